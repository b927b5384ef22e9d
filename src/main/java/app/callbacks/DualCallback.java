package app.callbacks;

/**
 * Receiver for two distinct user actions, primary and secondary.
 */
public interface DualCallback {

    void onPrimaryAction();

    void onSecondaryAction();

}
