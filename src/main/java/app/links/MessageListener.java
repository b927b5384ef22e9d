/*
 * Callback pair: one receives a message string, the other signals dismissal.
 */
package app.links;

public interface MessageListener {
    void showMessage(String message);

    void onDismissed();
}
