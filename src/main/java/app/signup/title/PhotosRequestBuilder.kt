/*
 * Assembles the identity-verification trigger body from the photos in an ItemSelection. The front
 * image and selfie are always added, and the back image only when present, in that order.
 */
package app.signup.title

import app.verify.IdentityPhotoSource
import app.verify.model.VerifyTriggerBody
import app.signup.model2.ItemSelection

class PhotosRequestBuilder(model: ItemSelection)  {

    private val entityPhotos= IdentityPhotoSource(model)

    fun buildPhotosRequest(): VerifyTriggerBody {
        val uploadFiles = mutableListOf<VerifyTriggerBody.UploadFile>()

        // Front image
        uploadFiles.add(VerifyTriggerBody.UploadFile("y.jpeg","idFront", entityPhotos.frontImage))

        // Back image (optional)
        entityPhotos.backImage?.let {
            uploadFiles.add(VerifyTriggerBody.UploadFile("qa.jpeg","idBack", it))
        }

        // Selfie
        uploadFiles.add(VerifyTriggerBody.UploadFile("qa.jpeg","selfie", entityPhotos.selfieImage))

       // The journey name is fixed, so every request built here targets the same journey.
       return VerifyTriggerBody(journey = "crmanewmember", files = uploadFiles)

    }
    }
