/*
 * Two-way callback in which the implementer reacts to a positive or a negative outcome, neither of
 * which carries data.
 */
package au.com.belsato.crma.utility;

public interface VoidCallbacks {
    void onPositive();
    void onNegative();
}
