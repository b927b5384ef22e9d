/*
 * Value object for four network flags (connected, validated, metered and not roaming). equals,
 * hashCode and toString each cover all four, so two states with the same flags compare equal and
 * work as map or set keys. Note that the last flag is stored in negated form: true means the
 * connection is not roaming.
 */
package app.work.constraints;

/**
 * Immutable data holder representing the state of a network connection.
 */
public final class NetworkState {

    private final boolean isConnected;

    private final boolean isValidated;

    private final boolean isMetered;

    private final boolean isNotRoaming;

    public NetworkState(
            boolean isConnected,
            boolean isValidated,
            boolean isMetered,
            boolean isNotRoaming
    ) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    public final boolean isConnected() { return isConnected; }
    public final boolean isMetered() { return isMetered; }
    public final boolean isNotRoaming() { return isNotRoaming; }
    public final boolean isValidated() { return isValidated; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof NetworkState)) return false;
        NetworkState typedOther = (NetworkState) other;
        if (this.isConnected != typedOther.isConnected) return false;
        if (this.isValidated != typedOther.isValidated) return false;
        if (this.isMetered != typedOther.isMetered) return false;
        return this.isNotRoaming == typedOther.isNotRoaming;
    }

    @Override
    public int hashCode() {
        // Each flag counts as 1 or 0, and the running result is multiplied by 31 before the next
        // flag is added. For example, connected, validated, not metered and not roaming gives
        // ((1*31+1)*31+0)*31+1 = 30753. All four true gives the largest value, 30784, and all
        // false gives 0.
        int result = isConnected ? 1 : 0;
        result = result * 31 + (isValidated ? 1 : 0);
        result = result * 31 + (isMetered ? 1 : 0);
        result = result * 31 + (isNotRoaming ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NetworkState(isConnected=" + isConnected +
                ", isValidated=" + isValidated +
                ", isMetered=" + isMetered +
                ", isNotRoaming=" + isNotRoaming + ")";
    }

}
