/*
 * Supplies the title, bold subtitle and plain body text for the PIN change success screen. The
 * constructor creates three LiveData holders and fills each once from a localized content key.
 * Views read them through the getters, and nothing in this class updates them later.
 */
package feature.pinchange.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import au.com.belsato.crma.data.api.ContentKey;

import org.jetbrains.annotations.NotNull;

public final class ChangePinSuccessViewModel extends ViewModel {
    @NotNull
    private final MutableLiveData infoSubTextBold;
    @NotNull
    private final MutableLiveData infoSubTextPlain;
    @NotNull
    private final MutableLiveData infoText;

    public final MutableLiveData getInfoSubTextBold() {
        return this.infoSubTextBold;
    }

    public final MutableLiveData getInfoSubTextPlain() {
        return this.infoSubTextPlain;
    }

    public final MutableLiveData getInfoText() {
        return this.infoText;
    }

    public ChangePinSuccessViewModel() {
        // The holders are created before any setValue call, since each value is set on an existing
        // LiveData.
        this.infoText = new MutableLiveData();
        this.infoSubTextBold = new MutableLiveData();
        this.infoSubTextPlain = new MutableLiveData();
        // setValue requires the main thread, so construction must happen there. Content that
        // changes after construction is not reflected in this instance.
        this.infoText.setValue(ContentKey.InfoChangeYourPinSuccessTitle.getLocalizedContent());
        this.infoSubTextBold.setValue(ContentKey.InfoChangeYourPinSuccessSubtitle.getLocalizedContent());
        this.infoSubTextPlain.setValue(ContentKey.InfoChangeYourPinSuccessText.getLocalizedContent());
    }
}
