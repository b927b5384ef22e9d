/*
 * Receives a work spec along with the new constraints state reported for it.
 */
package app.work.constraints;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.constraints.ConstraintsState;

public interface ConstraintsCallback {

    void onConstraintsChanged(WorkSpec workItem, ConstraintsState newState);

}
