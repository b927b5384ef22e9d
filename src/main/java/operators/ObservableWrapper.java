/*
 * Turns any ObservableSource into an Observable by handing each subscribing observer directly to
 * the upstream.
 */
package operators;

import io.reactivex.rxjava3.core.ObservableSource;

public final class ObservableWrapper extends io.reactivex.rxjava3.core.Observable {
    private final ObservableSource upstream;

    public ObservableWrapper(ObservableSource upstream) {
        this.upstream = upstream;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer observer) {
        // No null check is made on upstream, so a null value fails only when something subscribes.
        upstream.subscribe(observer);
    }
}
