/*
 * Builds events carrying a payload for the data transport library. Each factory creates a
 * TransportEventValue, and the factories differ only in priority and in whether product data is
 * attached.
 */
package app.transport;

import com.google.android.datatransport.EventContext;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.ProductData;

public abstract class TransportEvent {
  public static TransportEvent ofDefault(Object payload) {
    // The first and last constructor arguments are null in every factory, and product data is null
    // except in ofDefaultWithProduct.
    return new TransportEventValue(
        null,
        payload,
        Priority.DEFAULT,
        null,
        null);
  }

  public static TransportEvent ofDefaultWithProduct(
      Object payload,
      ProductData productData) {
    return new TransportEventValue(
        null,
        payload,
        Priority.DEFAULT,
        productData,
        null);
  }

  public static TransportEvent ofVeryLow(Object payload) {
    return new TransportEventValue(
        null,
        payload,
        Priority.VERY_LOW,
        null,
        null);
  }

  public static TransportEvent ofHighest(Object payload) {
    return new TransportEventValue(
        null,
        payload,
        Priority.HIGHEST,
        null,
        null);
  }

  public abstract EventContext getEncoding();

  public abstract Integer getProductId();

  public abstract Object getPayload();

  public abstract Priority getPriority();

  public abstract ProductData getProductData();
}
