/*
 * Models which OTP contact channel was picked, or none; channelName gives the delivery method
 * string for phone or email, and null for NoContact.
 */
package au.com.belsato.crma.info.pinReset.auth.viewmodel

sealed class ContactOption {

    val channelName: String?
        get() = when (this) {
            is PhoneContact -> "MobileNumber"
            is EmailContact -> "Email"
            else -> null
        }

    data class EmailContact(val value: String? = null, val challenge: String? = null) : ContactOption()

    object NoContact : ContactOption()

    data class PhoneContact(val value: String? = null, val challenge: String? = null) : ContactOption()
}
