package app.auth

import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * What the view models of the PIN reset screens share: the session (main screen) their analytics
 * screens are tagged with, the requests they run, and whether the view model has been cleared
 * (delayed callbacks check it before acting). The requests end when the view model is cleared.
 */
abstract class PinResetModel : BaseViewModel() {

    abstract var screen: String?

    var isCleared = false
        private set

    fun compositeDisposable(): CompositeDisposable = disposables

    override fun onCleared() {
        isCleared = true
        super.onCleared()
    }
}
