package app.caltaza;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class CaltaZaViewModelProvider implements Provider {

    public static String provide() {

        // Passes the class name through Preconditions.checkNotNullFromProvides and casts the result back to String.
        return Preconditions.checkNotNullFromProvides(CaltaZaViewModelNames.viewModelClassName());
    }
}
