/*
 * Returns true for a null or zero Integer, and because null is tested first, a null value is never
 * unboxed.
 */
package app.nullcheck;

public abstract class NullOrZeroChecks {

    public static final boolean isNullOrZero(Integer value) {

        return isNullOrZeroValue(value);
    }

    private static final boolean isNullOrZeroValue(Integer value) {

        return value == null || value.intValue() == 0;
    }
}
