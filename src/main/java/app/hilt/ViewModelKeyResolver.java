package app.hilt;

import pj.Provider;

import ui.ServiceLocator;

public abstract class ViewModelKeyResolver implements Provider {

    public static String resolveViewModel() {
        return (String) ServiceLocator.get(RefreshStepTwoViewModelNames.viewModelClassName());
    }
}
