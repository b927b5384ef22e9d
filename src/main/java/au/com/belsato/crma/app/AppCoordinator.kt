/*
 * Holds the app's single shared coordinator. create() builds one AppCoordinator, stores it in both
 * shared and instance, and every companion alias reads shared back. The coordinator owns the app's
 * service objects. A few are built eagerly with it; most are lazy, so the first read of any alias
 * builds that object and what it depends on (reading rewardsDataSource first builds remote,
 * loginProvider, loginManager and provider). startApp() hands an intent to a PreFetcher and routes
 * its result through rootPresenter, while rewards loads publish through one Boolean LiveData.
 * create() must run before any alias is read, because shared is lateinit.
 */
package au.com.belsato.crma.app

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.AnalyticsTracker
import au.com.belsato.crma.analytics.EventName
import au.com.belsato.crma.analytics.IScreenName
import au.com.belsato.crma.cms.CMSManager
import au.com.belsato.crma.data.api.rx.remote.RemoteGatewayImpl
import au.com.belsato.crma.data.firebase.RemoteConfigProviderImpl
import au.com.belsato.crma.entertainmentDetail.repository.DetailsRepositoryImpl
import au.com.belsato.crma.feature.statements.PasStatementProvider
import au.com.belsato.crma.inbox.InboxRepository
import au.com.belsato.crma.inbox.MyInboxViewModel
import au.com.belsato.crma.info.night.repo.DarkDefaultsImpl
import au.com.belsato.crma.info.night.repo.NightThemeRepository
import au.com.belsato.crma.login.LoginManager
import au.com.belsato.crma.login.LoginProvider
import au.com.belsato.crma.login.SessionDataCache
import au.com.belsato.crma.presenters.AppRootPresenter
import au.com.belsato.crma.rewards.RewardsDataSource
import au.com.belsato.crma.rewards.RewardsDataSourceProvider
import au.com.belsato.crma.torrerex.PreFetchResult
import au.com.belsato.crma.torrerex.PreFetcher
import au.com.belsato.crma.whatsonnew.search.SearchRepository
import bookmark.BookmarkManager
import details.DetailsRepository
import app.di.Preferences
import app.di.ScreenTrackingListener
import app.network.ApiClientFactory
import app.network.ApiService
import app.member.profile.MemberAccountService
import app.member.profile.MemberProfile
import app.data.remote.RemoteDataSource
import app.data.remote.AlgoliaSearchRepository
import environment.AppEnvironment
import startup.LaunchSession
import app.welreno.FeatureFlags
import app.welreno.VenueApi
import timber.log.Timber

class AppCoordinator : ScreenTrackingListener {

    companion object {
        /**
         * Reading this before create() has run throws UninitializedPropertyAccessException, and
         * every companion alias below goes through it, so they all share that precondition.
         */
        lateinit var shared: AppCoordinator

        //region Other names of shared, as the app spells them

        /**
         * Set together with shared by create(); a field, so Java reads AppCoordinator.instance.
         */
        lateinit var instance: AppCoordinator

        /**
         * Inside the companion, this is the companion object itself, so Java sees
         * AppCoordinator.INSTANCE as the companion, not as the coordinator held in shared.
         */
        @JvmField
        val INSTANCE = this

        /**
         * The lateinit instance already gives the JVM a getInstance() getter, so this function is
         * renamed instanceOf for Java callers; Kotlin still calls it getInstance().
         */
        @JvmName("instanceOf")
        fun getInstance(): AppCoordinator = shared

        val coordinator: AppCoordinator get() = shared

        /**
         * Renamed on the JVM because the coordinator property's getter is already
         * getCoordinator(); appComponent below is renamed for the same reason.
         */
        @JvmName("coordinatorOf")
        fun getCoordinator(): AppCoordinator = shared

        val appComponent: AppCoordinator get() = shared

        @JvmName("appComponentOf")
        fun getAppComponent(): AppCoordinator = shared

        val current: AppCoordinator get() = shared
        val component: AppCoordinator get() = shared
        val dependencies: AppCoordinator get() = shared
        val services: AppCoordinator get() = shared
        val app: AppCoordinator get() = shared
        val host: AppCoordinator get() = shared
        val appState: AppCoordinator get() = shared
        val appConfig: AppCoordinator get() = shared
        val ins: AppCoordinator get() = shared
        val single: AppCoordinator get() = shared
        /**
         * The companion's session is the coordinator, while the instance member session is the
         * member profile, so AppCoordinator.session.session reaches the MemberProfile; appConfig
         * splits the same way.
         */
        val session: AppCoordinator get() = shared
        val restApi: AppCoordinator get() = shared
        val member: AppCoordinator get() = shared
        val manager: AppCoordinator get() = shared
        val mCoordinator: AppCoordinator get() = shared
        val agent: AppCoordinator get() = shared
        /**
         * Its getter would also be getInstance() on the JVM, clashing with the two above, so it is
         * renamed instanceValue.
         */
        @get:JvmName("instanceValue")
        val Instance: AppCoordinator get() = shared

        //endregion

        private fun refreshInbox(activity: FragmentActivity) {
            // A ViewModelProvider scoped to the activity returns the MyInboxViewModel already held
            // for that activity, or creates it, so refresh() reaches the same instance any other
            // activity-scoped lookup gets.
            val inboxViewModel = ViewModelProvider(activity).get(MyInboxViewModel::class.java)

            inboxViewModel.refresh()
        }

        /**
         * Called from CrownApplication.onCreate() after its instance is set; constructing
         * AppCoordinator reads CrownApplication.instance for sharedPref, so calling this earlier
         * fails. shared is assigned before AppEnvironment.setup() runs, so code reached from setup
         * can already read it.
         */
        fun create() {
            shared = AppCoordinator()
            instance = shared

            AppEnvironment.setup()
        }
    }

