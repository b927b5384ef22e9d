/*
 * Forwards subscriptions to its source like SourceOperator, and acts as its own Consumer, which
 * ignores every item it is given.
 */
package operators;

public final class SelfConsumingSource extends SourceOperator implements io.reactivex.rxjava3.functions.Consumer {
    final io.reactivex.rxjava3.functions.Consumer consumer;

    public SelfConsumingSource(io.reactivex.rxjava3.core.Observable source) {
        super(source);
        // The consumer field points back to this instance, so items passed to it go to accept.
        this.consumer = this;
    }

    // Items handed to this consumer are discarded.
    @Override
    public void accept(Object o) {
    }
}
