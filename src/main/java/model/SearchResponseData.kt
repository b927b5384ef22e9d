package model

/**
 * The answer of the sign-up notification call, read as the [app.images.RegistrationRequest] that
 * ApiService.sendNotification returns.
 */
typealias SearchResponseData = app.images.RegistrationRequest
