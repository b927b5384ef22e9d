/*
 * Builds the next stored UserModel by overlaying a UserCrown on the current one. showPas,
 * accessToGaming, programStatus, memberName, updateInterval and eCash are always taken from the
 * incoming object. Patron number, home property, class, tier, cooling-off status and dates fall
 * back to the current model when the incoming value is null. Fields it does not set, such as
 * isLoggedIn and account, pass through unchanged via copy.
 */
package app.member.profile

import app.model2.MemberName
import app.model2.ProgramStatusProperty
import app.model2.UserCrown
import app.model2.VipProgram
import app.util.TimeUtils
import au.com.belsato.crma.utility.parseDate
import au.com.belsato.crma.utility.parseStrictDate

abstract class UserModelMapper {
    companion object {
        fun merge(current: UserModel, user: UserCrown): UserModel {
            return with(user) {
                val useMainPin = showPas
                val useAccessToGaming = accessToGaming

                // A null incoming value keeps the stored one instead of erasing it.
                val useUnifiedPatronNumber =
                    unifiedPatronNumber ?: current.unifiedPatronNumber
                val useHomeProperty = homeProperty ?: current.homeProperty

                val useMemberClass = clazz ?: current.memberClass

                val useCurrentTier = currentTier ?: current.currentTier

                // Rebuilt only from incoming data. A null loyaltyType or list replaces the stored
                // values rather than falling back.
                val useProgramStatus = VipProgram(
                    loyaltyType = loyaltyType,
                    programStatusList = programStatusList?.map {
                        ProgramStatusProperty(
                            hasOpenProgram = it.hasOpenProgram,
                            property = it.property
                        )
                    }
                )

                // Always replaced, which overwrites a preferredFirstName stored earlier through
                // setEmailAddress.
                val useMemberNameValue = MemberName(
                    firstName = memberName.firstName,
                    preferredFirstName = memberName.preferredFirstName,
                    lastName = memberName.lastName,
                    title = memberName.title
                )

                val useUpdateInterval = TimeUtils.minutesToMillis(updateInterval)

                val useCoolingOffStatus = coolingOffStatus ?: current.coolingOffStatus


                // Falls back to the stored birthday when dateOfBirth is null or the let block
                // yields null.
                val useBirthday = dateOfBirth?.let {
                    it.parseStrictDate()
                } ?: current.birthday

                val useJoinDate = dateJoinToClub?.let {
                    parseDate(it)
                } ?: current.joinDate

                // Has no fallback: a null or empty incoming list sets eCash to null, so isActive
                // then returns false.
                val eCash = accountList?.let { listItems ->
                    if (listItems.isNotEmpty()) {
                        UserModel.ECashModel(listItems.map {
                            UserModel.ECashModel.ECashModelItem(
                                cardNo = it.cardNo ?: "",
                                locationCode = it.locationCode ?: ""
                            )
                        })
                    } else null
                }

                current.copy(
                    showPas = useMainPin,
                    accessToGaming = useAccessToGaming,
                    unifiedPatronNumber = useUnifiedPatronNumber,
                    homeProperty = useHomeProperty,
                    memberClass = useMemberClass,
                    currentTier = useCurrentTier,
                    programStatus = useProgramStatus,
                    memberName = useMemberNameValue,
                    updateInterval = useUpdateInterval,
                    coolingOffStatus = useCoolingOffStatus,
                    birthday = useBirthday,
                    joinDate = useJoinDate,
                    eCash = eCash
                )
            }
        }
    }
}
