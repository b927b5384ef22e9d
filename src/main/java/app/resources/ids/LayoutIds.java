/*
 * Holds one fixed int constant, layoutId, as a public static field of an abstract holder.
 */
package app.resources.ids;

public abstract class LayoutIds {
    public static final int layoutId = 2130969595;
}
