/*
 * Keeps state for the PIN reset flow: the main-screen name, a credentials object created with five
 * null constructor arguments, and two LiveData holders for the selected channel and its hint. The
 * fields are exposed directly, so screens sharing this view model read and write the same
 * instances. Only mainScreen can be replaced.
 */
package app.auth;

import androidx.lifecycle.MutableLiveData;

import viewmodel2.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PinResetViewModel extends BaseViewModel {

    @Nullable
    private String mainScreen;

    @NotNull
    private final UserPinCredentials userPinCredentials = new UserPinCredentials(null, null, null, null, null);

    @NotNull
    private final MutableLiveData selectedChanel = new MutableLiveData();

    @NotNull
    private final MutableLiveData selectedChanelHint = new MutableLiveData();

    @Nullable
    public final String getMainScreen() {
        return this.mainScreen;
    }

    public final void setMainScreen(@Nullable String mainScreen) {
        this.mainScreen = mainScreen;
    }

    @NotNull
    public final MutableLiveData getSelectedChanel() {
        return this.selectedChanel;
    }

    @NotNull
    public final UserPinCredentials getUserPinCredentials() {
        return this.userPinCredentials;
    }

    @NotNull
    public final MutableLiveData getSelectedChanelHint() {
        return this.selectedChanelHint;
    }

}
