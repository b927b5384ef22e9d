package operators;

public final class SelfConsumingSource extends SourceOperator implements aj.d_2 {
    final aj.d_2 consumer;

    public SelfConsumingSource(vi.f_2 source) {
        super(source);
        // The consumer is this instance itself, so it receives the items.
        this.consumer = this;
    }

    // Items handed to this consumer are discarded.
    @Override
    public void a(Object o) {
    }
}
