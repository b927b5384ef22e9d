/*
 * Holds three fixed int constants as public static fields of an abstract holder.
 */
package app.resources.ids;

public abstract class DimenIds {
    public static final int firstDimenId = 2131165395;
    public static final int secondDimenId = 2131165396;
    public static final int thirdDimenId = 2131165397;
}
