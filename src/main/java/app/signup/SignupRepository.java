package app.signup;

import app.images.PatronProfile;
import app.images.UpdateProfileImageBody;
import app.signup.model2.DuplicateCheckBody;
import app.verify.model.VerifyTriggerBody;

import au.com.belsato.crma.feature.signup.domain.remote.UserVerifyType;

import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend-style methods: each takes a Continuation and returns Object, which may be the
 * suspension marker instead of the result. All calls are scoped by flowId.
 */
public interface SignupRepository {

    Object fetchSignupState(String flowId, Continuation continuation);

    Object updatePersonalInfo(String flowId, PatronProfile patronProfile, Continuation continuation);

    Object updateAddress(String flowId, VerifyTriggerBody updateAddressBody, Continuation continuation);

    Object submitSignupDetails(String flowId, UpdateProfileImageBody tierLevelBody, Continuation continuation);

    Object verifyUser(String flowId, UserVerifyType userVerifyType, String s, Continuation continuation);

    Object submitDocument(String flowId, DuplicateCheckBody duplicateCheckBody, Continuation continuation);

}
