/*
 * Exposes the member profile as getters and setters over a UserModel held by its own
 * DefaultUserRepository. Getters read the repository's current StateFlow value. Setters copy that
 * snapshot with some fields changed and pass it to setListener, which persists and publishes it.
 * Some answers combine several fields: isVerified depends on isPending, isOptedIn and
 * hasActiveRewardsProperty. rewardsFetchRequired lives only in this object.
 */
package app.member.profile

import environment.AppEnvironment
import app.location.isEligible
import app.model2.Credentials
import app.model2.ECashItem
import app.model2.MemberName
import app.model2.ProgramStatusProperty
import app.model2.UserCrown
import app.model2.VipProgram
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.rewards.Tier
import auth.token.patronId as tokenPatronId
import java.util.Date

class MemberAccountService : MemberProfile {

    /**
     * Each service builds its own repository, so its flow is separate from other instances even
     * though they persist to the same preference key.
     */
    private val repository: UserRepository = DefaultUserRepository()

    /**
     * Re-read on each access rather than cached, so the next call sees a value written through
     * setListener.
     */
    private val userModel: UserModel get() = repository.getSession().value

    override fun getMemberId(): String?
        = userModel.account

    override fun setExpiryDate(birthday: Date) {
        // Also sets isLoggedIn to false, so isPending and isVerified return false afterwards.
        repository.setListener(userModel.copy(isLoggedIn = false, birthday = birthday))
    }

    override fun isEnrolled(): Boolean
        =
            userModel.accessToGaming

    override fun getEmail(): String?
        {
            val model = userModel.account
            if (model == null) {
                // When no account is stored, the patron id from the token is used. It is persisted
                // as the account, so later calls read it from the model.
                val patronId = tokenPatronId
                if (patronId != null) {
                    setAccountNumber(patronId)
                }
                return patronId
            }
            return model
        }

    override fun delete() {
        repository.clear()
    }

    override fun getLastSyncTime(): Long
        {
            return userModel.updateInterval
        }

    override fun hasFlag(location: String): Boolean {
        // Takes the first entry whose property matches case-insensitively. A null list, no match
        // or a closed program all give false.
        userModel.programStatus.programStatusList?.let { list ->
            val status =
                list.firstOrNull { it.property.equals(location, ignoreCase = true) }
            status?.let {
                return it.hasOpenProgram
            }
        }
        return false
    }

    override fun getTier(): Tier?
        {
            return Tier.fromRawValue(userModel.currentTier)
        }

    override fun getDisplayName(): String?
        {
            return userModel.memberName?.preferredFirstName
        }

    override fun setDisplayName(property: String) {
        repository.setListener(userModel.copy(homeProperty = property))
    }

    override fun setOptedIn(optedIn: Boolean) {
        repository.setListener(userModel.copy(isLoggedIn = optedIn))
    }

    override fun isOptedIn(): Boolean
        {
            // A null memberClass compares unequal, so it yields false.
            return "PAST".equals(userModel.memberClass, ignoreCase = true)
        }

    /**
     * True only when logged in, memberClass is not PAST and no Crown Rewards property has an open
     * program.
     */
    override fun isVerified(): Boolean
        = isPending() && !isOptedIn() && !hasActiveRewardsProperty()

    override fun setAddress(container: UserCrown) {
        // The merge replaces some fields outright and keeps current values for others when the
        // container's value is null.
        repository.setListener(UserModelMapper.merge(userModel, container))
    }

    private fun setAccountNumber(accountNumber: String?) {
        repository.setListener(userModel.copy(account = accountNumber))
    }

    override fun setEmailAddress(emailAddress: String?) {
        // Keeps the other name parts when a MemberName exists, or creates one holding only this
        // value.
        repository.setListener(
            userModel.copy(
                memberName =
                    userModel.memberName?.copy(preferredFirstName = emailAddress)
                        ?: MemberName(preferredFirstName = emailAddress)
            )
        )
    }

    override fun getCards(): List<ProgramStatusProperty>? {
        return userModel.programStatus.programStatusList
    }

    override fun isPremium(): Boolean {
        // Perth and Sydney always give false; every other location gives the inverse of
        // isEnrolled.
        return when (AppEnvironment.current().propertyEnvironment.location) {
            PropertyEnvironment.Location.perth -> false
            PropertyEnvironment.Location.sydney -> false
            else -> !isEnrolled()
        }
    }

    override fun isLinked(): Boolean {
        return userModel.showPas
    }

    override fun isPending(): Boolean
        {
            return userModel.isLoggedIn
        }

    override fun getStatus(): VipProgram?
        {
            return userModel.programStatus
        }

    override fun setMemberId(newTier: String) {
        repository.setListener(userModel.copy(currentTier = newTier))
    }

    override fun getExpiryDate(): Date?
        {
            return userModel.birthday

        }

    override fun setPhoto(credentials: Credentials) {
        repository.setListener(userModel.copy(
            account = credentials.account
        ))
    }

    override fun setCards(accountListFromApi: List<ECashItem>) {
        val userModel = userModel
        val list =
            accountListFromApi.map { UserModel.ECashModel.ECashModelItem(it.cardNo ?: "", it.locationCode ?: "") }

        repository.setListener(
            userModel.copy(
                eCash = UserModel.ECashModel(list)
            )
        )
    }

    override fun getPhone(): String?
        = userModel.homeProperty

    override fun getPreferences(): MemberName?
        = userModel.memberName

    fun hasActiveRewardsProperty(): Boolean {
        // Returns true only when loyaltyType equals "Crown Rewards" ignoring case and at least one
        // entry has an open program.
        return if ("Crown Rewards".equals(userModel.programStatus.loyaltyType, ignoreCase = true)) {
            val list = userModel.programStatus.programStatusList
            if (list != null && list.isNotEmpty()) {
                for (status in list) {
                    if (status.hasOpenProgram) {
                        return true
                    }
                }
                false
            } else false

        } else false
    }

    override fun isActive(): Boolean
        {
            // A null eCash or an empty list means false. Otherwise it is true if any card's
            // location code passes isEligible.
            val accountList = userModel.eCash?.accountList ?: return false
            if(accountList.isEmpty()) return false

            return accountList.any { isEligible(it.locationCode) }
        }

    /**
     * Not persisted. It starts as true in each new instance.
     */
    private var rewardsFetchRequired = true

    override fun getFetchRequired(): Boolean = rewardsFetchRequired

    override fun setFetchRequired(fetchRequired: Boolean) {
        rewardsFetchRequired = fetchRequired
    }
}
