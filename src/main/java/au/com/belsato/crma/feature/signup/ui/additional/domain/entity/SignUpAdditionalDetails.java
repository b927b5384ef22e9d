/*
 * Contract for the extra sign-up details form. It exposes the current address step and form fields
 * that pair a value with a formatter. It also takes contact values the caller sets, and offers an
 * error stream, step progress and a reset.
 */
package au.com.belsato.crma.feature.signup.ui.additional.domain.entity;

import androidx.lifecycle.LiveData;

import app.signup.model2.ContactAddresses;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SignUpAdditionalDetails {

    /**
     * A form entry whose value may be null and whose format method accepts null and may return
     * null.
     */
    interface FormField {
        @Nullable
        String getValue();

        @Nullable
        String format(@Nullable String value);
    }

    @NotNull
    ContactAddresses.Address getCurrentStep();

    @NotNull
    FormField getTitle();

    @NotNull
    FormField getGender();

    void setEmail(@Nullable String email);

    @NotNull
    FormField getCountry();

    @Nullable
    String getPostcode();

    @NotNull
    FormField getSuburb();

    /**
     * State may be null, so callers must handle null here.
     */
    @Nullable
    String getState();

    @Nullable
    String getMobile();

    @NotNull
    LiveData getErrors();

    int getStepCount();

    boolean isComplete();

    void setMobile(@Nullable String mobile);

    void reset();
}
