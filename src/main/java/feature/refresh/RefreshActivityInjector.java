/*
 * Declares the single callback that supplies dependencies to a RefreshActivity.
 */
package feature.refresh;

import au.com.belsato.crma.feature.milerix.ui.RefreshActivity;

public interface RefreshActivityInjector {

  void inject(RefreshActivity activity);

}
