/*
 * Loads a signed-in member's rewards data and caches it for the rewards screens. setScreenVisible
 * reads the patron number from the session, gets an access token, then starts all nine fetches in
 * parallel through fetchAllData. Each fetch stores its result in a field and clears that field on
 * failure; most also turn their own failure into completion, so one failing endpoint does not stop
 * the others. The getters return whatever the last load left in those fields, and refresh empties
 * them. Status changes go to the registered callbacks through updateStatus, and some HTTP failures
 * (401, or 400 at the top level) or an unknown tier log the member out.
 */
package au.com.belsato.crma.rewards

import android.text.TextUtils
import androidx.lifecycle.LiveData
import au.com.belsato.crma.analytics.IScreenName
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.data.api.models.RewardsPointsStatusCreditsModel
import au.com.belsato.crma.data.api.rx.errors.CustomException
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import au.com.belsato.crma.data.api.rx.remote.RemoteGatewayImpl
import au.com.belsato.crma.entertainmentDetail.dataSource.DetailedEntertainmentModel
import au.com.belsato.crma.feature.statements.PasStatementProvider
import au.com.belsato.crma.feature.statements.getAccessTokenRx
import au.com.belsato.crma.login.LoginManager
import app.callbacks.EntertainmentQuery
import app.annotation.ApiUrls
import environment.AppEnvironment
import logging.Logger
import app.model2.CarparkStatus
import app.model2.EntertainmentItem
import app.model2.MileRixApiModel
import app.model2.MemberRewards
import app.model2.RewardsMemberLoyaltyPrivilegesModel
import offers.LifestyleOffersSource
import io.reactivex.rxjava3.schedulers.Schedulers
import app.member.profile.MemberProfile
import retrofit2.HttpException
import app.rx.RxSchedulers
import app.welreno.VenueApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class RewardsDataSourceProvider(
        val userManager: MemberProfile,
        private val loginManager: LoginManager,
        private val remote: RemoteGatewayImpl,
        private var pasProvider: PasStatementProvider,
        private val remoteConfigProvider: VenueApi)
    : LifestyleOffersSource, RewardsViewContract {


    /**
     * Starts at FIRST_INIT. Each setScreenVisible call moves it to LOADING, and the call ends in
     * LOADED or ERROR.
     */
    enum class MainPageStatus {
        FIRST_INIT, LOADING, LOADED, ERROR
    }

    private var algoliaHitsCasino: EntertainmentQuery? = null
    private var algoliaHitsOffers: EntertainmentQuery? = null
    private var memberRewards: MemberRewards? = null
    private var rewardsMemberLoyaltyPrivilegesModel: RewardsMemberLoyaltyPrivilegesModel? = null
    private var memberMileRix: MileRixApiModel? = null
    private var carparkStatus: CarparkStatus? = null
    private var rewardsPointsStatusCreditsModel: RewardsPointsStatusCreditsModel? = null
    private var birthdayDetailsModel = mutableListOf<DetailedEntertainmentModel.EntertainmentData>()
    private val lifestyleOffersDelegate = LifestyleOffersDataSourceImpl()

    /**
     * Set through setOnLoadingStatusChange. updateStatus invokes it with each new status, so
     * passing null stops further notifications.
     */
    private var loadingStatusCallback: ((MainPageStatus)->Unit)? = null
    private var activityStatusCallback: ((MainPageStatus)->Unit)? = null
    override var loadingStatus = MainPageStatus.FIRST_INIT

    /**
     * Holds the load subscription from setScreenVisible. refresh clears it, which disposes a load
     * still in flight so its results are never written or reported.
     */
    private val cd: CompositeDisposable = CompositeDisposable()

    /**
     * Returns true only while the status is FIRST_INIT or LOADING, that is, before any load has
     * finished. It turns false after either success or failure.
     */
    override fun isRewardsEnabled(): Boolean {
        val status = loadingStatus
        return status != MainPageStatus.LOADED && status != MainPageStatus.ERROR
    }

    override fun getRewardsSource(): EntertainmentQuery? {
        return algoliaHitsOffers
    }

    /**
     * The field is assigned before the callbacks run, so a callback that reads loadingStatus sees
     * the new value.
     */
    private fun updateStatus(status: MainPageStatus) {
        loadingStatus = status
        loadingStatusCallback?.invoke(loadingStatus)
        activityStatusCallback?.invoke(loadingStatus)
    }

    override var isError: Boolean = false

    /**
     * Clears only the cached results and the statements. loadingStatus, isError and the lifestyle
     * offer lists held by lifestyleOffersDelegate keep their values until the next load replaces
     * them.
     */
    override fun refresh() {
        rewardsPointsStatusCreditsModel = null
        birthdayDetailsModel.clear()
        algoliaHitsCasino = null
        algoliaHitsOffers = null
        memberRewards = null
        rewardsMemberLoyaltyPrivilegesModel = null
        memberMileRix = null
        carparkStatus = null
        pasProvider.clearStatements()
        cd.clear()
    }

    override fun getRewardsStatus(): RewardsPointsStatusCreditsModel? {
        return rewardsPointsStatusCreditsModel
    }

    override fun getRewardsRepository(): MileRixApiModel? {
        return memberMileRix
    }

    override fun getLifestyleOffers(): List<EntertainmentItem>? {
        return lifestyleOffersDelegate.nonGamingOffers
    }

    /**
     * Compares the location of the property in the current AppEnvironment, the same one
     * getProperty returns.
     */
    fun isSydneyProperty(): Boolean {
        return getProperty().location == PropertyEnvironment.Location.sydney
    }

    override fun getStatementLiveData(): LiveData<Int>? {
        return pasProvider.countBadge
    }

    /**
     * Cached state is cleared first, then the login manager is told to log out. This is reached
     * from handleUnauthorized and handleRewardsError during a load.
     */
    fun logout() {
        refresh()
        loginManager.logout()
    }

    override fun getProperty(): PropertyEnvironment {
        return AppEnvironment.current().property
    }

    /**
     * Sets the app-wide loading flag to false, marks the status LOADING and resets isError before
     * the load starts. Once it finishes, onFetchDataComplete or the error branch sets the flag
     * back to true.
     */
    override fun setScreenVisible(refresh: Boolean, name: IScreenName?) {
        updateLoadingFlag(false)
        updateStatus(MainPageStatus.LOADING)
        isError = false
        Logger.debug("iFetchData ->")

        // These locals are filled by the map steps below, so fetchAllData can use both the patron
        // number and the token once the chain reaches it.
        var patronId = ""
        var token = ""
        cd.add(patronIdSingle()
                .subscribeOn(Schedulers.io())
                .map { patronNumber: String -> patronId = patronNumber }
                .flatMap { patronApiSingle() }
                .map { accessToken: String -> token = accessToken }
                .flatMapCompletable {
                    // The refresh flag is passed through to the points, rewards and car park
                    // requests only.
                    fetchAllData(token, patronId, refresh)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // This runs whenever the merged load completes, even if several individual
                    // fetches failed, cleared their fields and set isError.
                    onFetchDataComplete()
                }) { error: Throwable ->
                    handleRewardsError(error, name)
                    // This branch runs when the patron number is empty, the token request fails,
                    // or a fetch passes its error on instead of completing, such as the
                    // unknown-tier error from fetchPoints.
                    updateStatus(MainPageStatus.ERROR)
                    Logger.debug("postValue from -> error")
                    updateLoadingFlag(true)
                })
    }

    override fun getDraleTecState(): CarparkStatus? {
        return carparkStatus
    }

    override fun getRewardsBenefitsState(): MemberRewards? {
        return memberRewards
    }

    override fun getRewardsCreditsState(): RewardsMemberLoyaltyPrivilegesModel? {
        return rewardsMemberLoyaltyPrivilegesModel
    }

    fun getLifestyleOffersSingle(): Completable {
        return lifestyleOffersDelegate.fetchLifestyleOffers()
    }

    override fun setOnLoadingStatusChange(loadingStatusCallback: ((MainPageStatus)->Unit)?) {
        this.loadingStatusCallback = loadingStatusCallback
    }

    override fun getLifestyleOfferList(): List<EntertainmentItem>? {
        return lifestyleOffersDelegate.gamingOffers
    }

    override fun getAccount(): EntertainmentQuery? {
        return algoliaHitsCasino
    }

    /**
     * Uses the same patron-number and token chain, but fetches only points and always with refresh
     * true. It does not change the status, the loading flag or the cd subscriptions; the caller
     * subscribes and receives an unknown-tier error.
     */
    override fun getRewardsAnalytics(): Completable {
        var patronId = ""
        var token = ""
        return patronIdSingle()
            .subscribeOn(Schedulers.io())
            .map { patronNumber: String -> patronId = patronNumber }
            .flatMap { patronApiSingle() }
            .map { accessToken: String -> token = accessToken }
            .flatMapCompletable {
                fetchPoints(token, patronId, true)
            }
    }

    private fun onFetchDataComplete() {
        updateStatus(MainPageStatus.LOADED)
        Logger.debug("postValue from -> subscribe")
        updateLoadingFlag(true)
    }

    private fun patronIdSingle(): Single<String> {
        // The patron number (the profile keeps it as email) is read when the Single is built.
        val patronNumber = AppCoordinator.current().session().email
        // An empty or null patron number fails this Single with NoPatronNumberException, so no
        // token is requested.
        return Single.create { emitter ->
            emitPatronId(patronNumber, emitter)
        }
    }

    private fun fetchPoints(token: String, patronNumber: String, refresh: Boolean = false): Completable {
        return remote.getPointsStatusCredits(token, patronNumber, refresh)
                .compose(RxSchedulers.singleIoSchedulers())
                .map { model ->
                    // An unknown tier is treated as an error; a missing tier is not
                    model.statusCredit?.currentTier?.let { tier ->
                        if (Tier.find(tier) == null) {
                            // Throwing inside map turns into an onError signal, so the doOnError
                            // below clears the model and sets isError just as for a network
                            // failure.
                            throw CustomException.TierErrorException()
                        }
                        // Only a tier string that Tier.find recognises reaches setMemberId.
                        userManager.setMemberId(tier)
                    }
                    rewardsPointsStatusCreditsModel = model
                }
                .doOnError { error: Throwable ->
                    handleUnauthorized(error)
                    isError = true
                    // Every error is reported with the points URL before the predicate decides.
                    // Returning false only for the tier exception lets that exception fail the
                    // merged load.
                    rewardsPointsStatusCreditsModel = null
                }
                .ignoreElement()
                // An unknown tier is not swallowed: it reaches handleRewardsError, which logs out.
                .onErrorComplete { error -> ErrorAnalytics.reportError(error, null, ApiUrls.pointsUrl(patronNumber), null); error !is CustomException.TierErrorException }
    }

    /**
     * Any failure is reported and swallowed. Only a 401 logs the member out, and isError records
     * that something failed.
     */
    private fun fetchPrivileges(token: String, patronNumber: String): Completable {
        return remote.getPrivilegeAvailability(token, patronNumber)
                .compose(RxSchedulers.singleIoSchedulers())
                .map { privileges ->
                    rewardsMemberLoyaltyPrivilegesModel = privileges }
                .doOnError { error ->
                    handleUnauthorized(error)
                    isError = true
                    rewardsMemberLoyaltyPrivilegesModel = null
                }.ignoreElement()
                .onErrorComplete { error ->
                    ErrorAnalytics.reportError(error, null, ApiUrls.privilegesUrl(patronNumber), null)
                    true
                }
    }

    /**
     * Stores the rewards after mergeInquiryIntoRewards. Failures follow the same rule as
     * privileges: reported, swallowed, isError set, and a logout on 401.
     */
    private fun fetchRewardsV2(token: String, patronNumber: String, refresh: Boolean): Completable {
        return remote.getRewardAvailability(token, patronNumber, refresh)
                .compose(RxSchedulers.singleIoSchedulers())
                .map { rewards ->
                    memberRewards = rewards.mergeInquiryIntoRewards()
                }
                .doOnError { error ->
                    handleUnauthorized(error)
                    isError = true
                    memberRewards = null
                }
                .ignoreElement()
                .onErrorComplete { error ->
                    ErrorAnalytics.reportError(error, null, ApiUrls.rewardsV2Url(patronNumber), null)
                    true
                }
    }

    /**
     * Statements are requested only when the provider allows them and the member is linked.
     * Otherwise the statements are cleared and the step completes at once, so the merge does not
     * wait on it.
     */
    private fun fetchStatement(token: String, patronNumber: String): Completable {
        Logger.info("Call for pas list with $patronNumber")
        return if (pasProvider.canShowStatements() && userManager.isLinked) {
            // This property query is used only to build the URL sent with an error report.
            val query = listOfNotNull(
                    "property=${getProperty().location.fullName}"
            )
            // The returned value is discarded by ignoreElement, so this step contributes only
            // success or failure to the merge.
            pasProvider.fetchDataRX(token, patronNumber)
                    .doOnError { error ->
                        handleUnauthorized(error)
                        isError = true
                    }
                    .ignoreElement()
                    .onErrorComplete { error ->
                        ErrorAnalytics.reportError(error, null, ApiUrls.statementUrl(patronNumber, query), null)
                        true
                    }
        } else {
            pasProvider.clearStatements()
            Completable.complete()
        }
    }

    private fun patronApiSingle(): Single<String> {
        return loginManager.getAccessTokenRx()
    }

    private fun updateLoadingFlag(value: Boolean) {
        AppCoordinator.current().loadingState().loading = value
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so the !! below is reached only with a
     * non-empty value.
     */
    private fun emitPatronId(patronNumber: String?, emitter: SingleEmitter<String>) {
        if (!TextUtils.isEmpty(patronNumber)) {
            emitter.onSuccess(patronNumber!!)
        } else {
            emitter.onError(CustomException.NoPatronNumberException())
        }
    }

    /**
     * Only an HTTP 401 logs out here. Other HTTP codes and network errors leave the session alone.
     */
    private fun handleUnauthorized(error: Throwable?) {
        if (error is HttpException && error.code() == 401) {
            logout()
        }
    }

    /**
     * mergeArray subscribes to all nine sources at once and completes when all of them have
     * completed. The first error that a source passes on fails the merge and disposes the sources
     * still running.
     */
    private fun fetchAllData(token: String, patronNumber: String, refresh: Boolean): Completable {
        return Completable.mergeArray(
                        fetchPoints(token, patronNumber, refresh),
                        fetchRewardsV2(token, patronNumber, refresh),
                        fetchCarPark(token, patronNumber, refresh),
                        fetchPrivileges(token, patronNumber),
                        fetchCommonOffers(),
                        fetchCasinoOffers(),
                        getLifestyleOffersSingle(),
                        fetchStatement(token, patronNumber),
                        fetchIdvStatus(token, patronNumber)
                )
                .compose(RxSchedulers.completableSchedulers())
    }

    /**
     * Failures are swallowed without a report and without setting isError. Only the cached hits
     * are cleared.
     */
    private fun fetchCasinoOffers(): Completable {
        return AppCoordinator.current().offers().casinoOffers()
                .doOnSuccess { value -> algoliaHitsCasino = value }
                .doOnError { algoliaHitsCasino = null }
                .ignoreElement()
                .onErrorComplete()
    }

    private fun fetchCommonOffers(): Completable {
        return AppCoordinator.current().offers().commonOffers()
                .doOnSuccess { value -> algoliaHitsOffers = value }
                .doOnError { algoliaHitsOffers = null }
                .ignoreElement()
                .onErrorComplete()
    }

    /**
     * Unlike the other token-based fetches, no scheduler transformer is applied here, so it runs
     * on whatever thread the merge subscribes it on.
     */
    private fun fetchIdvStatus(token: String, patronNumber: String): Completable {
        // Skipped when the re-verification prompt is off, which leaves memberMileRix as it was. Failures
        // are not reported and do not set isError.
        return if (remoteConfigProvider.reverificationMelbourne.enableRewardsPrompt) {
            remote.getIdReverificationStatus(token, patronNumber)
                    .doOnSuccess { mileRix -> memberMileRix = mileRix }
                    .doOnError { memberMileRix = null }
                    .ignoreElement()
                    .onErrorComplete()
        } else {
            Completable.complete()
        }
    }

    /**
     * Every error is reported first. Then a 400 or 401 HTTP response, or an unknown tier, logs the
     * member out; any other error keeps the member signed in.
     */
    private fun handleRewardsError(error: Throwable, name: IScreenName?) {
        ErrorAnalytics.reportErrorWithDefaults(error, name)
        if (error is HttpException) {
            if (error.code() == 401 || error.code() == 400)
                logout()
        } else if (error is CustomException.TierErrorException) {
            logout()
        }
    }

    /**
     * The params value is passed straight to the car park request. fetchAllData passes the refresh
     * flag here.
     */
    private fun fetchCarPark(token: String, patronNumber: String, params: Boolean): Completable {
        return remote.getCarparkStatus(token, patronNumber, params)
                .compose(RxSchedulers.singleIoSchedulers())
                .map { carPark -> carparkStatus = carPark }
                .doOnError { error ->
                    handleUnauthorized(error)
                    // A car park failure at a Sydney property still clears carparkStatus and can
                    // still log out on 401, but it does not set isError.
                    if (!isSydneyProperty())
                        isError = true
                    carparkStatus = null
                }.ignoreElement()
                .onErrorComplete { error -> ErrorAnalytics.reportError(error, null, ApiUrls.carParkUrl(patronNumber), null); true }
    }
}
