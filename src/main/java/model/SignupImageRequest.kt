package model

/**
 * The body of the sign-up profile-image upload: the [app.images.UpdateProfileImageBody] it is.
 */
typealias SignupImageRequest = app.images.UpdateProfileImageBody
