/*
 * Holds one integer resource identifier as a compile-time constant.
 */
package resources;

public abstract class ResourceIdsA {
    public static final int resourceId = 2130968767;
}
