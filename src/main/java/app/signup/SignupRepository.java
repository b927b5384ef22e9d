/*
 * Declares the signup flow's remote operations as Kotlin suspend functions seen from Java. Each
 * one takes a Continuation and returns Object, which is either the value or the
 * coroutine-suspended marker. The outcome is wrapped in kotlin.Result, so a failure arrives as a
 * value rather than a thrown exception. Every operation except the access-token call takes a
 * flowId as its first argument.
 */
package app.signup;

import app.images.PatronProfile;
import app.images.RegistrationRequest;
import app.images.RegistrationSession;
import app.images.UpdateProfileImageBody;
import app.images.UploadSessionInfo;
import app.signup.model2.DuplicateCheckResponse;
import app.signup.model2.IdVerificationResponse;
import app.verify.model.VerifyTriggerResponse;
import verification2.PrinovoTokenResponse;
import app.signup.model2.DuplicateCheckBody;
import app.verify.model.VerifyTriggerBody;

import au.com.belsato.crma.feature.signup.domain.remote.UserVerifyType;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public interface SignupRepository {

    Object fetchSignupState(String flowId, Continuation<? super Result<IdVerificationResponse>> continuation);

    Object createProfile(String flowId, PatronProfile patronProfile, Continuation<? super Result<RegistrationSession>> continuation);

    Object triggerVerification(String flowId, VerifyTriggerBody verifyTriggerBody, Continuation<? super Result<VerifyTriggerResponse>> continuation);

    Object updateProfileImages(String flowId, UpdateProfileImageBody updateProfileImageBody, Continuation<? super Result<UploadSessionInfo>> continuation);

    /**
     * Takes the kind of user verification and a reference string, and yields a
     * RegistrationRequest.
     */
    Object sendNotification(String flowId, UserVerifyType userVerifyType, String reference, Continuation<? super Result<RegistrationRequest>> continuation);

    /**
     * Sends a DuplicateCheckBody for the flow and yields a DuplicateCheckResponse.
     */
    Object duplicateCheck(String flowId, DuplicateCheckBody duplicateCheckBody, Continuation<? super Result<DuplicateCheckResponse>> continuation);

    /** The ID-verification SDK token (prinovo/v1/token). */
    Object getPrinovoAccessToken(Continuation<? super Result<PrinovoTokenResponse>> continuation);

}
