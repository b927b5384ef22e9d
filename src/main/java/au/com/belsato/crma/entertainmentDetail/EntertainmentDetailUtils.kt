/*
 * Builds the header view state for an entertainment detail screen and handles that screen's
 * fade-in, call-to-action clicks and sharing, all as stateless helpers in a companion object.
 * toViewState fills TopDetailData through the private getDetailsText and getSubtitle, which branch
 * on whether the item's type equals the hotel-rooms raw value. share first records a share
 * analytics event, then on SDKs above R hands off to shareMultiple and otherwise builds its own
 * chooser; both paths send the first featured item as plain text. animateFadeIn posts fadeIn to
 * the recycler's message queue, so the animation starts after work already queued there.
 */
package au.com.belsato.crma.entertainmentDetail

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.DetailScreen
import au.com.belsato.crma.analytics.EventName
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.entertainmentDetail.dataSource.AlgoliaEntertainmentModelType
import au.com.belsato.crma.entertainmentDetail.dataSource.ContentType
import au.com.belsato.crma.entertainmentDetail.dataSource.DetailedEntertainmentModel
import au.com.belsato.crma.entertainmentDetail.dataSource.EntertainmentDetailDataSource
import app.entertainment.ClickInfo
import app.topdetail.TopDetailData

abstract class EntertainmentDetailUtils {

    companion object {

        /**
         * displayName and priceRating are read from the model through with, while the other fields
         * come from its nested data; a null priceRating becomes an empty string.
         */
        fun toViewState(data: DetailedEntertainmentModel): TopDetailData = with(data) {
            TopDetailData(
                displayName,
                data.data.property,
                getDetailsText(data.data),
                getSubtitle(data.data),
                priceRating ?: ""
            )
        }

        fun animateFadeIn(recycler: RecyclerView) {
            recycler.post {
                fadeIn(recycler)
            }
        }

        fun onCtaClicked(source: EntertainmentDetailDataSource?, cta: DetailedEntertainmentModel.Cta, screen: DetailScreen, onClickButton: (ClickInfo) -> Unit) {
            // A null source makes the click a no-op.
            source ?: return

            // Only usable CTAs reach onClickButton; other CTAs are ignored without feedback.
            when {
                cta.isUsable -> {
                    val eventName = source.model?.displayName
                    val typeName = source.detailedEntertainmentModel?.data?.type
                    val type: AlgoliaEntertainmentModelType?
                    val title2: String?
                    // the title is only reported together with a known content type
                    if (!typeName.isNullOrEmpty()) {
                        type = ContentType.findByName(typeName).toModelType()
                        title2 = source.detailedEntertainmentModel?.data?.name
                    } else {
                        type = null
                        title2 = null
                    }
                    // Tags are passed whether or not a type was found.
                    val tags = source.detailedEntertainmentModel?.data?.taxonomy

                    onClickButton(ClickInfo(cta, type, title2, tags))
                }
            }
        }

        fun share(context: Context?, source: EntertainmentDetailDataSource?) {
            // Past this check source is non-null, but detailedEntertainmentModel is still asserted
            // with !! and throws if absent.
            if (context == null || source?.featuredItems == null)
                return

            source.detailedEntertainmentModel!!.run {
                // The event is always tracked under DetailScreen.Details, using the model's
                // eventName and eventContentType.
                AnalyticsInfo(eventName, null, eventContentType)
            }.also { info ->
                AppCoordinator.instance.analytics.track(DetailScreen.Details, EventName.share, info)
            }

            // SDK_INT above R means API 31 or later; those versions get a chooser with a null
            // title and an EXTRA_TITLE, older ones a chooser titled "Share".
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) shareMultiple(context, source) else {

                val intent: Intent = Intent(Intent.ACTION_SEND).apply {
                    // featuredItems must be non-empty, because first() throws
                    // NoSuchElementException on an empty list.
                    putExtra(Intent.EXTRA_TEXT, source.featuredItems?.first().toString())
                    type = "text/plain"
                }
                // When no activity can handle ACTION_SEND, nothing starts and the share silently
                // does nothing.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(Intent.createChooser(intent, "Share"))
                }
            }
        }

        /**
         * Hotel rooms get no subtitle, since their cardLabel is already placed in the details
         * text.
         */
        private fun getSubtitle(entertainmentData: DetailedEntertainmentModel.EntertainmentData) =
                if (entertainmentData.type == ContentType.HotelRooms.rawValue) null else entertainmentData.cardLabel

        private fun getDetailsText(entertainmentData: DetailedEntertainmentModel.EntertainmentData): String? {
            // Example: cardLabel "Deluxe", numberOfRooms 2, floorSize 40 gives "Deluxe | 2 guests
            // | 40m2"; numberOfRooms is worded as guests.
            return if (entertainmentData.type == ContentType.HotelRooms.rawValue) {
                // Counts of zero or less are dropped; 1 gives "1 guest".
                val guestsText =
                    entertainmentData.numberOfRooms?.takeIf { it > 0 }?.let {
                        if (it == 1) "$it guest" else "$it guests"
                    }

                val sizeText =
                    entertainmentData.floorSize?.takeIf { it > 0 }?.let {
                        "${it}m2"
                    }

                // This return leaves the whole function; if label, guests and size are all null,
                // the result is null rather than an empty string.
                return mutableListOf(
                    entertainmentData.cardLabel,
                    guestsText,
                    sizeText
                ).filterNotNull().takeIf { it.isNotEmpty() }?.joinToString(" | ")
            } else {
                // Every non-hotel type shows only its location, which may be null.
                entertainmentData.location
            }
        }

        private fun fadeIn(recycler: RecyclerView) {
            AlphaAnimation(0f, 1f).apply {
                duration = 250
                // fillAfter holds the final frame; setting the view's own alpha to 1 on end keeps
                // it visible once the animation is cleared.
                fillAfter = true

                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation?) = Unit
                    override fun onAnimationRepeat(p0: Animation?) = Unit
                    override fun onAnimationEnd(p0: Animation?) {
                        recycler.alpha = 1f
                    }
                })
            }.also {
                recycler.startAnimation(it)
            }
        }

        /**
         * If featuredItems were null, the text would be the string "null", since Kotlin's toString
         * on null returns that.
         */
        fun shareMultiple(context: Context, dataSource: EntertainmentDetailDataSource) {
            val intent: Intent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_TEXT, dataSource.featuredItems?.first().toString())
                putExtra(Intent.EXTRA_TITLE, "Share")
                type = "text/plain"
            }

            val shareIntent = Intent.createChooser(intent, null)
            if (shareIntent.resolveActivity(context.packageManager) != null)
                context.startActivity(shareIntent)
        }
    }
}
