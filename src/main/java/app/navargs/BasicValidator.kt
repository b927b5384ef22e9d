/*
 * Runs both base checks, which set the callback's error flags, but returns each input unchanged
 * (null becomes "") and dispatches both strings as given, empty ones included.
 */
package app.navargs

class BasicValidator(callback: ContactPersonalDetailContract) : ContactValidator(callback) {
  override fun normalizeEmail(email: String?) = if (validateEmail(email)) email!! else email ?: ""
  override fun normalizePhone(phone: String?) = if (validatePhone(phone)) phone!! else phone ?: ""
  override fun dispatch(phone: String, email: String) {
    callback.updateValue(phone, email)
  }
}
