package au.com.belsato.crma.wallet.domain.enums

import actions.ActionList

/**
 * Buttons of the purchase response screen.
 */
enum class BeltaZaResponseAction : ActionList {
    ScanAnotherTable,
    MakeAnotherRequest,
    Close
}
