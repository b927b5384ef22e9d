/*
 * Accepts either field on its own when the other is blank. It records whether each input is blank
 * and, after every normalize call, recomputes the callback's flags from both fields, overwriting
 * what the base setters just sent. Because onInputChanged normalizes the phone before the email,
 * the phone pass sees the email's blankness and state from the previous input, which both start as
 * blank and valid.
 */
package app.navargs

class CombinedValidator(callback: ContactPersonalDetailContract) : ContactValidator(callback) {
  private var isPhoneEmpty = true
  private var isEmailEmpty = true

  // An empty field counts as acceptable as long as the other one holds a valid value
  private fun updateState() {
    callback.setEmailEditable(when {
      // Both fields are blank and invalid: both errors are raised and the result is false.
      !phoneState && isPhoneEmpty && !emailState && isEmailEmpty -> {
        notifyPhoneError(true)
        notifyEmailError(true)
        false
      }
      // A blank email always has a false state, so the email flag passed here is false and the
      // blank email raises no error.
      phoneState && isEmailEmpty -> {
        notifyPhoneError(!phoneState)
        notifyEmailError(!isEmailEmpty || emailState)
        true
      }
      emailState && isPhoneEmpty -> {
        notifyPhoneError(!isPhoneEmpty || phoneState)
        notifyEmailError(!emailState)
        true
      }
      else -> {
        notifyPhoneError(!phoneState)
        notifyEmailError(!emailState)
        // Otherwise each invalid field raises its own error and the result needs both to be valid;
        // e.g. a valid phone with a malformed email gives false.
        phoneState && emailState
      }
    })
  }

  private fun notifyEmailError(flag: Boolean) {
    callback.setAddressEditable(flag)
  }

  private fun notifyPhoneError(flag: Boolean) {
    callback.setPhoneEditable(flag)
  }

  override fun normalizeEmail(email: String?): String {
    setEmailState(email?.let { it.isNotBlank() && isValidEmailFormat(it) }
        ?: false)
    isEmailEmpty = email?.isBlank() ?: true
    updateState()
    // Returns the input whether it is valid or not; only null is replaced by "".
    return if (emailState) email!! else email ?: ""
  }

  override fun normalizePhone(phone: String?): String {
    setPhoneState(phone?.let { it.isNotBlank() && isValidPhoneNumber(it.replace(" ", "")) }
        ?: false)
    isPhoneEmpty = phone?.isBlank() ?: true
    updateState()
    return if (phoneState) phone!! else phone ?: ""
  }

  override fun dispatch(phone: String, email: String) {
    // Both empty sends an empty phone with a null email; otherwise each empty value is sent as
    // null.
    if (phone.isEmpty() && email.isEmpty()) callback.updateValue("", null)
    else if (phone.isNotEmpty() || email.isNotEmpty()) callback.updateValue(if (phone.isEmpty()) null else phone, if (email.isEmpty()) null else email) else {
      callback.updateValue(phone, email)
    }
  }
}
