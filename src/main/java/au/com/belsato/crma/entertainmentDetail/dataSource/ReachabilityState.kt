/*
 * The result of a reachability check: Success, or Failure holding an isReachable flag.
 */
package au.com.belsato.crma.entertainmentDetail.dataSource

sealed class ReachabilityState {
    object Success: ReachabilityState()
    data class Failure(val isReachable: Boolean): ReachabilityState()
}
