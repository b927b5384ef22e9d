package app.transport;

public interface TransportSenderFactory {
  /**
   * Builds a sender from a tag, schema type, encoding and backend name.
   */
  TransportSender createSender(
      String tag,
      Class schemaType,
      DraleTecNavDirections encoding,
      Address2 backendName
  );
}
