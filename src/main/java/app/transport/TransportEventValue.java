/*
 * Immutable holder of one transport event: the constructor stores its five values as given, and
 * each getter returns its own field unchanged. Nothing here rejects null, so any value the caller
 * passes as null comes back as null.
 */
package app.transport;

import com.google.android.datatransport.EventContext;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.ProductData;

/**
 * The value class that TransportEvent's factories create (as AutoValue_Event in transport-api).
 */
final class TransportEventValue extends TransportEvent {
  private final Integer productId;
  private final Object payload;
  private final Priority priority;
  private final ProductData productData;
  private final EventContext encoding;

  /**
   * Package-private, so only code in app.transport can create one. References are kept as they
   * are, so a mutable payload stays shared with the caller.
   */
  TransportEventValue(Integer productId, Object payload, Priority priority,
      ProductData productData, EventContext encoding) {
    this.productId = productId;
    this.payload = payload;
    this.priority = priority;
    this.productData = productData;
    this.encoding = encoding;
  }

  @Override
  public EventContext getEncoding() {
    return encoding;
  }

  @Override
  public Integer getProductId() {
    return productId;
  }

  @Override
  public Object getPayload() {
    return payload;
  }

  @Override
  public Priority getPriority() {
    return priority;
  }

  @Override
  public ProductData getProductData() {
    return productData;
  }
}
