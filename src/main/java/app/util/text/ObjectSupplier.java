/*
 * Single-method source that produces an object on each call to get.
 */
package app.util.text;

public interface ObjectSupplier {
    Object get();
}
