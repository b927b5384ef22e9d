/*
 * Holds a static helper that takes a FailureSource and is typed to return a Throwable.
 */
package app.errors;

public abstract class ThrowablesKt {

    public static Throwable extractThrowable(FailureSource source) {
        throw null;
    }
}
