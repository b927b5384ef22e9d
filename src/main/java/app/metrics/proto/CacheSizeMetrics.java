package app.metrics.proto;

public final class CacheSizeMetrics {

  private static final CacheSizeMetrics DEFAULT_INSTANCE =
      new Builder().build();

  private final long currentCacheSizeBytes;

  private final long maxCacheSizeBytes;

  CacheSizeMetrics(long currentCacheSizeBytes, long maxCacheSizeBytes) {
    this.currentCacheSizeBytes = currentCacheSizeBytes;
    this.maxCacheSizeBytes = maxCacheSizeBytes;
  }

  /** Returns a new builder instance. */
  public static Builder newBuilder() {
    return new Builder();
  }

  /** Returns the current size (in bytes) of the cache. */
  public long getCurrentCacheSizeBytes() {
    return currentCacheSizeBytes;
  }

  /** Returns the max size (in bytes) of the cache. */
  public long getMaxCacheSizeBytes() {
    return maxCacheSizeBytes;
  }

  /** Builder class for {@link CacheSizeMetrics}. */
  public static final class Builder {
    /**
     * Both sizes default to 0; nothing checks that either is non-negative or that current stays
     * within max.
     */
    private long currentCacheSizeBytes = 0L;

    private long maxCacheSizeBytes = 0L;

    Builder() {}

    /**
     * Values are kept as given, e.g. current 1048576 and max 10485760 bytes describe a cache at a
     * tenth of its limit.
     */
    public CacheSizeMetrics build() {
      return new CacheSizeMetrics(currentCacheSizeBytes, maxCacheSizeBytes);
    }

    public Builder setCurrentCacheSizeBytes(long value) {
      this.currentCacheSizeBytes = value;
      return this;
    }

    public Builder setMaxCacheSizeBytes(long value) {
      this.maxCacheSizeBytes = value;
      return this;
    }
  }
}
