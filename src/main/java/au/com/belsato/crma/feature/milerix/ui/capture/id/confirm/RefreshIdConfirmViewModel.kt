/*
 * Exposes the user repository it is given, so the confirm fragment can reach scan state and the
 * data manager.
 */
package au.com.belsato.crma.feature.milerix.ui.capture.id.confirm

import app.timer2.UserRepository
import viewmodel2.BaseViewModel

class RefreshIdConfirmViewModel(userRepository: UserRepository): BaseViewModel() {
	val userRepository: UserRepository = userRepository
}
