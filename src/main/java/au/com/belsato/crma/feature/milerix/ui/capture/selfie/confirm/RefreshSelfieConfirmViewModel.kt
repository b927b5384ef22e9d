/*
 * View model that only exposes the user repository, which the selfie confirm fragment reads.
 */
package au.com.belsato.crma.feature.milerix.ui.capture.selfie.confirm

import app.timer2.UserRepository
import viewmodel2.BaseViewModel

class RefreshSelfieConfirmViewModel(val userRepository: UserRepository) : BaseViewModel()
