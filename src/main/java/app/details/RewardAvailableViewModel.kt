package app.details

data class RewardAvailableViewModel(
    val heading: String? = null,
    val footer: String? = null,
    val earned: List<ItemDetails>? = null,
    val analytics: String? = null
) {

    data class DiningRewardItem(private val rewardPointText: String,
                       private val expiryTextLabel: String,
                       private val expiryText: String,
                       private val dateAddedToday: Boolean) : ItemDetails {

        /**
         * Title shows the expiry date (second expiry line), subtitle the reward amount, link the
         * expiry label, and enabled the added-today flag.
         */
        override fun getTitle(): String {
            return this.expiryText
        }

        override fun getSubtitle(): String {
            return this.rewardPointText
        }

        override fun getLink(): String {
            return this.expiryTextLabel
        }

        override fun isEnabled(): Boolean {
            return this.dateAddedToday
        }
    }

    data class ParkingRewardItem(private val title: String,
                       private val bodyText: String,
                       private val date: String,
                       private val isToday: Boolean) : ItemDetails {

        /**
         * Same mapping as DiningRewardItem: title from the date, link from the body text.
         */
        override fun getTitle(): String {
            return this.date
        }

        override fun getSubtitle(): String {
            return this.title
        }

        override fun getLink(): String {
            return this.bodyText
        }

        override fun isEnabled(): Boolean {
            return this.isToday
        }

    }
}
