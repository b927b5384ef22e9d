/*
 * A plain value holder: title is required, while subtitle, both button types and the error text
 * list default to null when omitted.
 */
package app.signup.nav

import app.registration.errors.ErrorText
import au.com.belsato.crma.feature.signup.ui.capture.idv.ButtonConfirmType

data class SignupUiModel(
    val title: String,
    val subTitle: String? = null,
    val secondary: ButtonConfirmType? = null,
    val primary: ButtonConfirmType? = null,
    val errorTextList: List<ErrorText>? = null
)
