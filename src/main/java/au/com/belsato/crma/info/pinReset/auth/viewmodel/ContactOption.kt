package au.com.belsato.crma.info.pinReset.auth.viewmodel

sealed class ContactOption {

    /**
     * These strings are sent as otpChannel and match the method names looked up in
     * SelectContactViewModel. NoContact yields null.
     */
    val channelName: String?
        get() = when (this) {
            is PhoneOtp -> "MobileNumber"
            is EmailOtp -> "Email"
            else -> null
        }

    data class EmailOtp(val value: String? = null, val challenge: String? = null) : ContactOption()

    object NoContact : ContactOption()

    data class PhoneOtp(val value: String? = null, val challenge: String? = null) : ContactOption()
}
