/*
 * Builds the ordered list of rows for an info and settings screen and publishes it through
 * LiveData. It also turns a pending deep-link guid into a matching details entry. The view model
 * subscribes to the shared session's CMS update stream when it is created and unsubscribes in
 * onCleared. A qualifying update rebuilds the menu and then checks the saved queries for an item
 * guid. The menu is assembled in a fixed order from account and settings rows, an optional
 * statements section, property links filtered by rollout segmentation, and a version section.
 */
package au.com.belsato.crma.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle

import app.content.model.InfoGeneralDetailModel
import app.livedata.AppSession
import app.rollout.matchesRollout
import app.welreno.VenueLocator
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.extensions.BuildTypes
import au.com.belsato.crma.rewards.Tier
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import au.com.belsato.crma.torrerex.base.queries.InfoQueries
import au.com.belsato.crma.utility.AppVersion
import au.com.belsato.crma.utility.EventResult
import state.QrCodeState
import environment.AppEnvironment

class
InfoScreenViewModel(
    private val saveState: SavedStateHandle
) : BaseViewModel() {

    // Replaced by onUpdatedCms only when an incoming value differs from what peekContent reports,
    // so the same state object carries over between identical updates.
    private var updatedCMS: QrCodeState = QrCodeState(false)

    // Constants built from ContentKey read localizedContent once, when the enum class is first
    // initialised, so later content changes don't alter these strings for the life of the process.
    enum class DetailsMenuAction(private val rawValue: String) {
        SwitchProperty(ContentKey.SwitchProperty.localizedContent),
        ChangeYourPin(ContentKey.InfoChangeYourPin.localizedContent),
        EditDetails(ContentKey.DetailsMenuItemEditDetails.localizedContent),
        ResetPassword(ContentKey.ResetPasswordCommonResetPassword.localizedContent),
        ChangePassword(ContentKey.ResetPasswordCommonToolbarChange.localizedContent),
        LoginDetails(ContentKey.DetailsMenuItemLogInText.localizedContent),
        LogOutDetails(ContentKey.DetailsMenuItemLogOutText.localizedContent),
        DarkMode("Change app theme"),
        PasStatement(ContentKey.DetailsPasItem.localizedContent),
        PushNotification("Notifications"),
        LocationSettings("Location settings"),
        MileRix("Idv Refresh"),
        SendLogFile("Send log file"),
        SignUp("Sign up");

        fun getRawValue() = rawValue
    }

    // Each subclass defines equals and hashCode over all of its constructor values, so a rebuilt
    // list with unchanged content holds rows equal to the previous ones.
    sealed class MenuItem {
        class HeaderItem(private val title: String) : MenuItem() {
            fun getTitle() = title

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Comparing runtime classes keeps a HeaderItem from ever equalling a VersionItem
                // with the same title, and it also rejects null.
                if (javaClass != other?.javaClass) return false
                other as HeaderItem
                if (title != other.title) return false
                return true
            }

            override fun hashCode(): Int {
                return title.hashCode()
            }

            override fun toString(): String {
                return "HeaderItem(title=$title)"
            }
        }

        class SelectableItem(
            private val action: DetailsMenuAction,
            private val bannerCount: Int = 0
        ) : MenuItem() {
            fun getAction() = action
            fun getBannerCount() = bannerCount

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                other as SelectableItem
                if (action != other.action) return false
                if (bannerCount != other.bannerCount) return false
                return true
            }

            override fun hashCode(): Int {
                var result = action.hashCode()
                // Uses the usual 31-multiplier combination: an action hash of 10 and a count of 2
                // give 31 * 10 + 2 = 312.
                result = 31 * result + bannerCount
                return result
            }

            override fun toString(): String {
                return "SelectableItem(action=$action, bannerCount=$bannerCount)"
            }
        }

        class VersionItem(private val title: String) : MenuItem() {
            fun getTitle() = title

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                other as VersionItem
                if (title != other.title) return false
                return true
            }

            override fun hashCode(): Int {
                return title.hashCode()
            }

            override fun toString(): String {
                return "VersionItem(title=$title)"
            }
        }

        /**
         * Mirrors one info detail entry; type takes part in equals, hashCode and toString but has
         * no getter.
         */
        class DetailsItem(
            private val name: String?,
            private val link: String?,
            private val guid: String?,
            private val type: String?,
            private val imageUrl: String?
        ) : MenuItem() {

            fun getName() = name
            fun getLink() = link
            fun getGuid() = guid
            fun getImageUrl() = imageUrl

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                other as DetailsItem
                if (name != other.name) return false
                if (link != other.link) return false
                if (guid != other.guid) return false
                if (type != other.type) return false
                if (imageUrl != other.imageUrl) return false
                return true
            }

            override fun hashCode(): Int {
                // Null fields contribute 0, so an entry with every field null hashes to 0.
                var result = name?.hashCode() ?: 0
                result = 31 * result + (link?.hashCode() ?: 0)
                result = 31 * result + (guid?.hashCode() ?: 0)
                result = 31 * result + (type?.hashCode() ?: 0)
                result = 31 * result + (imageUrl?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "DetailsItem(name=$name, link=$link, guid=$guid, type=$type, imageUrl=$imageUrl)"
            }
        }
    }

    // Written with postValue, so the list may be built off the main thread and is delivered later
    // on it; if several posts happen before delivery, only the last list is seen.
    private val menu: MutableLiveData<List<MenuItem>> = MutableLiveData()
    // Receives one Success or Failure per guid, set synchronously by resolveDeepLink.
    private val deepLinkResultLiveData: MutableLiveData<EventResult> =
        MutableLiveData()

    // Forwards each CMS update to the companion handler, passing this view model explicitly.
    private val observerCMS: Observer<Boolean> = Observer {
        onUpdatedCms(this, it)
    }

    init {
        // observeForever has no lifecycle owner, so the session keeps this observer, and through
        // it this view model, until onCleared removes it.
        AppSession.instance.cmsUpdates().observeForever(observerCMS)
    }

    override fun onCleared() {
        super.onCleared()
        AppSession.instance.cmsUpdates().removeObserver(observerCMS)
    }

    // A null links list or a null statements section adds nothing, while the other three builders
    // always contribute rows.
    fun refreshMenu() {
        menu.postValue(
            buildDetailsMenu().toMutableList().apply {
                addAll(buildPasItems() ?: emptyList())
                addAll(buildPropertyItems(fetchDetailsLinks() ?: emptyList()))
                addAll(buildDebugItems())
            }
        )
    }

    fun getDeepLinkResultLiveData() = deepLinkResultLiveData

    fun getMenu() = menu

    // Holds a cached parse of the saved "queries" string, paired with the string it was built
    // from.
    private var infoQueries: InfoQueries? = null
    private var infoQueriesSource: String? = null

    // Builds an InfoQueries from the saved "queries" entry and reuses it until that entry changes.
    fun getInfoQueries(): InfoQueries {
        val source = saveState.get<String>("queries")
        // The cache is reused only if an instance exists and the saved string equals the one it
        // came from. On the first call infoQueries is null, so even a null source builds a new
        // instance.
        return infoQueries?.takeIf { source == infoQueriesSource }
            ?: InfoQueries(source).also {
                infoQueries = it
                infoQueriesSource = source
            }
    }

    private fun buildDetailsMenu() = mutableListOf<MenuItem>().apply {
        // isPending decides which account row appears and whether the password and edit rows
        // apply; isGuest can only be true when isPending is.
        val hasAccount = getSession().isPending()
        val isGuest = hasAccount && getSession().getTier() == Tier.guest

        add(settingsHeader())
        add(accountItem(hasAccount))

        if (getSession().isVerified() && getFeatureFlags().isShowEditDetailsOption() && !isGuest) {
            add(MenuItem.SelectableItem(DetailsMenuAction.EditDetails))
        }

        if (VenueLocator.instance.isPinResetOptionShown()) {
            add(MenuItem.SelectableItem(DetailsMenuAction.ChangeYourPin))
        }

        when {
            !hasAccount -> add(MenuItem.SelectableItem(DetailsMenuAction.ResetPassword))
            !isGuest -> add(MenuItem.SelectableItem(DetailsMenuAction.ChangePassword))
        }

        // Added only when the builder returns a row.
        pushNotificationItem()?.let(::add)

        if (isLocationEnabled()) {
            add(MenuItem.SelectableItem(DetailsMenuAction.LocationSettings))
        }

        // The switch property and theme rows always close this section.
        add(switchPropertyItem())
        add(darkModeItem())
    }

    // A missing list and an unmatched guid both lead to a Failure carrying a bare Exception.
    // setValue needs the main thread, which holds because the CMS observer is the caller.
    private fun resolveDeepLink(guid: String) {
        val entry = fetchDetailsLinks()
            ?.firstOrNull { it.guid == guid }

        if (entry != null) {
            deepLinkResultLiveData.setValue(
                EventResult.Success(
                    MenuItem.DetailsItem(
                        name = entry.name,
                        link = entry.link,
                        guid = entry.guid,
                        type = entry.type,
                        imageUrl = entry.mobileAppImage,
                    )
                )
            )
        } else {
            deepLinkResultLiveData.setValue(EventResult.Failure(Exception()))
        }
    }

    // Returns null rather than an empty list when the section is hidden; refreshMenu then adds
    // nothing for it.
    private fun buildPasItems(): List<MenuItem>? {
        val provider = AppCoordinator.instance.pasStatementProvider()

        return if (getSession().isPending() && provider.canShowStatements()) {
            mutableListOf<MenuItem>().apply {
                add(MenuItem.HeaderItem(ContentKey.DetailsPasHeader.localizedContent))
                add(
                    MenuItem.SelectableItem(
                        DetailsMenuAction.PasStatement,
                        provider.countBadge.value ?: 0
                    )
                )
            }
        } else {
            null
        }
    }

    // The property header is always added, even when no link passes the rollout filter, so this
    // section never adds fewer than one row.
    private fun buildPropertyItems(
        links: List<InfoGeneralDetailModel.InfoDetailEntry>
    ) = mutableListOf<MenuItem>().apply {
        add(
            MenuItem.HeaderItem(
                getPropertyEnvironment().getLocation().getDisplayName()
            )
        )

        filterForEnvironment(links).forEach { link ->
            add(
                MenuItem.DetailsItem(
                    name = link.name,
                    link = link.link,
                    guid = link.guid,
                    type = link.type,
                    imageUrl = link.mobileAppImage,
                )
            )
        }
    }

    private fun buildDebugItems() = mutableListOf<MenuItem>().apply {
        // The version row comes first in this section and is added in every build.
        add(MenuItem.VersionItem(AppVersion.getVersionName()))

        // Test-only entries are left out of production builds
        if ("production" != BuildTypes.PROD.value) {
            add(MenuItem.SelectableItem(DetailsMenuAction.MileRix))
            add(MenuItem.SelectableItem(DetailsMenuAction.SendLogFile))
            add(MenuItem.SelectableItem(DetailsMenuAction.SignUp))
        }
    }

    // Keeps only entries whose segmentation matchesRollout accepts for the current session.
    private fun filterForEnvironment(
        list: List<InfoGeneralDetailModel.InfoDetailEntry>
    ) = list.filter {
        matchesRollout(it.segmentation, getSession())
    }

    // Read fresh on each call, so refreshMenu and resolveDeepLink each see the content that is
    // current at that moment.
    private fun fetchDetailsLinks() =
        AppCoordinator.instance.infoContent().generalInfo

    private fun isLocationEnabled() =
        AppCoordinator.instance.remoteConfig().geofencing.isEnabled

    private fun darkModeItem() =
        MenuItem.SelectableItem(DetailsMenuAction.DarkMode)

    private fun pushNotificationItem(): MenuItem.SelectableItem? =
        MenuItem.SelectableItem(DetailsMenuAction.PushNotification)

    private fun switchPropertyItem() =
        MenuItem.SelectableItem(DetailsMenuAction.SwitchProperty)

    private fun settingsHeader() =
        MenuItem.HeaderItem("Settings")

    private fun getSession() =
        AppCoordinator.instance.userSession()

    private fun getPropertyEnvironment() =
        AppEnvironment.instance.propertyDetails()

    private fun accountItem(hasAccount: Boolean) =
        MenuItem.SelectableItem(
            if (hasAccount) DetailsMenuAction.LogOutDetails
            else DetailsMenuAction.LoginDetails
        )

    private fun getFeatureFlags() =
        AppCoordinator.instance.featureFlags()

    // onUpdatedCms is reached only through observerCMS.
    private companion object {
        fun onUpdatedCms(
            vm: InfoScreenViewModel,
            updated: Boolean
        ) {
            // A new state object is made only when the value changes, so repeated identical
            // updates leave the existing state as it is.
            if (updated != vm.updatedCMS.peekContent()) {
                vm.updatedCMS = QrCodeState(updated)
            }

            // Work runs only when getContentIfNotHandled yields true. With an unchanged value, the
            // same state object is queried again.
            if (vm.updatedCMS.getContentIfNotHandled() == true) {
                vm.refreshMenu()

                // The guid is read through its own getContentIfNotHandled and cast to String
                // before lookup; a null result skips resolveDeepLink.
                vm.getInfoQueries()
                    .infoPageItemGuid
                    .getContentIfNotHandled()
                    ?.let { vm.resolveDeepLink(it as String) }
            }
        }
    }
}
