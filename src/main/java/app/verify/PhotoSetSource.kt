package app.verify

import app.images.UpdateProfileImageBody

/**
 * The ID and selfie images of a sign-up as a profile-image upload body.
 */
interface PhotoSetSource {
    val photoSet: UpdateProfileImageBody

    fun toUpdateBody(): UpdateProfileImageBody = photoSet
}
