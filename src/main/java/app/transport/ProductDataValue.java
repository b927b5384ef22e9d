/*
 * Immutable ProductData holding an optional product id and compared by value.
 */
package app.transport;

import com.google.android.datatransport.ProductData;

final class ProductDataValue extends ProductData {
  private final Integer productId;

  ProductDataValue(Integer productId) {
    this.productId = productId;
  }

  @Override
  public Integer getProductId() {
    return productId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any ProductData, not just this class, and compares ids where null equals
    // only null.
    if (o instanceof ProductData) {
      ProductData that = (ProductData) o;
      return (this.productId == null
          ? that.getProductId() == null
          : this.productId.equals(that.getProductId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // For example, a null id gives 1000003, and id 5 gives 1000003 ^ 5 = 1000006.
    h$ *= 1000003;
    h$ ^= (productId == null) ? 0 : productId.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "ProductData{"
        + "productId=" + productId + "}";
  }
}
