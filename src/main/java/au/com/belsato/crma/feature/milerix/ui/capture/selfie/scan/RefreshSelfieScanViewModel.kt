/*
 * Scan view model that holds a UserRepository passed in through its constructor.
 */
package au.com.belsato.crma.feature.milerix.ui.capture.selfie.scan

import app.timer2.UserRepository
import viewmodel2.BaseViewModel

class RefreshSelfieScanViewModel(val userRepository: UserRepository) : BaseViewModel()
