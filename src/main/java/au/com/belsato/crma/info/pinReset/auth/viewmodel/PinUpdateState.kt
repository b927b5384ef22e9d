/*
 * PIN update states: idle, or success holding a pin update token.
 */
package au.com.belsato.crma.info.pinReset.auth.viewmodel

sealed class PinUpdateState {
    object PinUpdateIdle : PinUpdateState()
    data class PinUpdateSuccess(val pinUpdateToken : String) : PinUpdateState()
}
