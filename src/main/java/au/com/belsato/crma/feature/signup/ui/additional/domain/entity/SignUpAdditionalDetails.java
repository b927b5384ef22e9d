package au.com.belsato.crma.feature.signup.ui.additional.domain.entity;

import androidx.lifecycle.LiveData;

import app.signup.model2.ContactAddresses;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contract for the state of the additional-details sign-up form.
 */
public interface SignUpAdditionalDetails {

    interface FormField {
        @NotNull
        String getValue();

        @NotNull
        String format(@NotNull String value);
    }

    @NotNull
    ContactAddresses.Address2 getCurrentStep();

    @NotNull
    FormField getTitle();

    @NotNull
    FormField getGender();

    void setEmail(@NotNull String email);

    @NotNull
    FormField getCountry();

    @NotNull
    String getPostcode();

    @NotNull
    FormField getSuburb();

    /**
     * State is the only nullable address getter, so callers must handle null here.
     */
    @Nullable
    String getState();

    @NotNull
    String getMobile();

    /**
     * Raw LiveData carries no element type, so observers must cast what they receive.
     */
    @NotNull
    LiveData getErrors();

    int getStepCount();

    boolean isComplete();

    void setMobile(@NotNull String mobile);

    void reset();
}
