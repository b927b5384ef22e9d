package feature.milerix.intro;

import pj.a_2;

import ui.b_2;

public abstract class RefreshIdIntroViewModelResolver implements a_2 {
    /**
     * Passes the view model class name through b_2.c and casts the result to String.
     */
    public static String resolveViewModelName() {
        return (String) b_2.c(RefreshIdIntroViewModelNames.viewModelClassName());
    }
}