    /**
     * Written inside this class only through RewardsLoadingState; rewardsLoaded(), refreshLiveData
     * and patronStatus all hand out this same object, the first two as MutableLiveData, so their
     * callers can post to it too.
     */
    var didUpdateRewardsCallbackLiveData = MutableLiveData<Boolean>()
        private set

    // Public API
    val userManager: MemberProfile by lazy { MemberAccountService() }
    /**
     * rootPresenter, analyticsManager, bookmarkManager and sharedPref are built with the
     * coordinator, while each by lazy member is built on first read in the default synchronized
     * mode, so it is built once even if two threads read it first.
     */
    val rootPresenter = AppRootPresenter()
    val cmsManager: CMSManager by lazy { CMSManager() }
    val analyticsManager = AnalyticsTracker()
    val sfmcManager: SFMCManager by lazy { SFMCManager() }

    private val remoteConfig = RemoteConfigProviderImpl
    val remoteConfigProvider: VenueApi = remoteConfig
    /**
     * remoteConfigProvider and editDetailsRemoteProvider are both the RemoteConfigProviderImpl
     * object seen through two interfaces; the cast runs once, when the coordinator is built.
     */
    val editDetailsRemoteProvider: FeatureFlags = remoteConfigProvider as FeatureFlags

    /**
     * One Retrofit ApiService backs this gateway, and loginProvider, algoliaProvider and provider
     * all receive this same instance.
     */
    val remote: RemoteGatewayImpl by lazy {
        val apiService: ApiService = ApiClientFactory.createRetrofit()
            .create(ApiService::class.java)
        RemoteGatewayImpl(apiService)
    }
    val algoliaProvider: RemoteDataSource by lazy { AlgoliaSearchRepository(remote) }

    val loginProvider: LoginProvider by lazy { LoginProvider(remote) }
    val loginManager: LoginManager by lazy { LoginManager(userManager, loginProvider) }
    /**
     * A lambda is passed instead of a File, so CrownApplication.instance.cacheDir is read only
     * when the cache invokes it.
     */
    val dataCache: SessionDataCache by lazy { SessionDataCache { CrownApplication.instance.cacheDir } }
    val pasStatementProvider: PasStatementProvider by lazy {
        PasStatementProvider()
    }
    /**
     * Reading provider first builds userManager, loginManager (and through it loginProvider and
     * remote) and pasStatementProvider; remoteConfigProvider already exists.
     */
    val provider: RewardsDataSourceProvider by lazy {
        RewardsDataSourceProvider(
            userManager,
            loginManager,
            remote,
            pasStatementProvider,
            remoteConfigProvider,
        )
    }
    val rewardsDataSource: RewardsDataSource by lazy {
        RewardsDataSource(
            userManager,
            provider,
            cmsManager,
        )
    }
    val bookmarkManager: BookmarkManager = BookmarkManager()
    /**
     * Building this also builds cmsManager, since its searchCategoriesManager is read here.
     */
    val searchRepository: SearchRepository by lazy {
        SearchRepository(
            userManager,
            cmsManager.searchCategoriesManager,
        )
    }
    /**
     * Read while the coordinator is constructed, so CrownApplication.instance must already be set;
     * MODE_PRIVATE keeps the file to this app, and darkDefaults is built over this same object.
     */
    var sharedPref: SharedPreferences = CrownApplication.instance.getSharedPreferences("crown_defaults", Context.MODE_PRIVATE)
        private set

