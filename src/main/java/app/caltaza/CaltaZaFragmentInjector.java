/*
 * Declares one injection entry point for a CaltaZaFragment instance.
 */
package app.caltaza;

import au.com.belsato.crma.feature.milerix.debug.CaltaZaFragment;

public interface CaltaZaFragmentInjector {

    void inject(CaltaZaFragment instance);
}
