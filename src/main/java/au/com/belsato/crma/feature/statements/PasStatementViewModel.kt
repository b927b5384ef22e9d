/*
 * Turns the provider's statement list into the rows of a statements screen and publishes them
 * through LiveData as a Result. fetchData either reuses the list the provider already holds or, on
 * refresh, asks the provider to fetch again; both paths end in updateItems, which builds rows or
 * records a failure. A PasStatementFilter keeps the loaded statements and chip selection between
 * calls, so applyFilter rebuilds rows from whatever an earlier load put into it.
 */
package au.com.belsato.crma.feature.statements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import au.com.belsato.crma.analytics.PasStatementScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import au.com.belsato.crma.feature.statements.data.PasStatementFilter
import au.com.belsato.crma.feature.statements.data.PasStatementList
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import au.com.belsato.crma.torrerex.base.DeepLinkQueryHelper
import app.annotation.ApiUrls
import kotlinx.coroutines.launch
import timber.log.Timber

class PasStatementViewModel(private val savedState: SavedStateHandle): BaseViewModel() {

    /**
     * Built from the "queries" entry of the saved state; hasQueries only delegates to it.
     */
    private val queryHelper = DeepLinkQueryHelper(savedState["queries"])
    /**
     * Resolved through AppCoordinator on every access rather than stored.
     */
    private val provider: PasStatementProvider
        get() = AppCoordinator.instance().pasStatementProvider()

    private val _state = MutableLiveData<Result<List<StatementListItem>>>()
    val state: LiveData<Result<List<StatementListItem>>> = _state
    /**
     * Mutable and shared by buildItems and applyFilter, so its contents carry over between loads
     * and chip clicks.
     */
    private var statementFilter = PasStatementFilter()

    val mainScreen: String?
        get() = savedState["main_screen"]

    fun fetchData(isRefresh: Boolean = false) {
        viewModelScope.launch {
            // Without refresh nothing is fetched; a provider value that is still null ends as a
            // failed state in updateItems.
            if (!isRefresh) {
                val list = provider.statementsLiveData.value
                updateItems(list)
            } else {
                val result = provider.fetchData()
                // A success that carries a null list also reaches updateItems as null and becomes
                // a failed state.
                if (result.isSuccess) {
                    updateItems(result.getOrNull())
                    Timber.tag("PasStatement_tag").i("Fetch pas list success")
                }
                result.onFailure {
                    setState(Result.failure(it))
                    Timber.tag("PasStatement_tag").e(it, "Pas list error:")
                    ErrorAnalytics.reportError(
                        it,
                        PasStatementScreen.Main(mainScreen),
                        null, ApiUrls.getMemberPasListUrl("", listOf())
                    )
                }
            }
        }
    }

    private fun setState(result: Result<List<StatementListItem>>) {
        // Uses setValue, which must run on the main thread; viewModelScope launches on the main
        // dispatcher.
        _state.value = result
    }

    // A missing list is reported as a failed state rather than thrown.
    private fun updateItems(pasStatements: List<PasStatementList.Statement>?) {
        // The !! turns a null list into a NullPointerException, which runCatching captures as
        // Result.failure.
        val result = runCatching { buildItems(pasStatements!!) }
        setState(result)
    }

    private fun buildItems(pasStatements: List<PasStatementList.Statement>): List<StatementListItem> {
        // An empty list skips the filter entirely, leaving its previous contents in place, and
        // yields a single empty-state row.
        return if (pasStatements.isNotEmpty()) {
            statementFilter.loadStatements(pasStatements)
            buildRows(statementFilter)
        } else {
            mutableListOf(
                StatementListItem.EmptyItem(
                    title = ContentKey.DetailsPasListEmptyHeader.localizedContent,
                    textBody = ContentKey.DetailsPasListEmptyText.localizedContent
                )
            )
        }
    }

    /**
     * For example, statementMerged true with mergedFrom "X" gives "MERGED: X"; a null or false
     * flag, or a blank source, gives "".
     */
    private fun mergedLabel(item: PasStatementList.Statement): String {
        return if (item.statementMerged == true && !item.mergedFrom.isNullOrBlank()) {
            "MERGED: ${item.mergedFrom}"
        } else {
            ""
        }
    }

    /**
     * Rows come in a fixed order: header, year chips, then the unread section and the read
     * section, each with its title only when its list is not empty.
     */
    private fun buildRows(statementFilterObj: PasStatementFilter): List<StatementListItem> {
        return buildList {
            add(StatementListItem.HeaderItem(statementFilterObj.subHeaderText))
            add(StatementListItem.YearsChipsItem(statementFilterObj.chipsYearsList))

            val unreadStatements = statementFilterObj.filterUnreadStatements()
            if (unreadStatements.isNotEmpty()) {
                val sectionTitle = ContentKey.DetailsPasListUnread.localizedContent
                add(StatementListItem.SectionNameItem(sectionTitle))
                val itemsFiltered = unreadStatements
                // Indices are used so the first position can be singled out; i counts skipped
                // entries too, so if the first unread statement is dropped, none of the unread
                // rows is clickable.
                for (i in itemsFiltered.indices) {
                    val current = itemsFiltered[i]
                    val title = current.statementPeriod?.name
                    val statementID = current.statementId
                    // Statements without a period name or id get no row, though their section
                    // title is still added.
                    if (title.isNullOrBlank() || statementID.isNullOrBlank()) {
                        continue
                    }
                    // Only the first unread statement can be opened.
                    if (i == 0) {
                        val label = mergedLabel(current)
                        add(
                            StatementListItem.ClickableItem(
                                name = title,
                                merged = label,
                                statementId = statementID,
                                isHighlighted = true
                            )
                        )
                    } else {
                        val label = mergedLabel(current)
                        add(StatementListItem.UnClickableItem(name = title, merged = label))
                    }
                }
            }
            val readStatements = statementFilterObj.filterReadStatements()
            if (readStatements.isNotEmpty()) {
                val sectionTitle = ContentKey.DetailsPasListRead.localizedContent
                add(StatementListItem.SectionNameItem(sectionTitle))
                // Every kept read statement is clickable and none is highlighted.
                for (current in readStatements) {
                    val title = current.statementPeriod?.name
                    val statementID = current.statementId
                    if (title.isNullOrBlank() || statementID.isNullOrBlank()) {
                        continue
                    }
                    val label = mergedLabel(current)
                    add(
                        StatementListItem.ClickableItem(
                            name = title,
                            merged = label,
                            statementId = statementID,
                            isHighlighted = false
                        )
                    )
                }
            }
        }
    }

    fun applyFilter(item: StatementEvent.Chips) {
        // The filter is updated before the rebuild, so the chip choice remains even when building
        // rows fails.
        statementFilter.handleOnClickChips(item)
        runCatching {
            buildRows(statementFilter)
        }.onSuccess {
            // postValue lets this run off the main thread; the value is delivered later, after any
            // setValue made in between.
            _state.postValue(Result.success(it))
        }.onFailure {
            _state.postValue(Result.failure(it))
        }
    }

    fun hasQueries(): Boolean {
        return queryHelper.isDeepLinkEvent()
    }
}
