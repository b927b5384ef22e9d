/*
 * Bundles one reward category's state: the earning-limit flag, available and eligible item lists,
 * privilege content, a concurrent limit and an eligibility status.
 */
package rewards.model

import au.com.belsato.crma.data.api.models.EligibilityStatus
import app.content.model.PrivilegesContentModel

data class RewardsModelContainer(val earningLimitReached : Boolean,
                                 val available: List<RewardAvailableItem>?,
                                 val eligible: List<RewardEligibleItem>?,
                                 val privilegeContent: PrivilegesContentModel.PrivilegeContent?,
                                 val maxConcurrentLimit : Int?,
                                 val eligibilityStatus: EligibilityStatus?)
