/*
 * Keeps the signed-in patron's details refreshed on a timer. A coroutine on the IO dispatcher
 * combines a one-second ticker with the last-check time, the current interval and a started flag,
 * and calls updatePatronStatus once the interval has passed. That call fetches patron updates,
 * plus the account list when remote config enables it, and applyPatronUpdate stores them, resets
 * the interval from the response and checks the home property. Each attempt's outcome is published
 * on the main thread through updatedListener, and access changes go to registered DualCallback
 * observers. start and stop only gate the timer, and updatePatronStatus can also be called
 * directly.
 */
package au.com.belsato.crma.data.api

import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.data.api.rx.remote.RemoteGatewayImpl
import au.com.belsato.crma.feature.statements.accountList
import au.com.belsato.crma.feature.statements.getPatronUpdatesOrNull
import au.com.belsato.crma.feature.statements.hasPatronNumber
import app.model2.ECashItem
import au.com.belsato.crma.utility.ValueDispatcher
import au.com.belsato.crma.utility.tickerFlow
import app.callbacks.DualCallback
import environment.AppEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import app.model2.UserCrown
import app.util.TimeUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The private constructor means the only instance is the one built in the companion object and
 * returned by getInstance.
 */
class PatronUpdater private constructor() {
    private  val remote: RemoteGatewayImpl = AppCoordinator.getInstance().getRemoteGateway()

    private val userManager = AppCoordinator.getInstance().getUserManager()

    private val remoteConfig = AppCoordinator.getInstance().getRemoteConfig()

    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * A copy-on-write set lets observers be added or removed while a notify loop iterates. Adding
     * the same observer twice keeps one entry.
     */
    private val accessToGamingObservers: MutableSet<DualCallback> = CopyOnWriteArraySet<DualCallback>()

    private val updatedListener = ValueDispatcher()

    private val disposable = CompositeDisposable()

    /**
     * Zero or negative values from the user manager fall back to the ten-minute default.
     */
    private val patronUpdateIntervalMs : Long = userManager.getUpdateInterval().takeIf { it > 0 } ?: DEFAULT_UPDATE_INTERVAL

    private val patronUpdateInterval : MutableStateFlow<Long> = MutableStateFlow(patronUpdateIntervalMs)

    private val patronLastCheck : MutableStateFlow<Long> = MutableStateFlow(0L)

    /**
     * Starting as true means the timer runs as soon as the instance exists, without start() being
     * called.
     */
    private val isStartedState = MutableStateFlow(true)

    fun addObserver(observer :  DualCallback) {
        accessToGamingObservers.add(observer)
    }

    /**
     * Only the composite disposable is cleared; the coroutine scope and its timer keep running.
     */
    fun dispose() {
        disposable.clear()
    }

    fun removeObserver(observer: DualCallback) {
        accessToGamingObservers.remove(observer)
    }

    private fun handleHomePropertyChange(home : String?) {

        // A non-null home that maps to the unknown location is ignored, so neither observer
        // callback fires.
        if (home != null && PropertyEnvironment.Location.Factory.fromValue(home) == PropertyEnvironment.Location.unknown) {
            return
        }
        // Only a home that differs from the user manager's phone value is stored as the display
        // name. Observers are then granted access from the callback given to refreshProperty, or
        // told it is revoked when the environment lacks that property.
        if (home != null && home != AppCoordinator.getInstance().getUserManager().getPhone()) {
            userManager.setDisplayName(home)
            if (AppEnvironment.getInstance().isPropertyAvailable(home)) {
                AppCoordinator.getInstance().refreshProperty { notifyGamingGranted() }
            }
            else {
                notifyGamingRevoked()
            }
            return
        }
        // A null home reaches here and notifies revocation; one equal to the current home property
        // notifies nothing.
        if (home == null) {
            notifyGamingRevoked()
        }
    }

    private fun notifyGamingRevoked() {
        accessToGamingObservers.forEach {
            it.onGamingAccessRevoked()
        }
    }

    private fun notifyGamingGranted() {
        accessToGamingObservers.forEach {
            it.onGamingAccessGranted()
        }
    }

