package au.com.belsato.crma.app

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.fragment.app.q_2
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
import app.data.remote.SearchRepository2
import startup.AppEnvironment
import startup.LaunchSession
import app.welreno.FeatureFlags
import app.welreno.VenueApi

/**
 * Process-wide coordinator; the application creates it once at startup, so every member lives as
 * long as the process.
 */
class AppCoordinator : ScreenTrackingListener {

    companion object {
        /**
         * Reading this before create() throws UninitializedPropertyAccessException.
         */
        lateinit var shared: AppCoordinator

        /**
         * The ViewModel is scoped to the given activity, so the refresh reaches the instance that
         * activity's screens share.
         */
        private fun refreshInbox(activity: q_2) {
            val inboxViewModel = ViewModelProvider(activity).get(MyInboxViewModel::class.java)

            inboxViewModel.refresh()
        }

        /**
         * Each call replaces the shared instance, and its non-lazy members are rebuilt with it.
         */
        fun create() {
            shared = AppCoordinator()

            AppEnvironment.setup()
        }
    }

    var didUpdateRewardsCallbackLiveData = MutableLiveData<Any>()
        private set

    // Public API
    val userManager: MemberProfile by lazy { MemberAccountService() }
    val rootPresenter = AppRootPresenter()
    val cmsManager: CMSManager by lazy { CMSManager() }
    val analyticsManager = AnalyticsTracker()
    val sfmcManager: SFMCManager by lazy { SFMCManager() }

    private val remoteConfig = RemoteConfigProviderImpl
    val remoteConfigProvider: VenueApi = remoteConfig
    /**
     * Throws ClassCastException at construction if the remote config object does not also
     * implement FeatureFlags.
     */
    val editDetailsRemoteProvider: FeatureFlags = remoteConfigProvider as FeatureFlags

    /**
     * Retrofit and the gateway are built on first access, not at startup.
     */
    val remote: RemoteGatewayImpl by lazy {
        val apiService: ApiService = ApiClientFactory.createRetrofit()
            .create(ApiService::class.java)
        RemoteGatewayImpl(apiService)
    }
    val algoliaProvider: RemoteDataSource by lazy { SearchRepository2(remote) }

    val loginProvider: LoginProvider by lazy { LoginProvider(remote) }
    val loginManager: LoginManager by lazy { LoginManager(userManager, loginProvider) }
    val pasStatementProvider: PasStatementProvider by lazy {
        PasStatementProvider()
    }
    /**
     * The first access also builds the user, login and statement dependencies it takes.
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
    val searchRepository: SearchRepository by lazy {
        SearchRepository(
            userManager,
            cmsManager.searchCategoriesManager,
        )
    }
    /**
     * Runs in the constructor, so CrownApplication.instance must already be set when create() is
     * called.
     */
    var sharedPref: SharedPreferences = CrownApplication.instance.getSharedPreferences("crown_defaults", Context.MODE_PRIVATE)
        private set

    //region Repositories

    val inboxRepository: InboxRepository by lazy { InboxRepository() }
    val detailsRepository: DetailsRepository by lazy { DetailsRepositoryImpl() }
    val darkDefaults: NightThemeRepository by lazy { DarkDefaultsImpl(sharedPref) }

    fun showRoot(
        forcePush: Boolean = false,
        postAction: (() -> Unit)? = null
    ) {
        rootPresenter.show(forcePush, postAction)
    }

    fun startApp(intent: Intent?) {
        ol.a_2.a.c("Run pre-fetcher from AppCoordinator")

        // Each pre-fetch result leads to exactly one root presenter screen.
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

    /**
     * Sends one setPreferences event per preference; an empty list sends none.
     */
    override fun trackScreen(preferences: List<Preferences>, name: IScreenName?) {

        if (preferences.isEmpty()) {
            return
        }

        for (preference: Preferences in preferences) {
            val items = mutableMapOf<String, String?>()
            // TextUtils.isEmpty is true for null and "", so both become "NA"; levels ("Gaming",
            // "", null) are logged as Gaming, NA, NA.
            items["level_1"] = if (!TextUtils.isEmpty(preference.level1)) preference.level1 else "NA"
            items["level_2"] = if (!TextUtils.isEmpty(preference.level2)) preference.level2 else "NA"
            items["level_3"] = if (!TextUtils.isEmpty(preference.level3)) preference.level3 else "NA"

            val info = AnalyticsInfo()
            info.anyMap = items

            shared.analyticsManager.logScreenEvent(
                name,
                EventName.setPreferences,
                info
            )
        }

    }

    /**
     * A null activity posts nothing. Otherwise the refresh runs on the main thread after 150 ms.
     */
    fun scheduleInboxRefresh(activity: q_2?) {
        activity?.let {
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                refreshInbox(activity)
            }, 150)
        }
    }

    /**
     * The launch session begins before the pre-fetch starts, so the routing runs inside it.
     */
    fun handleIntent(intent: Intent?) {
        LaunchSession.begin()
        startApp(intent)
    }
}
