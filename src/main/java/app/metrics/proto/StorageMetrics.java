/*
 * Holds one CacheSizeMetrics, set through Builder and read back through getStorageMetrics.
 */
package app.metrics.proto;

public final class StorageMetrics {

  private static final StorageMetrics DEFAULT_INSTANCE =
      new Builder().build();

  private final CacheSizeMetrics storageMetrics;

  StorageMetrics(CacheSizeMetrics storageMetrics) {
    this.storageMetrics = storageMetrics;
  }

  /** Returns a new builder instance. */
  public static Builder newBuilder() {
    return new Builder();
  }

  public CacheSizeMetrics getStorageMetrics() {
    return storageMetrics;
  }

  /** Builder class for {@link StorageMetrics}. */
  public static final class Builder {
    /**
     * Starts as null, so build without setStorageMetrics, as for DEFAULT_INSTANCE, gives an
     * instance whose getStorageMetrics returns null.
     */
    private CacheSizeMetrics storageMetrics = null;

    Builder() {}

    public StorageMetrics build() {
      return new StorageMetrics(storageMetrics);
    }

    public Builder setStorageMetrics(CacheSizeMetrics value) {
      this.storageMetrics = value;
      return this;
    }
  }
}