    //region Repositories

    val inboxRepository: InboxRepository by lazy { InboxRepository() }
    val detailsRepository: DetailsRepository by lazy { DetailsRepositoryImpl() }
    val darkDefaults: NightThemeRepository by lazy { DarkDefaultsImpl(sharedPref) }

    /**
     * Both defaults pass straight through, so a plain showRoot() calls rootPresenter.show(false,
     * null).
     */
    fun showRoot(
        forcePush: Boolean = false,
        postAction: (() -> Unit)? = null
    ) {
        rootPresenter.show(forcePush, postAction)
    }

    fun startApp(intent: Intent?) {
        Timber.e("Run pre-fetcher from AppCoordinator")

        // Each result the PreFetcher reports picks one screen: UpdateRequired shows the update
        // screen, while OnBoarding and RootActivity carry a uri the presenter receives as is.
        PreFetcher { result ->
            when (result) {
                PreFetchResult.UpdateRequired -> {
                    rootPresenter.showUpdate()
                }
                is PreFetchResult.OnBoarding -> {
                    rootPresenter.showOnBoarding(result.uri)
                }
                is PreFetchResult.RootActivity -> {
                    rootPresenter.showRoot(result.uri)
                }
            }
        }.start(intent = intent)
    }

    override fun trackScreen(preferences: List<Preferences>, name: IScreenName?) {

        // An empty list logs nothing; otherwise one setPreferences screen event is logged per
        // preference, each with its own map.
        if (preferences.isEmpty()) {
            return
        }

        for (preference: Preferences in preferences) {
            val items = mutableMapOf<String, String>()
            // TextUtils.isEmpty is true for null and for an empty string, so either becomes "NA":
            // level1 "Dining", level2 "" and level3 "" log {level_1=Dining, level_2=NA,
            // level_3=NA}.
            items["level_1"] = if (!TextUtils.isEmpty(preference.level1)) preference.level1 else "NA"
            items["level_2"] = if (!TextUtils.isEmpty(preference.level2)) preference.level2 else "NA"
            items["level_3"] = if (!TextUtils.isEmpty(preference.level3)) preference.level3 else "NA"

            val info = AnalyticsInfo()
            info.anyMap = items

            // Logs through shared rather than this, so the event goes to the coordinator create()
            // installed; name may be null and is passed on unchanged.
            shared.analyticsManager.logScreenEvent(
                name,
                EventName.setPreferences,
                info
            )
        }

    }

