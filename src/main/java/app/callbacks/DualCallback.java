package app.callbacks;

/**
 * Receiver for two distinct user actions, primary and secondary.
 */
public interface DualCallback {

    default void onPrimaryAction() {}

    default void onSecondaryAction() {}

    // The same two actions under the names the patron updater's observers use: gaming access
    // granted is the primary action, revoked the secondary one.
    default void onSuccess() { onPrimaryAction(); }

    default void onFailure() { onSecondaryAction(); }

    default void onGamingGranted() { onSuccess(); }

    default void onGamingRevoked() { onFailure(); }

    default void onGamingAccessGranted() { onGamingGranted(); }

    default void onGamingAccessRevoked() { onGamingRevoked(); }

}
