/*
 * Pairs a raw LiveData with a hook that attaches it to an AdditionalDetailsViewModel.
 */
package app.signup.validation;

import androidx.lifecycle.LiveData;

import app.signup.title.AdditionalDetailsViewModel;

public interface LiveDataHolder {
    LiveData liveData();
    void observe(AdditionalDetailsViewModel viewModel);
}
