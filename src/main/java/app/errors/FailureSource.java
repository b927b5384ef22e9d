package app.errors;

/**
 * Something that carries a failure; {@link ThrowablesKt#extractThrowable(FailureSource)} takes one.
 */
public interface FailureSource {
}
