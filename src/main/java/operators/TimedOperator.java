/*
 * Holds a size, two flags and an Action next to its source. Subscribing still goes straight to the
 * source through SourceOperator.
 */
package operators;

public final class TimedOperator extends SourceOperator {
    final boolean delayError;
    final int size;
    final boolean restart;
    final io.reactivex.rxjava3.functions.Action timer;

    public TimedOperator(io.reactivex.rxjava3.core.Observable source, int size, boolean delayError, boolean restart, io.reactivex.rxjava3.functions.Action timer) {
        super(source);
        this.size = size;
        this.delayError = delayError;
        this.restart = restart;
        this.timer = timer;
    }
}
