/*
 * Blocks WorkManager work that requires storage not to be low while the tracker reports false, and
 * releases it once the value turns true.
 */
package app.work.constraints2

import androidx.work.WorkInfo
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.trackers.ConstraintTracker

/**
 * [ConstraintController] for [WorkSpec]'s constraint on [Constraints.requiresStorageNotLow].
 */
class StorageNotLowController(
    tracker: ConstraintTracker<Boolean>
) : ConstraintController<Boolean>(tracker) {

    /**
     * Stop reason given when this constraint stops being met.
     */
    override val reason = WorkInfo.STOP_REASON_CONSTRAINT_STORAGE_NOT_LOW

    override fun hasConstraint(workSpec: WorkSpec): Boolean = workSpec.constraints.requiresStorageNotLow()

    override fun isConstrained(value: Boolean): Boolean = !value
}
