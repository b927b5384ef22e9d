/*
 * Holds an editable email value and checks its format. isValid starts true and is recomputed by
 * updateEmail. Because this is a data class, equality compares only baseData, not the current
 * value.
 */
package app.signup.title

import app.signup.model.EmailField
import java.util.regex.Pattern

data class VerifyEmailContainer(private  val baseData: EmailField?) {


    /**
     * A null base is replaced by an EmailField with a null value, so currentData is never null.
     */
    var currentData: EmailField = baseData ?: EmailField(null)
        private set

    var isValid: Boolean = true
        private set

    val emailField: EmailField
        get() = currentData

    fun getValue() = currentData

    private fun matchesEmailPattern(email: String): Boolean {
        val pattern =
            "^[A-Za-z0-9_\\-.']+(\\.[A-Za-z0-9_-]+)*@[A-Za-z0-9_\\-.']+(\\.[A-Za-z0-9_\\-.']+)*(\\.[A-Za-z]{1,4})$"
        return Pattern.compile(pattern).matcher(email).matches()
    }

    private fun isValidEmail(email: String?):Boolean{
        return if (!email.isNullOrBlank()) {
            matchesEmailPattern(email)
        } else  false
    }

    fun hasEmail()  = currentData.emailValue?.isNullOrBlank() == false

    fun updateEmail(email:String?):String? {
        currentData = currentData.copy(emailValue = email)
        isValid = isValidEmail(currentData.emailValue)
        // Clearing the field makes isValid false but returns no message; only non-empty invalid
        // input gets the error text.
        return if(isValid.not().and( email?.isNotEmpty() == true)){
            "Please enter a valid email address"
        }else{
            null
        }
    }

    fun setValid(value: Boolean) {
        this.isValid = value
    }

}
