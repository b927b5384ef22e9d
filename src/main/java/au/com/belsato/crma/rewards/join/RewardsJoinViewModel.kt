/*
 * Loads the rewards join screen content and exposes it to the view as a single LiveData. When the
 * view model is created, fetchData reads the CMS structured content and keeps the properties that
 * match the member's location and segmentation. It then picks the "SContent.RewardsLogin"
 * container, filters it, and publishes a screen state: the join content followed by that
 * container. On any failure it publishes the join content alone and reports the error. The member
 * profile, CMS manager and rewards settings are read from AppCoordinator on every access, not
 * held.
 */
package au.com.belsato.crma.rewards.join

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import au.com.belsato.crma.analytics.RewardsScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.cms.CMSManager
import au.com.belsato.crma.data.api.rx.errors.CustomException
import au.com.belsato.crma.data.api.rx.errors.reportErrorWithDefaults
import au.com.belsato.crma.rewards.RewardsViewContract
import au.com.belsato.crma.rewards.Tier
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import au.com.belsato.crma.torrerex.base.QueryHelper
import com.google.gson.JsonParseException
import app.rewards.copy.ContentFallback
import filter.ConditionMatcher
import filter.PropertyFilter
import rewards.join.RewardsJoinScreenState
import rewards.join.StructuredContainerModel
import app.member.profile.MemberProfile
import app.rx.RxSchedulers
import app.rewards.signup.JoinContentProvider
import io.reactivex.rxjava3.core.Single

internal class RewardsJoinViewModel(val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    private val _contentData = MutableLiveData<RewardsJoinScreenState>()
    val contentData: LiveData<RewardsJoinScreenState> = _contentData
    /**
     * Built on first access from the "queries" saved-state entry, which may be absent; nothing
     * else in this class reads it.
     */
    val queryHelper by lazy { QueryHelper(savedStateHandle.get<String>("queries")) }

    /**
     * _contentData is declared above this block, so it already exists when fetchData runs. The
     * other members fetchData uses are getters with no backing field, so their position below does
     * not matter.
     */
    init {
        fetchData()
    }

    /**
     * Recomputed from the current app config on every read, so later config changes reach
     * authState.
     */
    private val isUserSignedIn: Boolean
        get() {
            val isSignedIn = AppCoordinator.instance.config.registrationSydney.accessViaRewards
            val isLoadingTempToken = AppCoordinator.instance.config.registrationMelbourne.accessViaRewards

            return ContentFallback.resolve(isSignedIn, isLoadingTempToken, false)
        }

    /**
     * A new provider is built on each access, so each published state uses the sign-in state at
     * the moment the result arrives.
     */
    val authState: JoinContentProvider get() = JoinContentProvider(isUserSignedIn)

    fun fetchData() {
        // The chain keeps properties whose property string contains the location's full name
        // (ignoring case) and whose segmentation matches the user. It then takes the first
        // container named "SContent.RewardsLogin" and filters it for the same location and user.
        // If no container has that name, the !! throws a NullPointerException, which goes to the
        // error callback and is reported as ContainerNotFound. Each call adds a new subscription.
        disposables.add(
            Single.fromCallable { cmsManager.structuredContentModel }
                .map { it.data.filter { property -> property.property.contains(rewardsSettings.property.location.fullName, true) && ConditionMatcher.matchesUser(property.segmentation, userProfile) } }
                .map { it.find { container -> container.name == "SContent.RewardsLogin" }!! }
                .map { PropertyFilter(rewardsSettings.property.location.fullName, userProfile).filterContainer(it) }
                .compose(RxSchedulers.singleIoSchedulers())
                .subscribe(
                    {
                        // The join content comes first and the container second, and the adapter
                        // shows rows in this list order.
                        data ->
                        _contentData.setValue(
                            RewardsJoinScreenState(
                                listOf(
                                    authState.joinContent,
                                    StructuredContainerModel(data!!)
                                ),
                                loginButtonState
                            )
                        )
                    },
                    {
                        // A failure still publishes the join content and login button state, so
                        // the screen always gets a state.
                        _contentData.setValue(
                            RewardsJoinScreenState(
                                listOf(
                                    authState.joinContent
                                ),
                                loginButtonState
                            )
                        )

                        // A JsonParseException is reported as a corrupted schema. Every other
                        // error, including the missing-container case, is reported as
                        // ContainerNotFound.
                        when (it) {
                            is JsonParseException -> {
                                reportErrorWithDefaults(
                                    exception = CustomException.StructuredErrors.SchemaCorrupted(),
                                    screen = RewardsScreen.GuestUnauthenticated,
                                    containerName = "SContent.RewardsLogin"
                                )
                            }
                            else -> {
                                reportErrorWithDefaults(
                                    exception = CustomException.StructuredErrors.ContainerNotFound(),
                                    screen = RewardsScreen.GuestUnauthenticated,
                                    containerName = "SContent.RewardsLogin"
                                )
                            }

                        }
                    }
                )
        )
    }

    /**
     * LogOut only when the profile is pending and its tier is guest; a pending non-guest or any
     * non-pending profile gets Login.
     */
    private val loginButtonState: RewardsJoinLoginButtonState
        get() = if (AppCoordinator.instance.memberProfile.isPending && AppCoordinator.instance.memberProfile.tier == Tier.guest) {
            RewardsJoinLoginButtonState.LogOut
        }
        else {
            RewardsJoinLoginButtonState.Login
        }

    /**
     * Read through AppCoordinator on every access; nothing is cached here.
     */
    val cmsManager: CMSManager
        get() = AppCoordinator.instance.cmsManager

    val rewardsSettings: RewardsViewContract
        get() = AppCoordinator.instance.rewards.provider

    val userProfile: MemberProfile
        get() = AppCoordinator.instance.memberProfile

}
