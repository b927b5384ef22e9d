package app.transport;

public interface TransportSender {
  void send(TransportEvent event);
  /**
   * Like send, but a CardAction callback is passed along with the event.
   */
  void sendWithCallback(TransportEvent event, CardAction callback);
}
