/*
 * Decides, for WorkManager, whether work needing a connected network must wait, judged from the
 * NetworkState the tracker delivers.
 */
package app.work.constraints2

import android.os.Build
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.model.WorkSpec
import app.work.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker

/**
 * [ConstraintController] for [WorkSpec]'s constraint on [Constraints.requiredNetworkType].
 * From API 26 on the network also has to be validated.
 */
class NetworkConnectedController(
    tracker: ConstraintTracker<NetworkState>
) : ConstraintController<NetworkState>(tracker) {

    override val reason = WorkInfo.STOP_REASON_CONSTRAINT_CONNECTIVITY

    /**
     * Only CONNECTED is matched, so work asking for UNMETERED is not checked here.
     */
    override fun hasConstraint(workSpec: WorkSpec) =
        workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED

    /**
     * For example, a connected but unvalidated network blocks the work on API 26 and above, yet
     * lets it run on older releases.
     */
    override fun isConstrained(value: NetworkState) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        !value.isConnected || !value.isValidated
    } else {
        !value.isConnected
    }
}
