/*
 * Pairs an email container and a phone container and decides whether the contact details as a
 * whole are valid. Configuration decides whether both methods are mandatory or whether one valid
 * method is enough. Update calls pass straight through and return the child container's error
 * message, or null.
 */
package app.signup.title

import app.rewards.copy.ContentFallback
import app.signup.model.EmailField
import app.signup.model.PhoneField
import au.com.belsato.crma.app.AppCoordinator

class ContactContainer(email: EmailField?, phoneField: PhoneField) {

    private val email = VerifyEmailContainer(email)
    private val phone = PhoneContainer(phoneField)


    fun getEmailContainer() = email
    fun getPhoneContainer() = phone

    @get:JvmName("emailContainerValue")
    val emailContainer get() = email
    @get:JvmName("phoneContainerValue")
    val phoneContainer get() = phone
    val isVerificationRequired get() = getIsVerificationRequired()

    fun getIsVerificationRequired() =
        ContentFallback.valueOr(
            AppCoordinator.current.config.registrationSydney.allContactMethodsMandatory,
            AppCoordinator.current.config.registrationMelbourne.allContactMethodsMandatory, true)

    /**
     * If verification is required, both values must be present and valid. Otherwise only present
     * values are checked, and at least one is needed: a blank email with a valid phone gives
     * [true], which passes, while both blank gives an empty list, which fails.
     */
    val isContactValid: Boolean
        get() {
            if(getIsVerificationRequired()){
                return phone.hasPhone&& phone.isPhoneValid && email.hasEmail() && email.isValid
            }

            val results = listOfNotNull(if(email.hasEmail()) email.isValid else null, if(phone.hasPhone)phone.isPhoneValid else null)
            return results.isNotEmpty() && results.all { it }
        }

    fun updateEmail(email:String?):String? {
        return this.email.updateEmail(email)
    }
    fun updatePhone(phone:String?):String? {
        return this.phone.updatePhone(phone)
    }

}
