package model

/**
 * The identity-verification result of a sign-up session (refresh-result), read as the
 * [app.signup.model2.IdVerificationResponse] it is.
 */
typealias FetchSignupStateResponse = app.signup.model2.IdVerificationResponse
