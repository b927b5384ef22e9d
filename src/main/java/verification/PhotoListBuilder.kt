/*
 * Builds the profile-image upload body from the compressed images of an IdentityPhotoSource
 * created over the selected item. createPhotoUploadList is the only public entry point, and it
 * wraps the privately built list.
 */
package verification

import app.images.UpdateProfileImageBody
import app.signup.model2.ItemSelection
import app.verify.IdentityPhotoSource
import app.verify.PhotoSource

class PhotoListBuilder(model: ItemSelection) {
    private val photosManager: PhotoSource = IdentityPhotoSource(model)

    /**
     * The front image comes first and the selfie last. The back image sits between them only when
     * compressedBackImage is non-null, giving two or three entries.
     */
    private fun buildPhotoList(): List<UpdateProfileImageBody.ProfileImage> {
        return buildList {
            add(
                UpdateProfileImageBody.ProfileImage(
                    image = photosManager.compressedFrontImage,
                    type = "idFront",
                )
            )
            photosManager.compressedBackImage?.let { backImage ->
                add(
                    UpdateProfileImageBody.ProfileImage(
                        image = backImage,
                        type = "idBack",
                    )
                )
            }
            add(
                UpdateProfileImageBody.ProfileImage(
                    image = photosManager.compressedSelfieImage,
                    type = "Selfie",
                )
            )
        }
    }

    fun createPhotoUploadList(): UpdateProfileImageBody {
        val photoList = buildPhotoList()
        return UpdateProfileImageBody(images = photoList)
    }
}
