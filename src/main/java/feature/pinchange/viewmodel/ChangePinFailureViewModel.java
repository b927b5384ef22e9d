/*
 * Holds the failure message for the PIN change result as LiveData. It is filled once in the
 * constructor from the localized content for InfoChangeYourPinFailureText.
 */
package feature.pinchange.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import au.com.belsato.crma.data.api.ContentKey;

import org.jetbrains.annotations.NotNull;

public final class ChangePinFailureViewModel extends ViewModel {
    @NotNull
    private final MutableLiveData infoText;

    public final MutableLiveData getInfoText() {
        return this.infoText;
    }

    public ChangePinFailureViewModel() {
        super();
        this.infoText = new MutableLiveData();
        // LiveData.setValue must run on the main thread, so this view model has to be created
        // there.
        this.infoText.setValue(ContentKey.InfoChangeYourPinFailureText.getLocalizedContent());
    }
}
