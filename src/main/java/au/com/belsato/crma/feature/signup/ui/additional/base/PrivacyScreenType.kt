/*
 * A single ScreenType constant, Privacy, usable wherever a ScreenType is expected.
 */
package au.com.belsato.crma.feature.signup.ui.additional.base

import app.signup.validation.ScreenType

enum class PrivacyScreenType:ScreenType {
    Privacy
}
