/*
 * Three ScreenType constants, Submit, Success and Error, usable wherever a ScreenType is expected.
 */
package au.com.belsato.crma.feature.signup.ui.additional.base

import app.signup.validation.ScreenType

enum class SubmitScreenType: ScreenType {
    Submit,
    Success,
    Error
}
