/*
 * Lists the parking reward states that pick analytics labels and footer text.
 */
package au.com.belsato.crma.rewards.redesign.rewards.parking

enum class ParkingEarnedStatus {
    notearned, earnedentered, earned, earnednotentered
}
