/*
 * Base for the contact-field validators. onInputChanged strips spaces from the phone, has the
 * subclass normalize the phone and then the email, reports both to showError, prefixes the phone
 * with the country's dial code and passes both to the subclass's dispatch. Validity lives in
 * phoneState and emailState, and each setter pushes a combined flag plus that field's inverted
 * state to the callback.
 */
package app.navargs

import app.config.CountryRegistry
import java.util.regex.Pattern

abstract class ContactValidator(val callback: ContactPersonalDetailContract) {
  private val countryProvider = CountryRegistry.provider

  /**
   * Both states start valid; only the setters below change them.
   */
  var phoneState = true
    private set
  var emailState = true
    private set

  private fun notifyValidity() {
    callback.setEmailEditable(phoneState && emailState)
  }

  protected fun validateEmail(email: String?): Boolean {
    // Null counts as invalid; a blank string fails the pattern because the part before @ needs at
    // least one character.
    setEmailState(email?.run { isValidEmailFormat(email) } ?: false)
    return emailState
  }

  protected fun validatePhone(phone: String?): Boolean {
    setPhoneState(phone?.let { it.isNotBlank() && isValidPhoneNumber(it.replace(" ", "")) } ?: false)
    return phoneState
  }

  protected fun isValidEmailFormat(string: String): Boolean {
    val matcher =
        Pattern.compile("^[A-Za-z0-9_\\-.']+(\\.[A-Za-z0-9_-]+)*@[A-Za-z0-9_\\-.']+(\\.[A-Za-z0-9_\\-.']+)*(\\.[A-Za-z]{1,4})$")
            .matcher(string)
    return matcher.matches()
  }

  protected fun isValidPhoneNumber(string: String): Boolean {
    // AUS needs 9 digits starting with 4 and NZL needs 10 digits starting with 0; any other type
    // must read "+" then 11 to 16 digits once the dial code is prefixed, so without a registry
    // entry the number must carry its own "+".
    val matcher = Pattern.compile(when (callback.contactType) {
      "AUS" -> "^([4][0-9]{8})$"
      "NZL" -> "^[0][0-9]{9}$"
      else -> "^\\+[0-9]{11,16}$"
    }).matcher(when (callback.contactType) {
      "AUS", "NZL" -> string
      // Other countries are matched with their dial code in front of the number
      else -> (countryProvider.findEntry(callback.contactType)?.dialCode ?: "") + string
    })
    return matcher.matches()
  }

  fun setEmailState(emailState: Boolean) {
    this.emailState = emailState
    notifyValidity()
    // The flag is the inverse of validity, so true marks the email as invalid.
    callback.setAddressEditable(!emailState)
  }

  fun setPhoneState(phoneState: Boolean) {
    this.phoneState = phoneState
    notifyValidity()
    callback.setPhoneEditable(!phoneState)
  }

  fun onInputChanged(phone: String, email: String) {
    val normalizedPhone = normalizePhone(phone.replace(" ", ""))
    val normalizedEmail = normalizeEmail(email)
    callback.showError(normalizedEmail, normalizedPhone)
    // An empty phone stays empty; otherwise the dial code is prepended for every type, AUS and NZL
    // included, or "" when the registry has no entry.
    val fullPhone = if (normalizedPhone.isEmpty()) "" else (countryProvider.findEntry(callback.contactType)?.dialCode ?: "") + normalizedPhone
    dispatch(fullPhone, normalizedEmail)
  }

  abstract fun normalizeEmail(email: String?): String
  abstract fun normalizePhone(phone: String?): String
  abstract fun dispatch(phone: String, email: String)
}
