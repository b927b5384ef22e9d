/*
 * Forwards each subscription unchanged to its source, using SourceOperator's behaviour.
 */
package operators;

public final class PassThroughSource extends SourceOperator {
    public PassThroughSource(io.reactivex.rxjava3.core.Observable source) {
        super(source);
    }
}
