/*
 * Entry point for member injection into a GarmeDexErrorFragment.
 */
package app.garmedex;

import au.com.belsato.crma.feature.milerix.ui.upload.checks.error.GarmeDexErrorFragment;

public interface GarmeDexErrorInjector {
  void inject(GarmeDexErrorFragment garmeDexErrorFragment);
}
