package operators;

/**
 * Adds nothing beyond the source kept by SourceOperator.
 */
public final class PassThroughSource extends SourceOperator {
    public PassThroughSource(vi.f_2 source) {
        super(source);
    }
}
