/*
 * Base Observable that requires a non-null source, failing fast with NullPointerException "source
 * is null", and forwards each observer straight to it.
 */
package operators;

abstract class SourceOperator extends io.reactivex.rxjava3.core.Observable {
    protected final io.reactivex.rxjava3.core.Observable source;

    SourceOperator(io.reactivex.rxjava3.core.Observable source) {
        this.source = java.util.Objects.requireNonNull(source, "source is null");
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer observer) {
        // Subclasses that do not override this emit exactly what the source emits.
        source.subscribe(observer);
    }
}
