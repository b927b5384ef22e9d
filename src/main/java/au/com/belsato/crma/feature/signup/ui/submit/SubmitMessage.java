/*
 * Describes the outcome screens of the sign-up submit step as three singleton variants. Each
 * variant builds a one-row list holding an AdditionalRow.Header with a title and body. Each names
 * a filled primary button and an optional outline secondary button, and treats any two instances
 * of its own class as equal. Callers pick a variant and read its messages and buttons; no state
 * changes after class initialisation.
 */
package au.com.belsato.crma.feature.signup.ui.submit;

import app.rewards.copy.ContentFallback;
import app.rewards.copy.RewardsCopy;
import app.signup.model.AdditionalRow;
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsButtonName;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SubmitMessage {

    /**
     * Raw List; each shown implementation returns a fresh one-element list of
     * AdditionalRow.Header.
     */
    @NotNull
    List getMessages();

    DetailsButtonName getPrimaryButton();

    /**
     * Implementations may return null here, meaning no secondary button.
     */
    DetailsButtonName getSecondaryButton();

    /**
     * Outcome for an existing member: the primary button is Login and the secondary is Close.
     */
    public final class AlreadyRegistered implements SubmitMessage {

        /**
         * INSTANCE is built before the button fields below are set. This does no harm because the
         * constructor reads neither field, and the getters read them only after class
         * initialisation finishes.
         */
        @NotNull
        public static final AlreadyRegistered INSTANCE = new AlreadyRegistered();

        @NotNull
        private static final DetailsButtonName buttonOutline = DetailsButtonName.Close;

        @NotNull
        private static final DetailsButtonName buttonFilled = DetailsButtonName.Login;

        /**
         * Private, so INSTANCE is the only object of this class.
         */
        private AlreadyRegistered() {
        }

        @NotNull
        @Override
        public List getMessages() {
            // A new list is built on each call, so callers get distinct list objects.
            return CollectionsKt.listOf(
                    new AdditionalRow.Header("This looks familiar","We seem to be experiencing déjà vu. It appears that you have already registered as a Member. Please Log In with your existing Member details. Otherwise, contact Summit Club on 1300 555 000.", null)
            );
        }

        @NotNull
        @Override
        public DetailsButtonName getPrimaryButton() {
            return buttonFilled;
        }

        @Nullable
        @Override
        public DetailsButtonName getSecondaryButton() {
            return buttonOutline;
        }


        @NotNull
        @Override
        public String toString() {
            return "Second";
        }

        @Override
        public int hashCode() {
            // A fixed constant, consistent with equals treating every instance as equal.
            return 1946320864;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            // Any object of this class matches, and the private constructor leaves INSTANCE as the
            // only one.
            if (!(other instanceof SubmitMessage.AlreadyRegistered)) {
                return false;
            }

            SubmitMessage.AlreadyRegistered message = (SubmitMessage.AlreadyRegistered)other;
            return true;
        }
    }

    /**
     * Fallback outcome: a single Close button as primary and no secondary button.
     */
    public final class GenericError implements SubmitMessage {

        @NotNull
        public static final GenericError INSTANCE = new GenericError();

        @NotNull
        private static final DetailsButtonName buttonFilled = DetailsButtonName.Close;

        @Nullable
        private static final DetailsButtonName buttonOutline = null;

        private GenericError() {
        }

        @NotNull
        @Override
        public List getMessages() {
            // The body text is resolved by ContentFallback.withFallback from the inline message
            // and the processing-error text from RewardsCopy.
            return CollectionsKt.listOf(
                    new AdditionalRow.Header("Oops! Something went wrong.",
                            ContentFallback.withFallback("We encountered an issue while registering your profile with Summit. Please try again later or visit Summit Bayside’s Summit Club desk to complete your registration.", RewardsCopy.INSTANCE.processingErrorText(), ""),
                            null));
        }

        @NotNull
        @Override
        public DetailsButtonName getPrimaryButton() {
            return buttonFilled;
        }

        @Nullable
        @Override
        public DetailsButtonName getSecondaryButton() {
            return buttonOutline;
        }


        @NotNull
        @Override
        public String toString() {
            return "Other";
        }

        @Override
        public int hashCode() {
            // Fixed constant that matches the rule in equals that all instances are equal.
            return -771742172;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof SubmitMessage.GenericError)) {
                return false;
            }

            SubmitMessage.GenericError message = (SubmitMessage.GenericError)other;
            return true;
        }
    }

    /**
     * Session-expired outcome with the same buttons as GenericError; its body comes straight from
     * RewardsCopy with no inline fallback.
     */
    public final class SessionExpired implements SubmitMessage {

        @NotNull
        public static final SessionExpired INSTANCE = new SessionExpired();

        @NotNull
        private static final DetailsButtonName buttonFilled = DetailsButtonName.Close;
        @Nullable
        private static final DetailsButtonName buttonOutline = null;

        private SessionExpired() {
        }

        @NotNull
        @Override
        public List getMessages() {
            // RewardsCopy is read on every call, unlike the static button fields.
            return CollectionsKt.listOf(
                    new AdditionalRow.Header("Uh-oh! Looks like your session has expired.",
                            RewardsCopy.INSTANCE.restartApologyText(), null));
        }

        @NotNull
        @Override
        public DetailsButtonName getPrimaryButton() {
            return buttonFilled;
        }

        @Nullable
        @Override
        public DetailsButtonName getSecondaryButton() {
            return buttonOutline;
        }

        @NotNull
        @Override
        public String toString() {
            return "First";
        }

        @Override
        public int hashCode() {
            return -780371516;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof SubmitMessage.SessionExpired)) {
                return false;
            }

            SubmitMessage.SessionExpired message = (SubmitMessage.SessionExpired)other;
            return true;
        }
    }


}
