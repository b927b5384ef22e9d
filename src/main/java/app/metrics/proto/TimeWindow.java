package app.metrics.proto;

public final class TimeWindow {

  private static final TimeWindow DEFAULT_INSTANCE =
      new Builder().build();

  private final long startMs;

  private final long endMs;

  TimeWindow(long startMs, long endMs) {
    this.startMs = startMs;
    this.endMs = endMs;
  }

  /** Returns a new builder instance. */
  public static Builder newBuilder() {
    return new Builder();
  }

  /** Returns the window's end time */
  public long getEndMs() {
    return endMs;
  }

  /** Returns the window's start time */
  public long getStartMs() {
    return startMs;
  }

  /** Builder class for {@link TimeWindow}. */
  public static final class Builder {
    /**
     * Both ends default to 0, and build never checks that startMs does not exceed endMs.
     */
    private long startMs = 0L;

    private long endMs = 0L;

    Builder() {}

    /**
     * A window from 1000 to 61000 spans 60000 ms; the span is left for callers to compute.
     */
    public TimeWindow build() {
      return new TimeWindow(startMs, endMs);
    }

    public Builder setEndMs(long value) {
      this.endMs = value;
      return this;
    }

    public Builder setStartMs(long value) {
      this.startMs = value;
      return this;
    }
  }
}
