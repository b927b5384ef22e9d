/*
 * Holds back WorkManager work that needs an unmetered network until the tracker's NetworkState
 * shows a connection without metering.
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
 * [ConstraintController] for [WorkSpec]'s constraint on [Constraints.requiredNetworkType]
 * when an unmetered network is required.
 */
class NetworkUnmeteredController(
    tracker: ConstraintTracker<NetworkState>
) : ConstraintController<NetworkState>(tracker) {

    override val reason: Int = WorkInfo.STOP_REASON_CONSTRAINT_CONNECTIVITY

    /**
     * TEMPORARILY_UNMETERED counts only from API 30 (R); on older releases work with that type is
     * not matched by this controller.
     */
    override fun hasConstraint(workSpec: WorkSpec) = workSpec.constraints.requiredNetworkType.let {
        it == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && it == NetworkType.TEMPORARILY_UNMETERED)
    }

    /**
     * A connected but metered network still blocks the work, as does any disconnected state.
     */
    override fun isConstrained(value: NetworkState): Boolean = !value.isConnected || value.isMetered
}
