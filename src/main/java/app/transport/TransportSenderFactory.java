/*
 * Creates a TransportSender from a tag, a schema type, an encoding and a transformer.
 */
package app.transport;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;

public interface TransportSenderFactory {
  TransportSender createSender(
      String tag,
      Class schemaType,
      Encoding encoding,
      Transformer backendName
  );
}
