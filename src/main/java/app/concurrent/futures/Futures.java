package app.concurrent.futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import app.errors.ThrowableProvider;
import app.errors.ThrowablesKt;
import app.util.text.Checks;
import app.util.text.ToStringHelper;

public abstract class Futures extends FuturesBase {

    /**
     * The callback is checked before the listener is registered. The listener then runs on the
     * given executor.
     */
    public static void addCallback(ListenableFuture future,FutureCallback callback, Executor executor) {
        Checks.checkNotNull(callback);
        future.addListener(new CallbackListener(future, callback), executor);
    }


    /**
     * Meant for completed futures. isDone is checked before any waiting starts.
     */
    public static Object getDone(Future future) throws ExecutionException {
        Checks.checkState(future.isDone(), "Future was expected to be done: %s", future);
        return Uninterruptibles.getUninterruptibly(future);
    }


    private static final class CallbackListener implements Runnable {
        final Future future;
        final FutureCallback callback;

        CallbackListener(Future future,FutureCallback callback) {
            this.future = future;
            this.callback = callback;
        }
        @Override
        public void run() {
            Future currentFuture = this.future;
            // An error exposed by a ThrowableProvider is reported first, and reading the value is
            // skipped.
            if (currentFuture instanceof ThrowableProvider) {
                Throwable t = ThrowablesKt.extractThrowable((ThrowableProvider) currentFuture);
                if (t != null) {
                    this.callback.onFailure(t);
                    return;
                }
            }
            Object value;
            try {
                value = Futures.getDone(this.future);
            } catch (ExecutionException e) {
                // Unwraps ExecutionException so the callback receives the task's own failure.
                this.callback.onFailure(e.getCause());
                return;
            } catch (Throwable th) {
                this.callback.onFailure(th);
                return;
            }
            this.callback.onSuccess(value);
        }
        @Override
        public String toString() {
            ToStringHelper helper = ToStringHelper.of(this);
            Object obj = this.callback;
            return helper.add(obj).toString();
        }
    }
}
