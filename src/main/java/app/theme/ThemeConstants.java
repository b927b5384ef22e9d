/*
 * Holds one integer style resource constant, assigned once in the static initializer.
 */
package app.theme;

public abstract class ThemeConstants {
    // Static initializer
    static {
        styleRes = 2132017180;
    }

    public static final int styleRes;
}
