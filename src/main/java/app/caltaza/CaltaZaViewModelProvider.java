package app.caltaza;

import pj.a_2;

import ui.b_2;

public abstract class CaltaZaViewModelProvider implements a_2 {

    public static String provide() {

        // Passes the class name through b_2.c and casts the result back to String.
        return (String) b_2.c(CaltaZaViewModelNames.viewModelClassName());
    }
}
