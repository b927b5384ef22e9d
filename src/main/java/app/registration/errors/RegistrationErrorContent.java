/*
 * Maps a registration error type, and whether this is the final attempt, to a header and
 * description pair for display. A null type and any unmatched type fall back to a fixed generic
 * message. Each type with Prinovo content keys reads both strings from localized content, picking
 * the plain key set or the "2" set by attempt. The session-expired and session-completed types use
 * fixed English text regardless of attempt. Three generic failure types share fixed text whose
 * wording changes on the final attempt.
 */
package app.registration.errors;

import au.com.belsato.crma.data.api.ContentKey;
import au.com.belsato.crma.feature.registration.error.RegistrationErrorType;

import kotlin.Pair;

public abstract class RegistrationErrorContent {

    /**
     * Fallback header, shared by the null check and the default branch so that both paths show the
     * same pair.
     */
    private static final String UNKNOWN_ERROR_HEADER = "Oops! Something went wrong.";
    private static final String UNKNOWN_ERROR_DESCRIPTION =
            "We encountered an issue while processing your information. Please try again or visit Exampletown\u2019s Example Club desk.";

    /**
     * Public entry point that passes its arguments straight to buildErrorContent.
     */
    public static final Pair<String, String> errorContent(RegistrationErrorType errorType, boolean isFinalAttempt) {

        return buildErrorContent(errorType, isFinalAttempt);
    }

