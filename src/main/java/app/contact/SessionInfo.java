/*
 * Exposes an enabled flag and a tag string.
 */
package app.contact;

public interface SessionInfo
{
    public boolean isEnabled();

    public String getTag();
}
