/*
 * Shared singleton NullableState holding null, and its private constructor blocks other instances.
 */
package app.nullcheck;

public final class EmptyState extends NullableState {

    public static final EmptyState instance = new EmptyState();

    private EmptyState() {
        super(null);
    }
}
