/*
 * Lets WorkManager hold back work that requires a battery that is not low: hasConstraint picks out
 * such work, and isConstrained marks it blocked from the tracker's current Boolean.
 */
package app.work.constraints2

import androidx.work.WorkInfo
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker

/**
 * [ConstraintController] for [WorkSpec]'s constraint on [Constraints.requiresBatteryNotLow].
 */
class BatteryNotLowController(
    tracker: BatteryNotLowTracker
) : ConstraintController<Boolean>(tracker) {

    override val reason = WorkInfo.STOP_REASON_CONSTRAINT_BATTERY_NOT_LOW

    override fun hasConstraint(workSpec: WorkSpec): Boolean = workSpec.constraints.requiresBatteryNotLow()

    /**
     * A false tracker value blocks the work; true lets it run.
     */
    override fun isConstrained(value: Boolean): Boolean = !value
}
