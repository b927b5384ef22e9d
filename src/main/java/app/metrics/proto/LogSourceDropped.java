/*
 * Pairs a log source name with the events dropped under it, created through Builder. The builder
 * starts with an empty source string and an empty ArrayList, and build wraps the current list in
 * an unmodifiable view before handing it to the instance.
 */
package app.metrics.proto;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogSourceDropped {

  /**
   * Instance built from the Builder defaults: an empty source and an empty event list.
   */
  private static final LogSourceDropped DEFAULT_INSTANCE =
      new Builder().build();

  private final String logSource;

  private final List<LogEventDropped> logEventsDropped;

  /**
   * Package-private, so code outside the package creates instances only through Builder.
   */
  LogSourceDropped(String logSource, List logEventsDropped) {
    this.logSource = logSource;
    this.logEventsDropped = logEventsDropped;
  }

  /** Returns a new builder instance. */
  public static Builder newBuilder() {
    return new Builder();
  }

  /** List of all dropped events under this log_source. */
  public List getLogEventsDropped() {
    return logEventsDropped;
  }

  public String getLogSource() {
    return logSource;
  }

  /** Builder class for {@link LogSourceDropped}. */
  public static final class Builder {
    private String logSource = "";

    private List<LogEventDropped> logEventsDropped = new ArrayList<>();

    Builder() {}

    public LogSourceDropped build() {
      // unmodifiableList wraps without copying: callers of getLogEventsDropped cannot change it,
      // but later changes to the list given to setLogEventsDropped still show through.
      return new LogSourceDropped(logSource, Collections.unmodifiableList(logEventsDropped));
    }

    /**
     * Stores the caller's list itself, and build wraps that same list.
     */
    public Builder setLogEventsDropped(List value) {
      this.logEventsDropped = value;
      return this;
    }

    public Builder setLogSource(String value) {
      this.logSource = value;
      return this;
    }
  }
}
