/*
 * Pairs phone and email FieldValidity results; isValid is true only when both report valid.
 */
package app.navargs

import app.validation.FieldValidity

data class PhoneEmailResult(val phone: FieldValidity, val email: FieldValidity) {
  fun isValid(): Boolean = phone.isValid() && email.isValid()

  override fun toString(): String {
    return "ResponseKleberPhoneEmail(phone=$phone, email=$email)"
  }
}
