/*
 * Compares two snapshots of the main list's rows for DiffUtil. areItemsTheSame pairs rows by
 * runtime class alone, and DiffUtil then asks areContentsTheSame only for the pairs it matched.
 * That method compares each row's payload by subtype. Because identity is the class, a changed
 * model becomes an in-place update rather than a removal plus an insertion.
 */
package au.com.belsato.crma.rewards.redesign.main.adapter

import androidx.recyclerview.widget.DiffUtil

class MainItemDiffCallback(
    private val oldList: List<MainListItem>,
    private val newList: List<MainListItem>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        // Subtypes with no branch here fall to else and always count as changed, even when equal;
        // GamingOffers, BenefitsItem and the location and placeholder objects are among them.
        return when {
            oldItem is MainListItem.UserCardItem && newItem is MainListItem.UserCardItem -> oldItem.model == newItem.model
            oldItem is MainListItem.ErrorItem && newItem is MainListItem.ErrorItem -> oldItem.model == newItem.model
            oldItem is MainListItem.PartialErrorItem && newItem is MainListItem.PartialErrorItem -> oldItem.model == newItem.model
            oldItem is MainListItem.VipItem && newItem is MainListItem.VipItem -> oldItem.model == newItem.model
            // Only these two texts are checked, so other changes inside point or credits go
            // unseen. A null on both sides compares equal.
            oldItem is MainListItem.ScoringIndicators && newItem is MainListItem.ScoringIndicators ->
                oldItem.point?.todayPointsText == newItem.point?.todayPointsText &&
                        oldItem.credits?.earnedBalanceText == newItem.credits?.earnedBalanceText
            oldItem is MainListItem.RewardsItem && newItem is MainListItem.RewardsItem -> oldItem.model == newItem.model
            oldItem is MainListItem.OffersItem && newItem is MainListItem.OffersItem -> oldItem.model == newItem.model
            // A change to title alone is not detected.
            oldItem is MainListItem.PasBannerItem && newItem is MainListItem.PasBannerItem -> oldItem.unreadMessage == newItem.unreadMessage
            oldItem is MainListItem.AnnouncementItem && newItem is MainListItem.AnnouncementItem -> oldItem.model == newItem.model
            else -> false
        }
    }

    // Items are treated as the same when they are of the same type.
    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Each data object has its own class, so LocationRequest never matches LocationUnknown.
        // Two UserCardItems with different models still match.
        return oldItem.javaClass == newItem.javaClass
    }
}
