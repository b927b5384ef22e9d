package app.welreno;

/**
 * Read-only version number plus three independent boolean state flags.
 */
public interface FeatureFlags {
    int getVersion();
    boolean isActive();
    boolean isLoaded();
    boolean isSupported();
}
