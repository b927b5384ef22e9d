/*
 * Keeps the current UserModel in a StateFlow that mirrors AppPreferences. It loads the object
 * stored under PreferenceKeys.userShared once at construction, or a default UserModel when none is
 * stored. Each write first persists, then updates the flow, so collectors of getSession see what
 * storage holds.
 */
package app.member.profile

import app.prefs.PreferenceKeys
import app.util.AppPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * [UserRepository] implementation using [AppPreferences] for persistence
 */
class DefaultUserRepository : UserRepository {
    private val _userModel = MutableStateFlow(createDefaultUserModel())

    private val user = _userModel.asStateFlow()

    private fun createDefaultUserModel(): UserModel =
        AppPreferences.getObjectValue(PreferenceKeys.userShared) ?: UserModel()

    override fun clear() {
        // Storing null removes the saved profile, so a later instance starts from the default
        // UserModel.
        AppPreferences.putObject(PreferenceKeys.userShared, null)
        _userModel.update {
            UserModel()
        }
    }

    override fun getSession(): StateFlow<UserModel> {
        return user
    }

    override fun setListener(user: UserModel) {
        AppPreferences.putObject(PreferenceKeys.userShared, user)
        _userModel.update {
            user
        }
    }
}
