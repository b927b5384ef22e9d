package app.contact2;

import androidx.lifecycle.b0_2;

import au.com.belsato.crma.rewards.redesign.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public final class ContactErrorViewModel extends BaseViewModel {
    /**
     * Every call returns the same field instance, which is created once with the view model.
     */
    public final b0_2 getErrorTextStateLiveData() {
        return errorTextStateLiveData;
    }

    @NotNull
    private final b0_2 errorTextStateLiveData = new b0_2();
}
