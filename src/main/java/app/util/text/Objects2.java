/*
 * Null-tolerant equality and varargs hashing; two nulls are equal, and argument order changes the
 * hash.
 */
package app.util.text;

import java.util.Arrays;

import au.com.belsato.crma.utility.UtilityBase;

public abstract class Objects2 extends UtilityBase {
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static int hashCodeOf(Object... objects) {
        return Arrays.hashCode(objects);
    }

}
