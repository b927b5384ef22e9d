package app.details

data class RewardAvailableViewModel(
    val heading: String? = null,
    val footer: String? = null,
    val earned: List<ItemDetails>? = null,
    val analytics: String? = null
) {

    data class Dinning(private val titleItem: String,
                       private val expireDate: String,
                       private val expireDateLine2: String,
                       private val isNew: Boolean) : ItemDetails {

        /**
         * Title shows the second expiry line, subtitle the item title, link the expiry date, and
         * enabled the isNew flag.
         */
        override fun getTitle(): String {
            return this.expireDateLine2
        }

        override fun getSubtitle(): String {
            return this.titleItem
        }

        override fun getLink(): String {
            return this.expireDate
        }

        override fun isEnabled(): Boolean {
            return this.isNew
        }
    }

    data class Parking(private val titleItem: String,
                       private val expireDate: String,
                       private val expireDateLine2: String,
                       private val isNew: Boolean) : ItemDetails {

        /**
         * Same field mapping as Dinning: title from the second expiry line, link from expireDate.
         */
        override fun getTitle(): String {
            return this.expireDateLine2
        }

        override fun getSubtitle(): String {
            return this.titleItem
        }

        override fun getLink(): String {
            return this.expireDate
        }

        override fun isEnabled(): Boolean {
            return this.isNew
        }

    }
}
