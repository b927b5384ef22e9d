package reset

import au.com.belsato.crma.feature.reset.ResetMessage

/**
 * The host of the password reset screens (ResetCredentialActivity): it shows the loading message
 * of a request and closes the flow.
 */
interface ResetPasswordActionListener {

    fun showLoading(isShow: Boolean, message: ResetMessage?)

    fun closeFlow()

    /**
     * A step leaves the flow (the cancel dialog confirmed, or the last screen closed).
     */
    fun onAction() = closeFlow()

    /**
     * A step reports the outcome of its request: the loading message ends.
     */
    fun onResult(success: Boolean, message: ResetMessage) = showLoading(false, message)
}
