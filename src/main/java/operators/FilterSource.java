/*
 * Forwards each subscription unchanged to its source, using SourceOperator's behaviour.
 */
package operators;

public final class FilterSource extends SourceOperator {
    public FilterSource(io.reactivex.rxjava3.core.Observable source) {
        super(source);
    }
}
