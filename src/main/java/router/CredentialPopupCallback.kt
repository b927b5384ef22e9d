package router

/**
 * The primary button of a locked-credential popup (LockedCredentialPopup): the screen that shows
 * it leads to the reset of the credential that is locked.
 */
interface CredentialPopupCallback {
    fun onPasswordCtaClicked()

    fun onPinCtaClicked()
}
