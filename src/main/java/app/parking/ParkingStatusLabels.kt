package app.parking

import au.com.belsato.crma.rewards.redesign.rewards.parking.ParkingEarnedStatus

/**
 * The analytics status of the parking earned section, as the parking screen reports it.
 */
object ParkingStatusLabels {

    /**
     * The status's own name ("notearned", "earnedentered", ...), which is already in the lower
     * case form the reports use.
     */
    fun statusLabel(status: ParkingEarnedStatus): String = status.name
}
