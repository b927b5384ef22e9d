/*
 * Sends transport events, optionally reporting the scheduling outcome through a callback.
 */
package app.transport;

import com.google.android.datatransport.TransportScheduleCallback;

public interface TransportSender {
  void send(TransportEvent event);
  void sendWithCallback(TransportEvent event, TransportScheduleCallback callback);
}
