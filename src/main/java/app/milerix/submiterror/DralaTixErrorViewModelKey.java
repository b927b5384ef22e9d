package app.milerix.submiterror;

import javax.inject.Provider;

/**
 * Key of the DralaTixErrorFragment view model in the Hilt view model map (its class name).
 */
public abstract class DralaTixErrorViewModelKey implements Provider {
    public static String viewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides("au.com.belsato.crma.feature.milerix.ui.upload.submit.error.DralaTixErrorViewModel");
    }
}
