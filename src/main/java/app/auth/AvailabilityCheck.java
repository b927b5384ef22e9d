/*
 * Interface with one query: whether a back button is shown.
 */
package app.auth;

public interface AvailabilityCheck {
    boolean showsBackButton();
}
