/*
 * Builds the structured rewards screen content for a container name and publishes it through two
 * LiveData streams, one for the container and one for its header title. fetchData runs an RxJava
 * chain: it reads the CMS structured model, keeps containers for the current property and member,
 * picks the named one, filters its contents, and fills in the points placeholder. It then sets the
 * header and content on success. On failure it posts a Result.Failure and reports the error to
 * ErrorAnalytics.
 */
package au.com.belsato.crma.rewards.redesign.structured

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.belsato.crma.analytics.RewardsScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.cms.CMSManager
import au.com.belsato.crma.data.api.rx.errors.CustomException
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import au.com.belsato.crma.rewards.RewardsViewContract
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import au.com.belsato.crma.utility.Result
import com.google.gson.JsonParseException
import app.content.model.StructuredContainer
import filter.ConditionMatcher
import filter.PropertyFilter
import app.member.profile.MemberProfile
import app.rx.RxSchedulers
import io.reactivex.rxjava3.core.Single

class StructuredViewModel : BaseViewModel() {

    /**
     * Only this class writes here; observers get the read-only contentLiveData view.
     */
    private val contentData = MutableLiveData<Result<StructuredContainer>>()

    val contentLiveData: LiveData<Result<StructuredContainer>>
        get() = contentData

    /**
     * Holds the navigation header title, or null when no item is named
     * "SContent.x-Reserved.NaviHeader" or that item has no title.
     */
    private val headerData = MutableLiveData<String?>()

    val headerLiveData: LiveData<String?>
        get() = headerData

    /**
     * These getters read AppCoordinator.single on every access, so each step of the chain uses
     * whatever the coordinator holds at that moment.
     */
    val cmsManager: CMSManager
        get() = AppCoordinator.single.cmsManager

    val rewardsContract: RewardsViewContract
        get() = AppCoordinator.single.rewardsManager.provider

    val memberProfile: MemberProfile
        get() = AppCoordinator.single.memberProfile

    // Substitutes the placeholder in the title and text of every content block.
    private fun replacePlaceholders(container: StructuredContainer, pbd: Pair<String, String>): StructuredContainer {
        container.structuredContent.forEach {
            // Only items of this exact type are rewritten, and the container is changed in place,
            // so the returned object is the same instance that was passed in.
            if (it.type == "crown.structuredcontentcontentblock") {
                it.content.title = it.content.title?.replace(pbd.first, pbd.second)
                it.content.textContent = it.content.textContent?.replace(pbd.first, pbd.second)
            }
        }
        return container
    }

    private fun pointsBalance(contract: RewardsViewContract): Int {
        // Falls back to 0 when the rewards status or points are missing.
        return contract.rewardsStatus?.points?.totalPointsAbsoluteValue ?: 0
    }

    fun fetchData(name: String) {
        // The chain is kept in disposables. The name match ignores case, and the !! throws when no
        // filtered container has that name, which sends the flow to the error branch.
        disposables.add(
            Single.fromCallable { cmsManager.structuredContentModel }
                .map { data ->
                    data.data.filter { ro ->
                        ro.property.contains(
                            rewardsContract.property.location.fullName,
                            ignoreCase = true
                        ) && ConditionMatcher.matchesUser(ro.segmentation, memberProfile)
                    }
                }
                .map { containerList ->
                    containerList.firstOrNull { n ->
                        name.equals(
                            n.name,
                            ignoreCase = true
                        )
                    }!!
                }
                .map { container ->
                    PropertyFilter(
                        rewardsContract.property.location.fullName,
                        memberProfile
                    ).filterContainer(container)
                }
                .map { container ->
                    val (pointsBalanceDescr, value) = Pair("{PointsDollarValue}", pointsBalance(rewardsContract).toString())
                    // Each "{PointsDollarValue}" becomes the integer balance as text; for example,
                    // 1250 points gives "1250" and no status gives "0".
                    replacePlaceholders(container, Pair(pointsBalanceDescr, value))
                }
                .compose(RxSchedulers.singleIoSchedulers())
                .subscribe({ container ->
                    headerData.value = container.structuredContent.find { it.name == "SContent.x-Reserved.NaviHeader" }?.content?.title
                    // The header is set before the content, so it is already updated when content
                    // observers fire.
                    contentData.value = Result.Success(container)
                }, {
                    contentData.value = Result.Failure(it)
                    // A JsonParseException is reported as SchemaCorrupted, and every other error,
                    // including the missing-name throw, is reported as ContainerNotFound.
                    if (it is JsonParseException) {
                        ErrorAnalytics.reportError(CustomException.StructuredErrors.SchemaCorrupted(), RewardsScreen.Points, name, null)
                    } else {
                        ErrorAnalytics.reportError(CustomException.StructuredErrors.ContainerNotFound(), RewardsScreen.Points, name, null)
                    }
                })
        )
    }
}
