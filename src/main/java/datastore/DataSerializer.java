/*
 * Reads and writes a DataStore value over streams: getDefaultValue supplies a default, readFrom
 * may throw CorruptionException, and both stream methods are suspending-style.
 */
package datastore;

import androidx.datastore.core.CorruptionException;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.Continuation;

public interface DataSerializer {
  Object getDefaultValue();

  Object readFrom(InputStream input, Continuation continuation) throws CorruptionException;

  Object writeTo(Object data, OutputStream output, Continuation continuation);
}
