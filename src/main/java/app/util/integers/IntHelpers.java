/*
 * Small int helpers: one maps Integer.MIN_VALUE to null, the other applies an optional sign flip.
 */
package app.util.integers;

public abstract class IntHelpers {

    public static final Integer boxIfNotMinValue(int value) {
        // Integer.MIN_VALUE acts as the "no value" marker and becomes null; every other int is
        // boxed.
        return value == Integer.MIN_VALUE ? null : Integer.valueOf(value);
    }

    public static final int negateIf(int value, boolean negate) {
        // Negating Integer.MIN_VALUE overflows and returns Integer.MIN_VALUE unchanged.
        return negate ? -value : value;
    }
}