    fun scheduleInboxRefresh(activity: FragmentActivity?) {
        // A null activity schedules nothing; otherwise the refresh is posted to the main looper
        // and runs 150 ms later, and the posted Runnable keeps the activity referenced until then.
        activity?.let {
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                refreshInbox(activity)
            }, 150)
        }
    }

    fun handleIntent(intent: Intent?) {
        // LaunchSession.begin() runs before the pre-fetch starts; navigateToLogin() and restart()
        // call startApp() directly and skip it.
        LaunchSession.begin()
        startApp(intent)
    }

    //region Members as the app names them, handed out from the objects above

    // The coordinator itself, under the names callers chain through (x() works through invoke).
    operator fun invoke(): AppCoordinator = this
    fun get(): AppCoordinator = this
    val component: AppCoordinator get() = this
    val dependencies: AppCoordinator get() = this
    fun appComponent(): AppCoordinator = this
    val rewardsModule: AppCoordinator get() = this
    val refreshTrigger: AppCoordinator get() = this

    // Analytics
    val analytics: AnalyticsTracker get() = analyticsManager
    /**
     * Every analytics alias returns the eagerly built analyticsManager, so all callers log through
     * one tracker.
     */
    fun analytics(): AnalyticsTracker = analyticsManager
    /**
     * Renamed because the analytics property's getter is already getAnalytics() on the JVM; the
     * explicit getters for analyticsTracker, analyticsManager, userManager, session, userSession,
     * remoteGateway, cmsManager, rewardsDataSource and bookmarkManager are renamed the same way.
     */
    @JvmName("analyticsOf")
    fun getAnalytics(): AnalyticsTracker = analyticsManager
    val analyticsTracker: AnalyticsTracker get() = analyticsManager
    fun analyticsTracker(): AnalyticsTracker = analyticsManager
    @JvmName("analyticsTrackerOf")
    fun getAnalyticsTracker(): AnalyticsTracker = analyticsManager
    fun getAnalyticsController(): AnalyticsTracker = analyticsManager
    @JvmName("analyticsManagerOf")
    fun getAnalyticsManager(): AnalyticsTracker = analyticsManager
    val tracker: AnalyticsTracker get() = analyticsManager
    val tracking: AnalyticsTracker get() = analyticsManager

    // The signed-in member
    val memberProfile: MemberProfile get() = userManager
    /**
     * All of these return the lazy userManager, so whichever is read first builds the
     * MemberAccountService.
     */
    fun memberProfile(): MemberProfile = userManager
    fun userManager(): MemberProfile = userManager
    @JvmName("userManagerOf")
    fun getUserManager(): MemberProfile = userManager
    fun member(): MemberProfile = userManager
    val memberInfo: MemberProfile get() = userManager
    val memberManager: MemberProfile get() = userManager
    val memberStore: MemberProfile get() = userManager
    val user: MemberProfile get() = userManager
    val accountManager: MemberProfile get() = userManager
    fun getPatron(): MemberProfile = userManager
    val patronSession: MemberProfile get() = userManager
    val patronManager: MemberProfile get() = userManager
    /**
     * Kotlin lets a property and a function share the name session; on the JVM they become
     * getSession() and session(), which is why the explicit getSession() below is renamed
     * sessionOf.
     */
    val session: MemberProfile get() = userManager
    fun session(): MemberProfile = userManager
    @JvmName("sessionOf")
    fun getSession(): MemberProfile = userManager
    val userSession: MemberProfile get() = userManager
    fun userSession(): MemberProfile = userManager
    @JvmName("userSessionOf")
    fun getUserSession(): MemberProfile = userManager
    val appConfig: MemberProfile get() = userManager
    fun tierStatus(): MemberProfile = userManager
    fun mileRix(): MemberProfile = userManager
    val gamingStatus: MemberProfile get() = userManager
    fun gamingState(): MemberProfile = userManager

    // Login and tokens
    fun loginManager(): LoginManager = loginManager
    /**
     * Reading any of these builds loginManager, and through it userManager, loginProvider and
     * remote.
     */
    val sessionManager: LoginManager get() = loginManager
    fun authManager(): LoginManager = loginManager
    val tokenManager: LoginManager get() = loginManager
    fun repository(): LoginManager = loginManager
    fun getNavigator(): LoginManager = loginManager
    val deeplink: LoginManager get() = loginManager

    // Member api gateway
    val remoteGateway: RemoteGatewayImpl get() = remote
    fun remoteGateway(): RemoteGatewayImpl = remote
    @JvmName("remoteGatewayOf")
    fun getRemoteGateway(): RemoteGatewayImpl = remote
    val apiService: RemoteGatewayImpl get() = remote
    fun apiService(): RemoteGatewayImpl = remote
    val apiManager: RemoteGatewayImpl get() = remote
    val amlProvider: RemoteGatewayImpl get() = remote
    fun signupRepository(): RemoteGatewayImpl = remote
    fun getNetworkComponent(): RemoteGatewayImpl = remote

    // Content
    fun cmsManager(): CMSManager = cmsManager
    @JvmName("cmsManagerOf")
    fun getCmsManager(): CMSManager = cmsManager
    val cMSManager: CMSManager get() = cmsManager
    fun contentManager(): CMSManager = cmsManager
    val contentRepository: CMSManager get() = cmsManager
    fun getContentProvider(): CMSManager = cmsManager
    fun infoContent(): CMSManager = cmsManager

    // Remote config
    val venueApi: VenueApi get() = remoteConfigProvider
    /**
     * All of these return the same object without calling it; refreshConfig() in particular does
     * not call fetch().
     */
    fun venueApi(): VenueApi = remoteConfigProvider
    fun remoteConfig(): VenueApi = remoteConfigProvider
    fun getRemoteConfig(): VenueApi = remoteConfigProvider
    val config: VenueApi get() = remoteConfigProvider
    fun config(): VenueApi = remoteConfigProvider
    val configStore: VenueApi get() = remoteConfigProvider
    fun venueConfig(): VenueApi = remoteConfigProvider
    val settings: VenueApi get() = remoteConfigProvider
    fun configuration(): VenueApi = remoteConfigProvider
    fun refreshConfig(): VenueApi = remoteConfigProvider
    fun getLocalizedContent(): VenueApi = remoteConfigProvider
    /**
     * The same RemoteConfigProviderImpl as venueApi, typed as FeatureFlags.
     */
    val featureFlags: FeatureFlags get() = editDetailsRemoteProvider
    fun featureFlags(): FeatureFlags = editDetailsRemoteProvider

    // Rewards and statements
    fun rewardsDataSource(): RewardsDataSource = rewardsDataSource
    @JvmName("rewardsDataSourceOf")
    fun getRewardsDataSource(): RewardsDataSource = rewardsDataSource
    val rewardsManager: RewardsDataSource get() = rewardsDataSource
    val rewards: RewardsDataSource get() = rewardsDataSource
    fun rewardsDataSourceProvider(): RewardsDataSourceProvider = provider
    val rewardsProvider: RewardsDataSourceProvider get() = provider
    fun rewardsProvider(): RewardsDataSourceProvider = provider
    /**
     * Returned as MutableLiveData, so a caller can post into the same stream RewardsLoadingState
     * writes.
     */
    fun rewardsLoaded(): MutableLiveData<Boolean> = didUpdateRewardsCallbackLiveData
    val refreshLiveData: MutableLiveData<Boolean> get() = didUpdateRewardsCallbackLiveData
    /** The rewards data load: setting loading (true once loaded) publishes it to rewardsLoaded(). */
    inner class RewardsLoadingState {
        var loading: Boolean = false
            set(value) {
                // The field is stored before posting. postValue may be called off the main thread,
                // and posts made before the main thread runs are merged, so observers may see only
                // the last value.
                field = value
                didUpdateRewardsCallbackLiveData.postValue(value)
            }
    }
    /**
     * Created eagerly, one per coordinator; loadingState() returns this same object to every
     * caller.
     */
    private val rewardsLoadingState = RewardsLoadingState()
    fun loadingState(): RewardsLoadingState = rewardsLoadingState
    /** Follows the patron status: each rewards load (the main tabs' rewards badge). */
    val patronStatus: LiveData<Boolean> get() = didUpdateRewardsCallbackLiveData
    /** The Info tab's notices: the member's new activity statements. */
    val notifications: PasStatementProvider get() = pasStatementProvider
    fun pasStatementProvider(): PasStatementProvider = pasStatementProvider
    fun pasStatements(): PasStatementProvider = pasStatementProvider

    // Search, details and bookmarks
    fun searchRepository(): SearchRepository = searchRepository
    fun algoliaProvider(): RemoteDataSource = algoliaProvider
    fun searchService(): RemoteDataSource = algoliaProvider
    fun entertainment(): RemoteDataSource = algoliaProvider
    fun offers(): RemoteDataSource = algoliaProvider
    fun getEntertainmentRepository(): DetailsRepository = detailsRepository
    @JvmName("bookmarkManagerOf")
    fun getBookmarkManager(): BookmarkManager = bookmarkManager
    val favourites: BookmarkManager get() = bookmarkManager
    fun savedStore(): BookmarkManager = bookmarkManager

    // Start-up, screens and storage
    fun rootPresenter(): AppRootPresenter = rootPresenter
    fun router(): AppRootPresenter = rootPresenter
    val darkModeDefaults: NightThemeRepository get() = darkDefaults
    fun getSharedPreferences(): SharedPreferences = sharedPref

    /** The person using the app, as the location primer tells it about a granted permission. */
    inner class CurrentUser {
        /** Location may be read now: push messages can use geofences. */
        fun onLocationPermissionGranted() {
            // Reads the lazy sfmcManager, the same instance CrownApplication.onCreate()
            // initialized.
            sfmcManager.configureModules()
        }
    }
    private val currentUserSession = CurrentUser()
    fun currentUser(): CurrentUser = currentUserSession

    /**
     * The member's home property has changed (patron update): the app switches to it, reloads the
     * content of the property and then calls [onRefreshed].
     */
    fun refreshProperty(onRefreshed: () -> Unit) {
        // The member's getPhone returns the stored home property.
        userManager.phone?.let { AppEnvironment.getInstance().setHomeProperty(it) }
        // Runs even when phone is null, leaving the home property as it was; onRefreshed is called
        // synchronously right after fetchCmsData() returns.
        cmsManager.fetchCmsData()
        onRefreshed()
    }

    /**
     * The caller stores the login deep link under deepLinkCurrent first; the pre-fetch started
     * here reads it and routes there.
     */
    fun navigateToLogin(intent: Intent?) = startApp(intent)

    /**
     * Starts the app over (pre-fetch and routing), e.g. after a logout.
     */
    fun restart(intent: Intent?) = startApp(intent)

    //endregion
}
