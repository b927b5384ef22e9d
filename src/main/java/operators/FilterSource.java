package operators;

/**
 * Adds nothing beyond the source kept by SourceOperator.
 */
public final class FilterSource extends SourceOperator {
    public FilterSource(vi.f_2 source) {
        super(source);
    }
}
