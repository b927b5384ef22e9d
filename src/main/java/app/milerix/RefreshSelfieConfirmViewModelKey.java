package app.milerix;

import di.InstanceFactory;

import ui.ProvisionChecks;

public abstract class RefreshSelfieConfirmViewModelKey implements InstanceFactory {
    public static String provide() {
        return (String) ProvisionChecks.checkProvided(RefreshSelfieConfirmViewModelNames.viewModelClassName());
    }
}
