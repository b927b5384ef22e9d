package app.work.constraints;

import work.WorkItem;

import androidx.work.impl.constraints.a_2;

public interface ConstraintsCallback {

    /**
     * Called with the work item whose constraint state is now newState.
     */
    void onConstraintsChanged(WorkItem workItem, a_2 newState);

}
