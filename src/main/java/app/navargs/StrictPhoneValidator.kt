/*
 * Validates a non-blank phone; a blank phone skips the check, keeps the previous phoneState and
 * just calls setPhoneEditable(false). The email is handled as in BasicValidator, and dispatch
 * sends an empty phone as null.
 */
package app.navargs

class StrictPhoneValidator(callback: ContactPersonalDetailContract) : ContactValidator(callback) {
  override fun normalizeEmail(email: String?) = if (validateEmail(email)) email!! else email ?: ""
  override fun normalizePhone(phone: String?): String {
    if (phone != null && phone.isNotBlank()) {
      if (!validatePhone(phone)) return phone
    } else {
      callback.setPhoneEditable(false)
    }
    return phone!!
  }

  override fun dispatch(phone: String, email: String) {
    callback.updateValue(if (phone.isEmpty()) null else phone, email)
  }
}
