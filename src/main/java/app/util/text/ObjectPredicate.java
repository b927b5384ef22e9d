/*
 * Single-method test on an arbitrary object, returning whether it matches.
 */
package app.util.text;

public interface ObjectPredicate {
    boolean apply(Object input);
}