    suspend private fun publishUpdateStatus(updateStatus : Boolean) {
        // The value is set on the main dispatcher, so listeners receive it on the main thread.
        withContext(Dispatchers.Main) {
            updatedListener.setValue(updateStatus)
        }
    }

    private fun setUpdateInterval(updateInterval: Long) {
        // Non-positive values become 30 minutes. Updating this flow makes the timer's combine
        // re-check the elapsed time at once.
        patronUpdateInterval.update { updateInterval.takeIf { it > 0 } ?: TimeUtils.longMinutesToMillis(30L) }
    }

    fun start() {
        Logger.debug("PatronUpdater start")
        isStartedState.update { true }
    }

    fun stop() {
        Logger.debug("PatronUpdater stop")
        isStartedState.update { false }
    }

    private suspend fun applyPatronUpdate(patronUpdate: UserCrown?, accountList: List<ECashItem>) {
        // Without an update, only the account list is saved and false is published; the interval
        // and home property stay unchanged.
        if (patronUpdate == null) {
            userManager.setCards(accountList)
            publishUpdateStatus(updateStatus = false)
            return
        }
        // A zero interval in the response means 30 minutes; any other value is converted from
        // minutes.
        setUpdateInterval(
            updateInterval = if ( patronUpdate.updateInterval == 0) {
                TimeUtils.longMinutesToMillis(30L)
            } else {
                TimeUtils.minutesToMillis(patronUpdate.updateInterval)
            }
        )
        handleHomePropertyChange(patronUpdate.homeProperty)
        // The fetched accounts are attached to the update before it is stored through setAddress.
        patronUpdate.accountList = accountList
        userManager.setAddress(patronUpdate)
        publishUpdateStatus(true)
    }

    fun updatePatronStatus() {
        scope.launch {
            try {
                // A fetch happens only when the user manager is pending and has a patron number;
                // otherwise false is published without a network call.
                if (userManager.isPending && userManager.hasPatronNumber()) {
                    val patronUpdate = remote.getPatronUpdatesOrNull()
                    // When the flag is off, an empty list is passed on, and applyPatronUpdate
                    // still stores it.
                    val accounts = if (remoteConfig.getCashlessSydney().isAccountListEnabled()) {
                        remote.accountList()
                    } else {
                        emptyList()
                    }
                    applyPatronUpdate(patronUpdate, accounts)
                }
                else {
                    publishUpdateStatus(updateStatus = false)
                }
            }
            catch ( ex: Throwable )  {
                publishUpdateStatus(updateStatus = false)
            }
        }
    }

    /**
     * Turns the timer on and then returns the shared dispatcher.
     */
    fun startAndGetUpdatedListener(): ValueDispatcher {
        start()
        return updatedListener
    }

    companion object {
        private val DEFAULT_UPDATE_INTERVAL: Long = TimeUtils.minutesToMillis(10)

        /**
         * The instance is built when the companion object is first loaded, which also launches the
         * timer coroutine from init.
         */
        private var instance: PatronUpdater = PatronUpdater()

        fun getInstance() : PatronUpdater {
            return instance
        }
    }

    /**
     * Runs after all property initialisers, so the flows it combines already exist.
     */
    init {
        Logger.info("Timer set for $patronUpdateIntervalMs")
        scope.launch {
            // Every second, checks whether the interval since the last check has elapsed while the updater is started
            combine(
                tickerFlow(1000L, 0L).map { System.currentTimeMillis() },
                patronLastCheck,
                patronUpdateInterval,
                isStartedState
            ) { time, updated, updateInterval, isActive ->
                time >= updated + updateInterval && isActive
            }.collect { tick ->
                if (tick) {
                    // The last check starts at 0, so the first tick fires at once. Stamping the
                    // time before the fetch means the next run comes one interval after this tick,
                    // however long the fetch takes. For example, with ten minutes, a tick at
                    // 12:00:00 gives the next one at the first tick at or after 12:10:00.
                    patronLastCheck.update { System.currentTimeMillis() }
                    updatePatronStatus()
                }
            }
        }
    }
}
