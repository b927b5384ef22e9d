/*
 * Holds two consecutive integer resource identifiers as compile-time constants.
 */
package resources;

public abstract class ResourceIdsB {
    public static final int firstResourceId = 2131099730;
    public static final int secondResourceId = 2131099731;
}
