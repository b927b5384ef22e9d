/*
 * View model that only exposes the user repository passed to its constructor.
 */
package au.com.belsato.crma.feature.milerix.ui.capture.id.scan

import app.timer2.UserRepository
import viewmodel2.BaseViewModel

class RefreshIdScanViewModel(val userRepository: UserRepository) : BaseViewModel()
