/*
 * Gives the phone-and-email binding's fields short internal extension-property aliases, in pairs:
 * a TextInputLayout and a TextInputEditText each for the area template, the phone and the email.
 * Each getter only returns the binding's own field and holds no state, so renaming a layout id
 * means changing just the matching getter here.
 */
package au.com.belsato.crma.feature.contact.presentation.emailPhone

import au.com.belsato.crma.databinding.FragmentContactPhoneEmailBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/*
 * The fields of fragment_contact_phone_email by the short names ContactPersonalDetailFragment
 * reads them.
 */

internal val FragmentContactPhoneEmailBinding.areaTemplateLayout: TextInputLayout
    get() = emailPhoneEditDetailsAreaTemplateLayout

internal val FragmentContactPhoneEmailBinding.areaTemplateText: TextInputEditText
    get() = emailPhoneEditDetailsAreaTemplateText

internal val FragmentContactPhoneEmailBinding.phoneLayout: TextInputLayout
    get() = emailPhoneEditDetailsPhoneLayout

internal val FragmentContactPhoneEmailBinding.phoneText: TextInputEditText
    get() = emailPhoneEditDetailsPhoneText

internal val FragmentContactPhoneEmailBinding.emailLayout: TextInputLayout
    get() = emailPhoneEditDetailsEmailLayout

internal val FragmentContactPhoneEmailBinding.emailText: TextInputEditText
    get() = emailPhoneEditDetailsEmailText
