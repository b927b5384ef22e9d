/*
 * Makes WorkManager hold back work that requires charging until the tracker's Boolean turns true.
 */
package app.work.constraints2

import androidx.work.WorkInfo
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.trackers.ConstraintTracker

/**
 * [ConstraintController] for [WorkSpec]'s constraint on [Constraints.requiresCharging].
 */
class NotChargingController(
    tracker: ConstraintTracker<Boolean>
) : ConstraintController<Boolean>(tracker) {

    override val reason = WorkInfo.STOP_REASON_CONSTRAINT_CHARGING

    override fun hasConstraint(workSpec: WorkSpec): Boolean = workSpec.constraints.requiresCharging()

    /**
     * False from the tracker blocks the work; true allows it.
     */
    override fun isConstrained(value: Boolean): Boolean = !value
}
