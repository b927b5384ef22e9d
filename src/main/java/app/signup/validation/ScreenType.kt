package app.signup.validation

/**
 * Key of one sign-up screen. Each group of screens is an enum that implements it
 * (MainScreenType, SecondaryScreenType, AgreementScreenType, ...), so a ScreenType is compared
 * with the enum constants it may be.
 */
interface ScreenType
