/*
 * Single-method callback, refresh(), taking no arguments and returning nothing.
 */
package app.links;

public interface Refreshable {
    void refresh();
}
