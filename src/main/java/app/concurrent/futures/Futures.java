/*
 * Attaches a callback to a listenable future so that, once the future completes, a listener
 * running on the given executor reads the outcome and reports it to exactly one of the callback's
 * two methods. getDone reads the result of a future that must already be finished, waiting without
 * being interruptible. The listener calls getDone only after trying a fast failure lookup.
 */
package app.concurrent.futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.common.util.concurrent.internal.InternalFutures;
import com.google.common.base.Preconditions;
import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects.ToStringHelper;

public abstract class Futures extends FuturesBase {

    public static void addCallback(ListenableFuture future,FutureCallback callback, Executor executor) {
        // Checking here makes a null callback fail at registration instead of later on the
        // executor thread.
        Preconditions.checkNotNull(callback);
        future.addListener(new CallbackListener(future, callback), executor);
    }


    public static Object getDone(Future future) throws ExecutionException {
        Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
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
            // For futures with internal failure access, a non-null fast-path failure is reported
            // directly, skipping getDone and its exception unwrapping.
            if (currentFuture instanceof InternalFutureFailureAccess) {
                Throwable t = InternalFutures.tryInternalFastPathGetFailure((InternalFutureFailureAccess) currentFuture);
                if (t != null) {
                    this.callback.onFailure(t);
                    return;
                }
            }
            Object value;
            try {
                value = Futures.getDone(this.future);
            } catch (ExecutionException e) {
                // ExecutionException wraps the real failure, so the callback receives its cause.
                this.callback.onFailure(e.getCause());
                return;
            } catch (Throwable t) {
                // Any other throwable, such as a cancellation, also goes to onFailure instead of
                // escaping the executor task.
                this.callback.onFailure(t);
                return;
            }
            this.callback.onSuccess(value);
        }
        @Override
        public String toString() {
            ToStringHelper helper = MoreObjects.toStringHelper(this);
            return helper.addValue(this.callback).toString();
        }
    }
}
