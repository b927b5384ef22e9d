/*
 * Reads and replaces the currently selected FaceLivenessOutcome.
 */
package app.signup.title;

import app.images.FaceLivenessOutcome;

public interface ItemHolder {
    FaceLivenessOutcome getSelection();

    void setSelection(FaceLivenessOutcome faceLivenessOutcome);
}
