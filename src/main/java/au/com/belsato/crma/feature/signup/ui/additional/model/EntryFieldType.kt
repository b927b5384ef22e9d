/*
 * Maps each contact entry field to the Android input type and the label its text field uses.
 */
package au.com.belsato.crma.feature.signup.ui.additional.model

import android.text.InputType

enum class EntryFieldType {
    MobilePhone,
    Email;

    val inputType: Int
        get() = when (this) {
            MobilePhone -> InputType.TYPE_CLASS_PHONE
            // The input class and the email variation are bit flags, so they are combined with a
            // bitwise or.
            Email -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }

    val label: String
        get() = when (this) {
            MobilePhone -> "Mobile phone number"
            Email -> "Email address"
        }
}
