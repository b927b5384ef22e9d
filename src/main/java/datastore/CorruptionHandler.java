/*
 * Suspending-style handler receiving a DataStore CorruptionException and returning an untyped
 * result.
 */
package datastore;

import androidx.datastore.core.CorruptionException;

import kotlin.coroutines.Continuation;

public interface CorruptionHandler {
  Object handleCorruption(CorruptionException exception, Continuation continuation);
}
