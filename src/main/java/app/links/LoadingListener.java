/*
 * Callback taking one flag that switches a loading state on or off.
 */
package app.links;

public interface LoadingListener {
    void setLoading(boolean isLoading);
}
