/*
 * Supplies the fully qualified CaltaZaViewModel class name as a string.
 */
package app.caltaza;

public abstract class CaltaZaViewModelNames {

    public static String viewModelClassName() {

        return "au.com.belsato.crma.feature.milerix.debug.CaltaZaViewModel";
    }
}
