/*
 * Declares the one call that injects the application object's dependencies.
 */
package app.di;

import au.com.belsato.crma.app.CrownApplication;

public interface ApplicationInjector {
    void inject(CrownApplication crownApplication);
}
