/*
 * Immutable value holding three ints for a chip's icon, text and action, with equality, hashing
 * and text form based on all three.
 */
package app.ui.details;

/**
 * Model class representing a single action chip.
 */
public final class DetailsActionChipModel {
    private final int chipIcon;
    private final int chipText;
    private final int chipAction;
    /**
     * Stores the ints as given, without any range check.
     */
    public DetailsActionChipModel(int chipIcon, int chipText, int chipAction) {
        this.chipIcon = chipIcon;
        this.chipText = chipText;
        this.chipAction = chipAction;
    }

    public final int getChipAction() {
        return this.chipAction;
    }

    public final int getChipIcon() {
        return this.chipIcon;
    }

    public final int getChipText() {
        return this.chipText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is enough here because the class is final, so no subclass can break symmetry.
        if (!(other instanceof DetailsActionChipModel)) return false;

        DetailsActionChipModel that = (DetailsActionChipModel) other;
        if (this.chipIcon != that.chipIcon) return false;
        if (this.chipText != that.chipText) return false;
        if (this.chipAction != that.chipAction) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order; icon 1, text 2 and action 3 give (1*31+2)*31+3 = 1026.
        return ((chipIcon * 31 + chipText) * 31 + chipAction);
    }

    @Override
    public String toString() {
        return "DetailsActionChipModel(chipIcon=" + chipIcon + ", chipText=" + chipText + ", chipAction=" + chipAction + ")";
    }

}
