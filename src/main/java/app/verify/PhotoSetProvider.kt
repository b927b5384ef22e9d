/*
 * Builds the profile-image upload body from the compressed front, back and selfie images of an
 * ItemSelection, encoding every image again on each read of photoSet.
 */
package app.verify

import app.images.UpdateProfileImageBody
import app.signup.model2.ItemSelection

class PhotoSetProvider(model: ItemSelection) :
    PhotoSetSource {

    private val entityPhotos: PhotoSource = IdentityPhotoSource(model)

    /**
     * Entries go in the order front, optional back, selfie, giving two or three entries. Front and
     * selfie are always added, as placeholder text when there is no image.
     */
    private fun buildPhotoList(): MutableList<UpdateProfileImageBody.ProfileImage> {
        val list = mutableListOf<UpdateProfileImageBody.ProfileImage>()
        val frontImage = entityPhotos.compressedFrontImage
        list.add(
            UpdateProfileImageBody.ProfileImage(
                image = frontImage,
                type = "idFront"
            )
        )
        val backImage = entityPhotos.compressedBackImage
        // The back is left out when there is no item at index 1, so the body then holds only
        // idFront and Selfie.
        if (backImage != null)
            list.add(
                UpdateProfileImageBody.ProfileImage(
                    image = backImage,
                    type = "idBack"
                )
            )
        val selfieImage = entityPhotos.compressedSelfieImage
        list.add(
            UpdateProfileImageBody.ProfileImage(
                image = selfieImage,
                type = "Selfie"
            )
        )
        return list
    }

    override val photoSet: UpdateProfileImageBody
        get() = UpdateProfileImageBody(images = buildPhotoList())
}
