package au.com.belsato.crma.wallet.domain.enums

import actions.ActionList

/**
 * The confirm screen's only button.
 */
enum class BeltaZaConfirmAction : ActionList {
    Confirm
}
