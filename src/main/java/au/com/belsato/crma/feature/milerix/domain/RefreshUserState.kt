/*
 * User states are either Empty or a model carrying a userUpn string.
 */
package au.com.belsato.crma.feature.milerix.domain

interface RefreshUserState {
    class Empty : RefreshUserState
    data class RefreshUserModel(val userUpn: String): RefreshUserState
}
