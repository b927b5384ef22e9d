/*
 * Exposes one MutableLiveData of String for error text. Anything holding the view model can set
 * the value, and observers receive each update.
 */
package app.contact2;

import androidx.lifecycle.MutableLiveData;

import viewmodel2.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public final class ContactErrorViewModel extends BaseViewModel {
    public final MutableLiveData<String> getErrorTextStateLiveData() {
        return errorTextStateLiveData;
    }

    @NotNull
    private final MutableLiveData<String> errorTextStateLiveData = new MutableLiveData<>();
}
