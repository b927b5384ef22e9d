/*
 * Holds the rewards onboarding's fixed user-facing text in one stateless singleton, with each
 * public method returning a literal or a literal joined to the shared terms anchor. Several
 * strings carry inline HTML, either a bold tag or an anchor, so callers must render them as HTML
 * rather than plain text. Three perk descriptions append the anchor built by the private helper.
 * Paragraph breaks are encoded as double newlines inside the strings.
 */
package app.rewards.copy;

public final class RewardsCopy {
    /**
     * Sole instance; the class has no fields, so this object carries no state that callers could
     * change.
     */
    public static final RewardsCopy INSTANCE = new RewardsCopy();

    /**
     * Anchor markup reused by earnPointsText, casinoWifiText and offersText; it only becomes a
     * link when the caller renders the result as HTML.
     */
    private final String termsLink() {
        return "<a href=\"https://www.meridian.example/meridian-rewards/member-tiers\">T&Cs apply.</a>";
    }

    /**
     * The step count in this sentence matches the three step headings further down, so the two
     * must be kept in step.
     */
    public final String becomeMemberText() {
        return "It's easy to become a Member by completing just 3 simple steps.";
    }

    public final String captureIdPrompt() {
        return "Capture and validate your personal identification.";
    }

    public final String contactDetailsHint() {
        return "Includes your contact details and user preferences.";
    }

    /**
     * Refers back to Step 1, which is the identity capture named by step1Heading.
     */
    public final String bringIdPrompt() {
        return "Bring the ID you captured in Step 1 to Sydney Meridian Rewards desk to complete your registration.";
    }

    public final String idCaptureInstructions() {
        // Contains a double newline, so the accepted-ID note renders as its own paragraph.
        return "You will need to use your mobile phone camera to take a picture of your ID. Ensure your choice of ID document is clearly centred with no obstructions.\n\nAccepted ID types are displayed below.";
    }

    public final String selfieInstructions() {
        return "Please take a clear, well-lit photograph of your face, as this photo may be used as your Meridian profile. Below we have outlined below how to get a winning result. ";
    }

    public final String idCaptureTips() {
        return "Ensure your ID is free from shadows or reflections, including those from your fingers. All text should be clearly visible.\n\nFor best results, hold the ID in the palm of your hand or place it on a flat, clear surface.\n\nIf everything looks good, click the continue button to proceed.";
    }

    /**
     * Returns text identical to idCaptureTips; editing one method does not change the other.
     */
    public final String idReflectionTips() {
        return "Ensure your ID is free from shadows or reflections, including those from your fingers. All text should be clearly visible.\n\nFor best results, hold the ID in the palm of your hand or place it on a flat, clear surface.\n\nIf everything looks good, click the continue button to proceed.";
    }

    public final String submitPrompt() {
        return "We’ve got all the information we need. Submit your registration below.";
    }

    public final String checksPassedText() {
        return "Your information has passed our checks. You can select Continue to proceed.";
    }

    public final String restartApologyText() {
        return "Please restart the process from the beginning. We apologise for the inconvenience. If you encounter any further issues, visit Sydney’s Meridian Rewards desk.";
    }

    public final String processingErrorText() {
        return "We encountered an issue while processing your information. Please try again later or visit Sydney Meridian Rewards desk.";
    }

    public final String sessionExpiredText() {
        return "Uh-oh! Looks like your session has expired.";
    }

    /**
     * Ends with a paragraph break followed by a separate phone contact line.
     */
    public final String restartSupportText() {
        return "Please restart the process from the beginning. We apologise for the inconvenience. If you encounter any further issues, do not hesitate to contact our support team for assistance. or visit the Meridian Rewards desk.\n\nOtherwise, contact Meridian Rewards on 1300 000 000. ";
    }

    public final String residentialAddressPrompt() {
        return "Select your residential address.";
    }

    public final String citizenshipPrompt() {
        return "Select your citizenship.";
    }

    /**
     * Stricter counterpart to oneContactMethodPrompt; this class does not choose between them, the
     * caller does.
     */
    public final String twoContactMethodsPrompt() {
        return "We require two contact methods.";
    }

    public final String oneContactMethodPrompt() {
        return "We require a minimum of one contact method.";
    }

    public final String enterContactDetailsPrompt() {
        return "Enter your contact details.";
    }

    public final String genderPrompt() {
        return "Select your gender.";
    }

    public final String reviewInfoPrompt() {
        return "Review and check your personal information.";
    }

    public final String occupationPrompt() {
        return "Select your occupation.";
    }

    public final String titlePrompt() {
        return "Select your title.";
    }

    public final String idCrossCheckText() {
        return "Please sit tight while we cross check your ID. This process shouldn’t take too long.";
    }

    public final String lightingTipText() {
        return "Use good lighting without reflection and free from shadows, and avoid covering the ID with your fingers.";
    }

    public final String selfieGreenText() {
        return "Green means your selfie is a success. Happy with your picture? Proceed with the Continue button to keep going. Not happy? Retake the picture.  ";
    }

    public final String faceSeenText() {
        return "We’ve seen your face. Now, let’s get some further details to continue with your online registration.";
    }

    public final String memberPrivilegesText() {
        return "Swipe for exclusive Member Privileges.";
    }

    public final String earnSpendText() {
        return "Start earning and spending";
    }

    public final String wifiPerkText() {
        return "Enjoy free premium WiFi";
    }

    public final String offersPerkText() {
        return "Special offers and promotions";
    }

    /**
     * Wraps the venue name in bold markup, so like the perk texts it needs HTML rendering.
     */
    public final String startEarningText() {
        return "Start earning Points and Member Benefits as you explore <b>Meridian Sydney</b> your way.";
    }

    /**
     * Result is the sentence, a space, then the terms anchor, for example "...restaurants and
     * bars. <a ...>T&Cs apply.</a>".
     */
    public final String earnPointsText() {
        return "Earn Points and Status Credits in Sydney, Melbourne and Perth at Meridian Hotels, Spa and participating restaurants and bars. " + termsLink();
    }

    public final String casinoWifiText() {
        return "Enjoy free WiFi on the casino floor. " + termsLink();
    }

    public final String offersText() {
        return "Meridian Rewards Members receive exclusive offers and promotions. " + termsLink();
    }

    /**
     * Already upper case, so display code need not transform it.
     */
    public final String getAcquaintedHeading() {
        return "LET’S GET ACQUAINTED";
    }

    /**
     * Numbering is part of the text, so list views should not add their own numbers.
     */
    public final String step1Heading() {
        return "1. Validate your identity";
    }

    public final String step2Heading() {
        return "2. Provide your details";
    }

    public final String step3Heading() {
        return "3. Visit Meridian Sydney";
    }

    /**
     * Private so INSTANCE remains the only object of this class.
     */
    private RewardsCopy() {
    }
}
