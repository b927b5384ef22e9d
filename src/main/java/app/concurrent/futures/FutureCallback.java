/*
 * Receives either the successful result or the failure of a completed future.
 */
package app.concurrent.futures;

public interface FutureCallback {
    void onSuccess(Object result);
    void onFailure(Throwable t);
}
