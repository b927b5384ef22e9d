/*
 * Returns the name from RefreshIdScanViewModelName after passing it through Dagger's non-null
 * check, which throws if the value is null.
 */
package app.idrefresh;

import javax.inject.Provider;

public  abstract class  RefreshIdScanViewModelProvider implements Provider {

    public static String resolveViewModel() {
        return dagger.internal.Preconditions.checkNotNullFromProvides( RefreshIdScanViewModelName.getViewModelName() );
    }
}
