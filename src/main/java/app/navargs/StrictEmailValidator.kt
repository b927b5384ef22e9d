/*
 * Validates a non-blank email; a blank email skips the check, keeps the previous emailState and
 * just calls setAddressEditable(false). The phone is handled as in BasicValidator, and dispatch
 * sends an empty email as null.
 */
package app.navargs

class StrictEmailValidator(callback: ContactPersonalDetailContract) : ContactValidator(callback) {
  override fun normalizeEmail(email: String?): String {
    if (email != null && email.isNotBlank()) {
      if (!validateEmail(email)) return email
    } else {
      callback.setAddressEditable(false)
    }
    return email!!
  }
  override fun normalizePhone(phone: String?) = if (validatePhone(phone)) phone!! else phone ?: ""

  override fun dispatch(phone: String, email: String) {
    callback.updateValue(phone, if (email.isEmpty()) null else email)
  }
}
