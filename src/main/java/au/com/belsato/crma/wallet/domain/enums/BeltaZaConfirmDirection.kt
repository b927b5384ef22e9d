package au.com.belsato.crma.wallet.domain.enums

import actions.NavigationDirection

/**
 * Outcome of a buy-in, passed to the response screen as its "response" argument (an enum, so it
 * travels as Serializable). GenericError is the default.
 */
enum class BeltaZaConfirmDirection : NavigationDirection {
    RequestProcessing,
    TableClosed,
    ProgramPlay,
    InsufficientBalance,
    GenericError
}