    /**
     * Creates a new Pair on every call instead of caching one, so callers get distinct instances.
     */
    private static final Pair<String, String> buildErrorContent(RegistrationErrorType errorType, boolean isFinalAttempt) {

        // The branches test canRetry, which is the inverse of the flag. When isFinalAttempt is
        // false, canRetry is true and the first key set is shown. When it is true, the "2" set or
        // the final-attempt wording is used.
        boolean canRetry = !isFinalAttempt;
        // Left unassigned here on purpose. Java's definite-assignment check rejects the method if
        // any case path forgets to set it, so the final return never reads an unset value.
        Pair<String, String> errorContent;

        // A switch on a null enum throws NullPointerException, so null is handled before the
        // switch and gets the generic pair.
        if (errorType == null) {
            return new Pair(UNKNOWN_ERROR_HEADER, UNKNOWN_ERROR_DESCRIPTION);
        }

        // Each Prinovo case pairs Header/Description keys with a numbered "2" variant used on the
        // final attempt. A new case of this kind needs both sets.
        switch (errorType) {

            // Example: BLOCKED_ID_TYPE with isFinalAttempt false gives canRetry true, so the pair
            // is PrinovoErrorBlockedIdTypeHeader and PrinovoErrorBlockedIdTypeDescription,
            // resolved to localized text.
            case BLOCKED_ID_TYPE:
                if (canRetry) {
                    errorContent = new Pair(
                            ContentKey.PrinovoErrorBlockedIdTypeHeader.getLocalizedContent(),
                            ContentKey.PrinovoErrorBlockedIdTypeDescription.getLocalizedContent()
                    );
                } else {
                    // On the final attempt, the same type resolves the Header2 and Description2
                    // keys instead.
                    errorContent = new Pair(
                            ContentKey.PrinovoErrorBlockedIdTypeHeader2.getLocalizedContent(),
                            ContentKey.PrinovoErrorBlockedIdTypeDescription2.getLocalizedContent()
                    );
                }
                // Each case ends with break. Without it, execution would fall through and
                // overwrite errorContent with the next case's pair.
                break;
            case FACE_COMPARISON_FAILED:
                if (canRetry) {
                    errorContent = new Pair(
                            ContentKey.PrinovoErrorFaceComparisonFailedHeader.getLocalizedContent(),
                            ContentKey.PrinovoErrorFaceComparisonFailedDescription.getLocalizedContent()
                    );
                } else {
                    errorContent = new Pair(
                            ContentKey.PrinovoErrorFaceComparisonFailedHeader2.getLocalizedContent(),
                            ContentKey.PrinovoErrorFaceComparisonFailedDescription2.getLocalizedContent()
                    );
                }
                break;
            case FACE_LIVENESS_FAILED:
                if (canRetry) {
                    errorContent = new Pair(
                            ContentKey.PrinovoErrorFaceLivenessFailedHeader.getLocalizedContent(),
                            ContentKey.PrinovoErrorFaceLivenessFailedDescription.getLocalizedContent()
                    );
                } else {
                    errorContent = new Pair(
                            ContentKey.PrinovoErrorFaceLivenessFailedHeader2.getLocalizedContent(),
                            ContentKey.PrinovoErrorFaceLivenessFailedDescription2.getLocalizedContent()
                    );
                }
                break;
            case ID_VERIFICATION_FORGERY:
                if (canRetry) {
                    errorContent = new Pair(
                            ContentKey.PrinovoErrorIdVerificationForgeryHeader.getLocalizedContent(),
                            ContentKey.PrinovoErrorIdVerificationForgeryDescription.getLocalizedContent()
                    );
                } else {
                    errorContent = new Pair(
                            ContentKey.PrinovoErrorIdVerificationForgeryHeader2.getLocalizedContent(),
                            ContentKey.PrinovoErrorIdVerificationForgeryDescription2.getLocalizedContent()
                    );
                }
                break;
            case ID_VERIFICATION_INCONCLUSIVE:
                if (canRetry) {
                    errorContent = new Pair(
                            ContentKey.PrinovoErrorIdVerificationInconclusiveHeader.getLocalizedContent(),
                            ContentKey.PrinovoErrorIdVerificationInconclusiveDescription.getLocalizedContent()
                    );
                } else {
                    errorContent = new Pair(
                            ContentKey.PrinovoErrorIdVerificationInconclusiveHeader2.getLocalizedContent(),
                            ContentKey.PrinovoErrorIdVerificationInconclusiveDescription2.getLocalizedContent()
                    );
                }
                break;
            case ID_VERIFICATION_EXPIRED:
                if (canRetry) {
                    errorContent = new Pair(
                            ContentKey.PrinovoErrorIdVerificationExpiredHeader.getLocalizedContent(),
                            ContentKey.PrinovoErrorIdVerificationExpiredDescription.getLocalizedContent()
                    );
                } else {
                    errorContent = new Pair(
                            ContentKey.PrinovoErrorIdVerificationExpiredHeader2.getLocalizedContent(),
                            ContentKey.PrinovoErrorIdVerificationExpiredDescription2.getLocalizedContent()
                    );
                }
                break;
            case ID_VERIFICATION_UNDERAGE:
                if (canRetry) {
                    errorContent = new Pair(
                            ContentKey.PrinovoErrorIdVerificationUnderageHeader.getLocalizedContent(),
                            ContentKey.PrinovoErrorIdVerificationUnderageDescription.getLocalizedContent()
                    );
                } else {
                    errorContent = new Pair(
                            ContentKey.PrinovoErrorIdVerificationUnderageHeader2.getLocalizedContent(),
                            ContentKey.PrinovoErrorIdVerificationUnderageDescription2.getLocalizedContent()
                    );
                }
                break;
            case ID_PAGE_MISSING:
                if (canRetry) {
                    errorContent = new Pair(
                            ContentKey.PrinovoErrorIdPageMissingHeader.getLocalizedContent(),
                            ContentKey.PrinovoErrorIdPageMissingDescription.getLocalizedContent()
                    );
                } else {
                    errorContent = new Pair(
                            ContentKey.PrinovoErrorIdPageMissingHeader2.getLocalizedContent(),
                            ContentKey.PrinovoErrorIdPageMissingDescription2.getLocalizedContent()
                    );
                }
                break;
            // This is the last localized-key case, and the cases after it take their text from
            // fixed strings instead of ContentKey lookups.
            case LOW_QUALITY:
                if (canRetry) {
                    errorContent = new Pair(
                            ContentKey.PrinovoErrorLowQualityHeader.getLocalizedContent(),
                            ContentKey.PrinovoErrorLowQualityDescription.getLocalizedContent()
                    );
                } else {
                    errorContent = new Pair(
                            ContentKey.PrinovoErrorLowQualityHeader2.getLocalizedContent(),
                            ContentKey.PrinovoErrorLowQualityDescription2.getLocalizedContent()
                    );
                }
                break;
            // Ignores isFinalAttempt: both attempt states get the same fixed restart message.
            case ONBOARDING_SESSION_EXPIRED:
                errorContent = new Pair(
                        "Uh-oh! Looks like your session has expired.",
                        "Please restart the process from the beginning. We apologise for the inconvenience. If you encounter any further issues, please visit Exampletown\u2019s Example Club desk."
                );
                break;
            // Also ignores the attempt flag and tells the user to log in with their existing
            // member details.
            case ONBOARDING_SESSION_COMPLETED:
                errorContent = new Pair(
                        "This looks familiar.",
                        "We seem to be experiencing d\u00e9j\u00e0 vu. It appears that you have already registered as a Member. Please Log In with your existing Member details. Otherwise, contact Example Club on 555 0100."
                );
                break;
            // Three types share one body through stacked case labels, and adding a label here
            // gives that type the same retry-dependent wording.
            case SYSTEM_ERROR:
            case ID_TYPE_NOT_RECOGNIZED:
            case VERIFICATION_FAILED:
                // Wording for a non-final attempt, which invites one more try with the same or
                // another ID.
                if (canRetry) {
                    errorContent = new Pair(
                            "Snap! Let\u2019s try again.",
                            "Our system isn\u2019t recognising you. You can try one more time using your selected ID or another acceptable form of ID. Otherwise, please Exit and try again another time, or visit Exampletown\u2019s Example Club desk for further assistance."
                    );
                } else {
                    // Wording for the final attempt, which drops the retry offer and tells the
                    // user to exit.
                    errorContent = new Pair(
                            "Snap! There has been an issue.",
                            "Our system isn\u2019t recognising you. Please Exit and visit Exampletown\u2019s Example Club desk for further assistance."
                    );
                }
                break;
            // Any enum constant without its own case, including constants later added to
            // RegistrationErrorType, lands here and gets the same pair as a null type.
            default:
                errorContent = new Pair(
                        UNKNOWN_ERROR_HEADER,
                        UNKNOWN_ERROR_DESCRIPTION
                );
                break;
        }
        // Every case path, default included, assigns errorContent, so it is always set at this
        // point.
        return errorContent;
    }
}
