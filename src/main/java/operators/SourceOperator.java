package operators;

abstract class SourceOperator extends vi.f_2 {
    /**
     * Upstream shared by every subclass, assigned once in the constructor.
     */
    protected final vi.f_2 source;

    SourceOperator(vi.f_2 source) {
        this.source = (vi.f_2) cj.b_2.c(source, "source is null");
    }
}
