/*
 * Read-only view of an item: title, subtitle, link and enabled state.
 */
package app.details;

public interface ItemDetails {
    String getTitle();

    String getSubtitle();
    String getLink();

    boolean isEnabled();
}
