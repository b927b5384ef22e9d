package au.com.belsato.crma.feature.signup.ui.additional.base

import app.signup.validation.ScreenType

enum class ScanReadyScreenType: ScreenType {
    ScanReady
}
