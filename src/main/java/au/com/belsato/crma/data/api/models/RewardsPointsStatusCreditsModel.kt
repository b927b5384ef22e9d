/*
 * Maps a Gson-parsed rewards response (points plus optional status-credit data) into a
 * PointsStatus summary. toRewardsSummary first resolves the member's tier, then adds up
 * per-property point summaries to get today's earnings, the overall balance and the Melbourne and
 * Perth balances, and passes today's breakdown through unchanged. The private helpers all read the
 * shared points field and cache nothing, so every access recomputes from the parsed lists.
 */
package au.com.belsato.crma.data.api.models

import au.com.belsato.crma.rewards.Tier
import com.google.gson.annotations.SerializedName

data class RewardsPointsStatusCreditsModel(
    @SerializedName("Points"         ) val points       : Points,
    @SerializedName("StatusCredit"   ) val statusCredit : StatusCredit?
)
{
    private val breakdownToday: List<Points.TotalPointsBreakdownToday>? get() = points.totalPointsBreakdownToday

    /**
     * Takes the first property entry whose name matches the title exactly. If none matches, it
     * returns an empty list, so the callers' sums come out as 0 rather than failing.
     */
    private fun pointSummaryFor(title: String): List<Points.PointsPerProperty.PointSummary> {
        val pointSummary = points.pointsPerProperty.filter { it.property == title }.firstOrNull()
        return (pointSummary?.pointSummary ?: emptyList())
    }

    /**
     * Adds the balance across every point type of one property. For example, summaries with
     * balances 100 and 50 give 150.
     */
    private fun totalBalanceFor(title: String): Int   = pointSummaryFor(title).sumOf { it.totalPointBalance  }
    private fun earnedTodayFor(title: String): Int    = pointSummaryFor(title).sumOf { it.pointsEarnedToday  }

    /**
     * Visits every property and looks each one up again by name. If two entries share a name, the
     * first entry's summaries are counted twice: two "A" entries whose first sums to 100 give 200.
     * The server's totalPropertyPointBalance and totalPointBalance are not used here.
     */
    private val totalBalance   : Int get() = points.pointsPerProperty.sumOf { totalBalanceFor   ( it.property  ) }
    private val totalEarnedToday : Int get() = points.pointsPerProperty.sumOf { earnedTodayFor  ( it.property  ) }

    /**
     * Returns null whenever Tier.lookup gives null for the current tier; a missing statusCredit
     * passes null to it. The PointsStatus arguments are positional, so reordering them silently
     * swaps which total lands in which field.
     */
    fun toRewardsSummary(): PointsStatus? =
        Tier.lookup(statusCredit?.currentTier)?.let { tier ->
            PointsStatus(
                tier,
                totalEarnedToday,
                totalBalance,
                totalBalanceFor(PropertyEnvironment.Location.melbourne.fullName),
                totalBalanceFor(PropertyEnvironment.Location.perth.fullName),
                points.totalPointsAbsoluteValue,
                breakdownToday
            )
        }

    /**
     * Gson fills these fields by reflection, so a missing JSON key can leave a field declared
     * non-null holding null at runtime. Only the absolute value, today's breakdown and the
     * per-property list are read by the summary above.
     */
    data class Points(
        @SerializedName("TotalPointBalance"             ) val totalPointBalance             : Int,
        @SerializedName("TotalPointsEarnedToday"        ) val totalPointsEarnedToday        : Int,
        @SerializedName("TotalRedeemableBalance"        ) val totalRedeemableBalance        : Int,
        @SerializedName("TotalPointsRedeemedToday"      ) val totalPointsRedeemedToday      : Int,
        @SerializedName("TotalPointsValue"              ) val totalPointsValue              : Double,
        @SerializedName("TotalPointsAbsoluteValue"      ) val totalPointsAbsoluteValue      : Int,
        @SerializedName("TotalPointsBreakdownToday"     ) val totalPointsBreakdownToday     : List<TotalPointsBreakdownToday>?,
        @SerializedName("PointsPerProperty"             ) val pointsPerProperty             : List<PointsPerProperty>
    )
    {

        /**
         * Every field is nullable with a default, so partial breakdown entries still parse.
         */
        data class TotalPointsBreakdownToday(
            @SerializedName("Type"                    ) val type                    : String? = null,
            @SerializedName("TotalPointsBalance"      ) val totalPointsBalance      : Int? = null,
            @SerializedName("RedeemableBalance"       ) val redeemableBalance       : Int? = null,
            @SerializedName("PointsType"              ) val pointsType              : String? = null,
        )

        /**
         * property is the name matched against a location's fullName when looking up balances.
         */
        data class PointsPerProperty(
            @SerializedName("Property"                      ) val property                    : String,
            @SerializedName("TotalPropertyPointBalance"     ) val totalPropertyPointBalance   : Int,
            @SerializedName("TotalPropertyPointsEarnedToday"  ) val totalPropertyPointsEarnedToday   : Int,
            @SerializedName("TotalPropertyRedeemableBalance") val totalPropertyRedeemableBalance: Int,
            @SerializedName("TotalPropertyPointsRedeemedToday") val totalPropertyPointsRedeemedToday : Int,
            @SerializedName("LastUpdated"                   ) val lastUpdated : String,
            @SerializedName("PointSummary"                  ) val pointSummary: List<PointSummary>,
        )
        {
            /**
             * The per-type figures here are what the balance and earned-today sums add up.
             */
            data class PointSummary(@SerializedName("PointType" ) val pointType: String,
                                    @SerializedName("PointsEarnedToday"   ) val pointsEarnedToday: Int,
                                    @SerializedName("PointsRedeemedToday" ) val pointsRedeemedToday : Int,
                                    @SerializedName("TotalPointBalance"  ) val totalPointBalance : Int,
                                    @SerializedName("RedeemableBalance"   ) val redeemableBalance : Int,)
        }
    }

    /**
     * Tier-progress figures for the member. Only currentTier feeds the summary; the other fields
     * are exposed for callers.
     */
    data class StatusCredit(
        @SerializedName("CurrentTier"               ) val currentTier             : String,
        @SerializedName("NextTier"                  ) val nextTier               : String?,
        @SerializedName("CurrentCreditBalance"      ) val currentCreditBalance   : Int,
        @SerializedName("CreditsToRetainCurrentTier") val creditsToRetainCurrentTier : Int,
        @SerializedName("CreditsToAttainNextTier"   ) val creditsToAttainNextTier: Int,
        @SerializedName("CurrentTierCreditThreshold") val currentTierCreditThreshold : Int,
        @SerializedName("NextTierCreditThreshold"   ) val nextTierCreditThreshold    : Int,
        @SerializedName("NextTierLocked"            ) val nextTierLocked  : Boolean,
        @SerializedName("NextTierHidden"            ) val nextTierHidden  : Boolean,
        @SerializedName("PendingTierUpgrade"        ) val pendingTierUpgrade : Boolean?,
        @SerializedName("MembershipCycleEndDate"    ) val membershipCycleEndDate : String,
        @SerializedName("PointsToNextCredit"        ) val pointsToNextCredit : List<PointsToNextCredit>
    )
    {
        val currentDraleTec : Tier?        get() = Tier.lookup(currentTier)
        /**
         * nextTier is nullable, so it is checked before the lookup, whereas currentTier is passed
         * to the lookup directly.
         */
        val nextDraleTec    : Tier?        get() = nextTier?.let { Tier.lookup(it) }

        /**
         * One entry per point type, giving the points still needed for the next credit.
         */
        data class PointsToNextCredit(@SerializedName("PointType" )      val pointType       : String,
                                      @SerializedName("RequiredPoints" ) val requiredPoints : Int,
                                      @SerializedName("PointsRatio"  )   val pointsRatio    : Int
                                      )
    }

}
