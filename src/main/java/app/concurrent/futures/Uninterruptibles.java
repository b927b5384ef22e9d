/*
 * Gets a future's result while refusing to stop waiting when the thread is interrupted.
 */
package app.concurrent.futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

abstract public class Uninterruptibles {
    // Keeps waiting through interruptions and restores the interrupt flag before leaving.
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            try {
                Object result = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return result;
            } catch (InterruptedException e) {
                // Only the fact of the interrupt is kept, and the loop calls get again.
                interrupted = true;
            } catch (Throwable t) {
                // Failures such as ExecutionException are rethrown unchanged once the flag is set
                // again, so callers still see the future's own exception.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw t;
            }
        }
    }
}
