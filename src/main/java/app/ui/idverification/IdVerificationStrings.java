/*
 * Supplies fixed user-facing text for an identity-verification flow through static getters, plus
 * four DialogData instances built once when the class loads. The class is abstract and has only
 * static members, so it is used without creating an instance. Each getter returns either a literal
 * or one of the shared constants, so its result is the same on every call.
 */
package app.ui.idverification;

import au.com.belsato.crma.feature.signup.data.DialogAction;

import org.jetbrains.annotations.NotNull;

import app.signup.model2.DialogData;

public abstract class IdVerificationStrings
{
    /**
     * Passes null where the other three dialogs pass a heading string, so this one carries only a
     * message; its two actions are EXIT then BACK.
     */
    @NotNull
    private static final DialogData dialogDataRefreshCancelToolbar = new DialogData(null, "Are you sure you want to cancel?", DialogAction.EXIT, DialogAction.BACK);
    /**
     * The first string is the same text as getGenericErrorTitle, but each is its own literal, so
     * editing one leaves the other unchanged; the actions are RETRY then CLOSE.
     */
    @NotNull
    private static final DialogData dialogDataRefreshErrorToken = new DialogData("Oops! Something went wrong.", "We encountered an issue while getting things started for you. Please try again shortly", DialogAction.RETRY, DialogAction.CLOSE);
    /**
     * Built with the YesExit and GoBack actions, not the EXIT and BACK pair that the toolbar
     * cancel dialog uses.
     */
    @NotNull
    private static final DialogData dialogDataRefreshExitModal = new DialogData("Are you sure?", "Your progress will not be saved.", DialogAction.YesExit, DialogAction.GoBack);
    /**
     * The only dialog here built with Yes_PrivacyModal and CancelBack.
     */
    @NotNull
    private static final DialogData dialogDataRefreshPrivacyExitModal = new DialogData("Decline and Exit", "Privacy Consent Statement must be agreed upon to continue with the registration process.", DialogAction.Yes_PrivacyModal, DialogAction.CancelBack);

    public static final String getObstructionWarning()
    {
        return "Any background obstructions could prevent a clear picture being taken.";
    }

    public static final String getCleanBackgroundHint()
    {
        return "Use a clear background";
    }

    public static final String getCentreFaceHint()
    {
        return "Centre your face within the viewport.";
    }

    /**
     * The \n\n separators split this text into three paragraphs, so the line breaks must be kept
     * when it is displayed.
     */
    public static final String getMembershipVerificationMessage()
    {
        return "To verify your Membership, we require some personal information.\n\nThis will require having your current and not expired ID handy. You’ll need to use your phone’s camera and take a live photo. Previously taken photos of your ID will not be accepted.\n\nWe have an obligation to ensure you are who you say you are. To meet this obligation we collect, verify and record our customers’ identity.";
    }

    public static final String getIdentityTitle()
    {
        return "LET’S VALIDATE YOUR IDENTITY";
    }

    public static final String getStepOneLabel()
    {
        return "Step 1";
    }

    /**
     * Contains the literal token {name}, which nothing here substitutes; a caller has to replace
     * it before display, or the braces appear as they are.
     */
    public static final String getGreatWorkMessage()
    {
        return "Great work {name}!";
    }

    public static final String getChecksPassedMessage()
    {
        return "Your information has passed our checks. You can select Submit to proceed.";
    }

    public static final String getCancelLabel()
    {
        return "Cancel";
    }

    /**
     * Returns the single instance created at class load, so every caller gets the same object, not
     * a fresh one.
     */
    public static final DialogData getDialogCancelToolbar()
    {
        return dialogDataRefreshCancelToolbar;
    }

    public static final DialogData getDialogErrorToken()
    {
        return dialogDataRefreshErrorToken;
    }

    public static final DialogData getDialogExitModal()
    {
        return dialogDataRefreshExitModal;
    }

    public static final DialogData getDialogPrivacyExitModal()
    {
        return dialogDataRefreshPrivacyExitModal;
    }

    public static final String getProcessingMessage()
    {
        return "We're processing your information.";
    }

    public static final String getCrossCheckMessage()
    {
        return "Please sit tight while we cross check your ID. Do not exit the app, or you’ll need to start again.";
    }

    public static final String getRestartMessage()
    {
        return "Please restart the process from the beginning. We apologise for the inconvenience. If you encounter any further issues, visit the Aurora Members desk.";
    }

    /**
     * Same wording as the heading of the token-error dialog above; the two are separate literals,
     * so a change to one must be repeated in the other to keep them matching.
     */
    public static final String getGenericErrorTitle()
    {
        return "Oops! Something went wrong.";
    }

    public static final String getSessionExpiredMessage()
    {
        return "Uh-oh! Looks like your session has expired.";
    }

    public static final String getProcessingErrorMessage()
    {
        return "We encountered an issue while processing your information. Please try again later or visit Melbourne’s Aurora Members desk. ";
    }

    public static final String getPrepareIdTitle()
    {
        return "Get your ID ready.";
    }

    /**
     * This label and the next two name ID document types, matching the list that
     * getIdCaptureInstructions says appears below its text.
     */
    public static final String getDriverLicenceLabel()
    {
        return "Australian Driver’s Licence";
    }

    public static final String getAustralianPassportLabel()
    {
        return "Australian Passport";
    }

    public static final String getInternationalPassportLabel()
    {
        return "International Passport";
    }

    /**
     * Three paragraphs separated by \n\n; the last one points to a list of accepted ID types shown
     * below it.
     */
    public static final String getIdCaptureInstructions()
    {
        return "Use your phone’s camera to take a picture of your current and not expired ID. Previously taken photos of your ID will not be accepted.\n\nEnsure your choice of ID document is clearly centred with no obstructions.\n\nAccepted ID types are displayed below.";
    }

    public static final String getBackPageHint()
    {
        return "Centre the back page of your identification in the viewport.";
    }

    public static final String getIdCaptureCheckTitle()
    {
        return "Check your ID capture.";
    }

    /**
     * Two paragraphs separated by \n\n; the final sentence names a continue button, so this
     * wording depends on that button's label.
     */
    public static final String getIdQualityInstructions()
    {
        return "Ensure your ID is free from shadows or reflections, including those from your fingers. All text should be clearly visible.\n\nFor best results, hold the ID in the palm of your hand or place it on a flat, clear surface. If everything looks good, click the continue button to proceed.";
    }

    public static final String getFrontPageHint()
    {
        return "Hold the front page of your chosen ID within the viewport.";
    }

    public static final String getProcessingWaitMessage()
    {
        return "This is taking a minute...";
    }

    public static final String getFaceCaptureInstructions()
    {
        return "Please take a clear, well-lit photograph of your face. Below we have outlined how to get a winning result.";
    }

    public static final String getSelfieTitle()
    {
        return "Now let’s take a selfie.";
    }

    public static final String getFacialRecognitionMessage()
    {
        return "Our facial recognition software will guide you along the process.";
    }

    public static final String getFollowPromptsLabel()
    {
        return "Follow the prompts on screen";
    }

    /**
     * Pairs with getRemoveCoveringsLabel: the label is the short heading and this note says what
     * counts as a covering.
     */
    public static final String getFaceCoveringsNote()
    {
        return "This includes face masks and anything else that may obscure your full face and facial features.";
    }

    /**
     * Like every other getter here, it takes no arguments, has no side effects and returns a
     * constant string.
     */
    public static final String getRemoveCoveringsLabel()
    {
        return "Remove any facial coverings";
    }
}
