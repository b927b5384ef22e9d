/*
 * Loads a user's statements from the remote gateway into one shared LiveData list and derives an
 * uncollected-count badge from it. Fetching goes through either the coroutine `fetchData` or the
 * Rx `fetchDataRX`, and both post the list sorted by start date. `markStatementRead` and
 * `collectRemote` work on whatever list was last loaded, so a fetch has to come first. Suspend
 * methods wrap their work in `runCatching`, so null checks and HTTP errors come back as failed
 * `Result`s rather than thrown exceptions.
 */
package au.com.belsato.crma.feature.statements

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.data.api.rx.remote.RemoteGatewayImpl
import au.com.belsato.crma.feature.statements.data.PasStatementList
import au.com.belsato.crma.utility.DownloaderTaskNew
import au.com.belsato.crma.utility.MutableLiveDataList
import environment.AppEnvironment
import app.collections2.StatementFilter
import app.collections2.StatementLink
import app.network.unwrapOrThrow
import retrofit2.HttpException
import retrofit2.Response
import app.welreno.VenueLocator
import io.reactivex.rxjava3.core.Single
import java.io.File

class PasStatementProvider(
    private val remote: RemoteGatewayImpl = AppCoordinator.instance.remoteGateway,
) {

    private var downloaderTask: DownloaderTaskNew = DownloaderTaskNew()

    private val _statementsLiveData: MutableLiveDataList<PasStatementList.Statement> by lazy {
        MutableLiveDataList()
    }

    val statementsLiveData = this._statementsLiveData.asLiveData

    // Number of statements not yet collected, or -1 when there is no list or statements can't be shown
    val countBadge: LiveData<Int> = _statementsLiveData.map {
        // Checked only when the list emits, so a later login or flag change does not refresh the
        // badge until the list is posted again.
        val show = canShowStatements()
        when {
            it == null -> -1
            // A null collection counts as uncollected: with one statement collected, one with a
            // null collection and one marked false, the count is 2.
            show -> it.count { statement -> statement.statementCollection?.collected != true }
            else -> -1
        }
    }

    private val currentLocation: PropertyEnvironment.Location
        get() = AppEnvironment.instance.propertyEnvironment.location

    fun clearStatements() {
        _statementsLiveData.postValue(null)
    }

    fun markStatementRead(statementId: String?) {
        val current = _statementsLiveData.value
        val updated = current?.map { stmt ->
            if (stmt.statementId == statementId) {
                // Changes the existing statement objects in place, so a statement with a null
                // collection stays unchanged; reposting makes observers and the badge recompute.
                stmt.statementCollection?.collected = true
            }
            stmt
        }
        _statementsLiveData.postValue(updated)
    }

    suspend fun collectRemote(userToken: String?, patronNumber: String?, statementId: String?): Result<StatementFilter> {
        return runCatching {
            // Fails before any network call when no id is given.
            if (statementId == null) {
                throw NullPointerException("StatementId is error")
            }

            // Depends on a previously loaded list; with no list or no match it fails with the
            // period-name error.
            val statement = _statementsLiveData.value?.find {
                it.statementId == statementId
            }
            val collections = statement?.statementPeriod?.name
                ?: throw NullPointerException("Period name is error")

            // A null token or patron number throws here and becomes a failed Result.
            val response = remote.markStatementCollected(userToken!!, patronNumber!!, statementId, collections)
            response.unwrapOrThrow<StatementFilter>()
        }
    }

    suspend fun downloadPdf(fileUrl: String?, fileName: String?): Result<File> {
        return runCatching {
            // A null download result becomes a failed Result.
            downloaderTask.downloadStatementPdf(fileUrl, fileName)!!
        }
    }


    suspend fun fetchData(
        property: String? = currentLocation.fullName
    ): Result<List<PasStatementList.Statement>> {
        return runCatching {
            val queries = listOfNotNull("property=$property")
            AppCoordinator.instance.loginManager.let {
                val token = getAccessToken(it)
                val email = AppCoordinator.instance.user.requirePatronNumber()
                val response: Response<PasStatementList> = remote.getStatementList(token, email, queries)

                if (response.isSuccessful) {
                    val body = response.body()
                    val sortedStatements = body?.statements?.sortByDate()
                    // Posts even a null list, which clears observers; `postValue` is asynchronous,
                    // so the LiveData may not hold the list yet when this returns.
                    _statementsLiveData.postValue(sortedStatements)
                    sortedStatements ?: throw NullPointerException()
                } else {
                    // A non-success response leaves the stored list untouched.
                    throw HttpException(response)
                }
            }
        }
    }

    fun fetchDataRX(
        token: String,
        patronNumber: String,
        property: String = currentLocation.fullName
    ): Single<Boolean> {
        val queries = listOfNotNull("property=$property")
        return remote.getStatementListSingle(token, patronNumber, queries)
            .map {
                val sortedStatements = it.statements?.sortByDate()
                _statementsLiveData.postValue(sortedStatements)
                // Emits false when the body has no statements; errors from the request pass
                // through the Single unchanged.
                sortedStatements != null
            }
    }

    suspend fun fetchUrl(userToken: String?, patronNumber: String?, statementId: String?, property: String? = currentLocation.fullName): Result<String> {
        return runCatching {
            val response = remote.requestStatementLink(userToken!!, patronNumber!!, statementId!!, property!!)
            // Fails both when unwrapping fails and when the link has no URL.
            response.unwrapOrThrow<StatementLink>().statementUrl
                ?: throw NullPointerException("Url pdf must not be null")
        }
    }

    fun canShowStatements(): Boolean {
        // Both the venue flag and a logged-in user are needed.
        return VenueLocator.instance.isMelbourneFlagSet() && AppCoordinator.instance.user.isLoggedIn()
    }
}
