/*
 * Builds the VerifyTriggerBody that starts identity verification. It takes the images from an
 * IdentityPhotoSource created over the selected item and the names from the member profile.
 * Whether the session id is empty decides both the photo-consent flag and the extra attributes on
 * the selfie.
 */
package verification

import app.member.profile.MemberProfile
import app.signup.model2.ItemSelection
import app.verify.IdentityPhotoSource
import app.verify.PhotoSource
import app.verify.model.VerifyTriggerBody
import au.com.belsato.crma.utility.DateHelper

class IdVerificationRequestBuilder(
    model: ItemSelection,
    private val user: MemberProfile,
) {
    private val photosManager: PhotoSource = IdentityPhotoSource(model)

    fun buildIdVerificationRequest(unifiedPatronNumber: String, sessionId: String): VerifyTriggerBody {
        // An empty session id is treated as the start of a new verification session.
        val isNewSession = sessionId.isEmpty()

        val member = user.preferences
        val altProperty = "crmaexisting"
        // Consent is sent as true only for a new session; otherwise it is null rather than false.
        val onboard = if (isNewSession) {
            true
        } else {
            null
        }

        // The files are ordered front first, then the back image only when one exists, then the
        // selfie, so the list always has two or three entries.
        val files = mutableListOf(
            VerifyTriggerBody.UploadFile(
                name = "Front.jpeg",
                type = "idFront",
                content = photosManager.frontImage,
            ),
        ).apply {
            photosManager.backImage?.let {
                add(
                    VerifyTriggerBody.UploadFile(
                    name = "Back.jpeg",
                    type = "idBack",
                    content = it,
                    )
                )
            }
            // Only a new session tags the selfie with the "Validated" status and the "CRMA"
            // capture method; an existing session sends the selfie without them.
            if (isNewSession) {
                add(
                    VerifyTriggerBody.UploadFile(
                        name = "Selfie.jpeg",
                        type = "selfie",
                        content = photosManager.selfieImage,
                        validationStatus = "Validated",
                        captureMethod = "CRMA",
                    ),
                )
            } else {
                add(
                    VerifyTriggerBody.UploadFile(
                        name = "Selfie.jpeg",
                        type = "selfie",
                        content = photosManager.selfieImage,
                    ),
                )
            }
        }

        // When the profile has no preferences, the first and last names fall back to empty
        // strings.
        return VerifyTriggerBody(
            firstName = member?.firstName.orEmpty(),
            lastName = member?.lastName.orEmpty(),
            dateOfBirth = user.expiryDate?.let {
        DateHelper.formatIsoDate(it) }.orEmpty(),
            unifiedPatronNumber = unifiedPatronNumber,
            journey = altProperty,
            isPatronPhotoConsented = onboard,
            files = files,
        )
    }
}
