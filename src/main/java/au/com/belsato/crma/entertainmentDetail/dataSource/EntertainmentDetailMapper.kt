/*
 * Turns a detailed entertainment model into the ordered list of section rows a detail screen is
 * built from, and into the filtered session and schedule lists those rows refer to.
 * buildDetailItems hands off to buildContentItems. That method reads the member profile from
 * AppCoordinator for tier pricing and segmentation checks, appends one row per non-empty piece of
 * data, and takes its detail rows from buildInfoEntries. Session and live schedule rows are added
 * only when validSessions or validLiveSchedules return entries. sessionItems and liveScheduleItems
 * return those same lists, so a row and its list agree when given the same model and formatter.
 */
package au.com.belsato.crma.entertainmentDetail.dataSource

import au.com.belsato.crma.app.AppCoordinator
import app.model2.OpeningHours
import app.rollout.matchesRollout
import au.com.belsato.crma.extensions.sortUpcoming
import au.com.belsato.crma.rewards.Tier
import au.com.belsato.crma.utility.parseWith
import java.text.DateFormat
import java.util.Date

/**
 * Holds no state of its own; only buildContentItems reaches outside its arguments, to
 * AppCoordinator's member profile.
 */
object EntertainmentDetailMapper {

    /**
     * Uses index 0 when tier is null and returns the first entry that has that tier and a usable
     * CTA. A null list or no match gives null, which buildContentItems treats as no tier price.
     */
    fun findPriceForTier(
        ctas: List<DetailedEntertainmentModel.EntertainmentData.CtaListItem>?,
        tier: Tier?
    ): DetailedEntertainmentModel.EntertainmentData.CtaListItem? {
        val targetIndex = tier?.index ?: 0
        return ctas?.firstOrNull { ctaItem ->
            ctaItem.hasTier(targetIndex) &&
                    ctaItem.cta?.isUsable == true
        }
    }

    @Suppress("CyclomaticComplexMethod")
    private fun buildContentItems(
        entertainment: DetailedEntertainmentModel,
        dataSource: EntertainmentDetailDataSource,
    ): List<EntertainmentDetailDataSource.SectionRow> {
        // The profile supplies the tier for hotel pricing and the rollout match used to filter
        // services, master events, master offers, offers and venues below.
        val profile = AppCoordinator.instance.memberProfile
        val dateTimeFormatter = dataSource.dateTimeFormatter
        val tier = profile.getTier()

        val contentType = ContentType.findByName(entertainment.data.type)
        val items = mutableListOf<EntertainmentDetailDataSource.SectionRow>()

        // For hotel rooms a tier price, when found, replaces the main CTA. If that price has an
        // empty label or a null CTA, neither the price rows nor the main CTA are added.
        if (contentType == ContentType.HotelRooms) {
            val tierPricing = findPriceForTier(entertainment.data.ctas, tier)

            if (tierPricing != null) {
                val priceText = tierPricing.label
                val priceCta = tierPricing.cta

                if (!priceText.isNullOrEmpty() && priceCta != null) {
                    items.add(EntertainmentDetailDataSource.SectionRow.MemberRow(tier, priceText))
                    items.add(EntertainmentDetailDataSource.SectionRow.CtaListRow(priceCta))
                }
            } else {
                entertainment.data.cta?.let { mainCta ->
                    if (mainCta.isUsable) items.add(EntertainmentDetailDataSource.SectionRow.CtaListRow(entertainment.data.cta))
                }
            }
        } else {
            entertainment.data.cta?.let { mainCta ->
                if (mainCta.isUsable) items.add(EntertainmentDetailDataSource.SectionRow.CtaListRow(entertainment.data.cta))
            }
        }

        entertainment.data.gallery?.takeIf { gallery -> gallery.isNotEmpty() }?.let {
            items.add(EntertainmentDetailDataSource.SectionRow.GalleryRow(it))
        }

        // LoadingRow is always added, after the CTA and gallery rows and before the description.
        items.add(EntertainmentDetailDataSource.SectionRow.LoadingRow)

        items.add(EntertainmentDetailDataSource.SectionRow.HtmlRow(entertainment.descriptionText, "style_new_18.css"))

        entertainment.data.amenities?.takeIf { amenities -> amenities.isNotEmpty() }?.let {
            items.add(EntertainmentDetailDataSource.SectionRow.AmenitiesRow(it))
        }

        entertainment.data.cuisine?.takeIf { cuisine -> cuisine.isNotEmpty() }?.let {
            items.add(EntertainmentDetailDataSource.SectionRow.DetailsRow(title = "Cuisine", subtitle = it))
        }

        // A non-empty override wins; an empty or null override falls back to openingHoursText,
        // which is then itself skipped if null or empty.
        val openingHours = entertainment.data.openingHoursOverride?.takeIf { openingHoursOverride ->
            openingHoursOverride.isNotEmpty()
        } ?: entertainment.data.openingHoursText

        openingHours?.takeIf { openingHour ->
            openingHour.isNotEmpty()
        }?.let {
            items.add(EntertainmentDetailDataSource.SectionRow.HeaderRow("Opening Hours"))
            items.add(EntertainmentDetailDataSource.SectionRow.HtmlRow(it, "style_new_12.css"))
        }

        entertainment.data.openingHoursContentHTML?.takeIf { openingHoursContentHTML ->
            openingHoursContentHTML.isNotEmpty()
        }?.let {
            items.add(EntertainmentDetailDataSource.SectionRow.HtmlRow(it, "style_new_12.css"))
        }

        // The text is nullable here, so the predicate treats null as empty and both rows are
        // skipped.
        entertainment.data.openingHoursExceptionsText.takeIf { openingHoursExceptionsText ->
            openingHoursExceptionsText?.isNotEmpty() ?: false
        }?.let {
            items.add(EntertainmentDetailDataSource.SectionRow.HeaderRow("Exceptions"))
            items.add(EntertainmentDetailDataSource.SectionRow.HtmlRow(it, "style_new_12.css"))
        }

        //Details section
        val details = buildInfoEntries(entertainment)
        if (details.isNotEmpty()) {
            items.addAll(details)
        }

        val startDateTime = entertainment.data.startDateTime
        val endDateTime = entertainment.data.endDateTime

        // Both ends must be present. A string that parseWith cannot read falls back to the current
        // time rather than dropping the row.
        if (startDateTime != null && endDateTime != null) {
            val startDate = startDateTime.let { dateStr -> dateTimeFormatter.parseWith(dateStr) } ?: Date()
            val endDate = endDateTime.let { dateStr -> dateTimeFormatter.parseWith(dateStr) } ?: Date()
            val openingHours = OpeningHours(
                open = startDate,
                close = endDate
            )

            val openingHoursStatus = openingHours.getOpeningStatus(
                type = contentType.toModelType()
            )
            val statusText = openingHoursStatus.formattedTime

            // Live events show only the status; other content also shows the duration
            val dateTimeString = if (entertainment.data.type.lowercase() in arrayOf(
                    ContentType.LiveMusic.rawValue.lowercase(),
                    ContentType.LiveSport.rawValue.lowercase(),
                    ContentType.LiveTheatre.rawValue.lowercase()
                )
            ) {
                statusText
            } else {
                val durationText = openingHours.durationText
                "$statusText<br>$durationText"
            }
            items.add(EntertainmentDetailDataSource.SectionRow.HtmlRow(dateTimeString, "style_new_12.css"))
        }

        val sound = entertainment.data.sound
        val screen = entertainment.data.screen
        // Both values are needed; for example, sound true and screen "Main" give "Sound on:
        // yes<br>Screen: Main".
        if (sound != null && screen != null) {
            val soundText = "Sound on: ${sound.toYesNo()}<br>Screen: $screen"
            items.add(EntertainmentDetailDataSource.SectionRow.HtmlRow(soundText, "style_new_12.css"))
        }

        // Only the services whose segmentation matches the profile are passed on, and the row is
        // dropped when none match.
        entertainment.data.services?.filter { item -> item.segmentation.matchesRollout(profile) }
            ?.takeIf { item -> item.isNotEmpty() }?.let {
            items.add(EntertainmentDetailDataSource.SectionRow.ServicesRow(it))
        }

        // Master events, master offers, offers and venues add only a marker row, and only when at
        // least one item matches the profile.
        entertainment.data.masterEvents.filter {
            item ->
            item.segmentation.matchesRollout(profile)
        }.takeIf {
                item -> item.isNotEmpty()
        }?.let {
            items.add(EntertainmentDetailDataSource.SectionRow.MasterEventsRow)
        }

        entertainment.data.masterOffers.filter {
            item ->
            item.segmentation.matchesRollout(profile)
        }.takeIf {
                item -> item.isNotEmpty()
        }?.let {
            items.add(EntertainmentDetailDataSource.SectionRow.MasterOfferRow)
        }

        entertainment.data.events
            ?.takeIf { events -> events.isNotEmpty() }?.let {
            items.add(EntertainmentDetailDataSource.SectionRow.EventRow)
        }

        // Checked through validLiveSchedules, the same list that liveScheduleItems returns.
        if (validLiveSchedules(entertainment, dateTimeFormatter).isNotEmpty()) {
            items.add(EntertainmentDetailDataSource.SectionRow.LiveScheduleRow)
        }

        entertainment.data.offers?.filter {
            item ->
            item.segmentation.matchesRollout(profile)
        }.takeIf {
                item -> item?.isNotEmpty() ?: false
        }?.let {
            items.add(EntertainmentDetailDataSource.SectionRow.SpecialOffersRow)
        }

        entertainment.data.venues?.filter {
            item ->
            item.segmentation.matchesRollout(profile)
        }.takeIf { item ->
                item?.isNotEmpty() ?: false
        }?.let {
            items.add(EntertainmentDetailDataSource.SectionRow.ParticipatingVenuesRow)
        }

        // For live types the single venue can also produce the participating venues row. The
        // in-items check keeps it from being added twice when the venues list has already added
        // it.
        if (contentType == ContentType.LiveSport || contentType == ContentType.LiveTheatre ||
            contentType == ContentType.LiveMusic) {
            entertainment.data.venue?.takeIf { venue ->
                venue.segmentation.matchesRollout(profile) &&
                    EntertainmentDetailDataSource.SectionRow.ParticipatingVenuesRow !in items
            }?.let {
                items.add(EntertainmentDetailDataSource.SectionRow.ParticipatingVenuesRow)
            }
        }

        entertainment.data.movies?.takeIf { movies ->
            movies.isNotEmpty()
        }?.let {
            items.add(EntertainmentDetailDataSource.SectionRow.MoviesRow)
        }

        entertainment.data.termsAndConditions?.takeIf { it.isNotEmpty() }?.let {
            items.add(EntertainmentDetailDataSource.SectionRow.TermsRow("Terms & Conditions", it))
        }

        entertainment.data.rules?.takeIf {
            it.isNotEmpty()
        }?.let {
            items.add(EntertainmentDetailDataSource.SectionRow.HtmlRow(it, "style_new_12.css"))
        }

        // Runs the same filtering that sessionItems returns, so the sessions row appears only when
        // that list is non-empty.
        if (validSessions(entertainment, dateTimeFormatter).isNotEmpty()) {
            items.add(EntertainmentDetailDataSource.SectionRow.MovieSessionsRow)
        }

        if (entertainment.data.contentPage != null) {
            items.add(EntertainmentDetailDataSource.SectionRow.MoreInfoRow)
        }

        return items
    }

    fun sessionItems(
        entertainment: DetailedEntertainmentModel,
        dateTimeFormatter: DateFormat
    ): List<DetailedEntertainmentModel.MovieSession> {
        return validSessions(entertainment, dateTimeFormatter)
    }

    /**
     * Each row is added only when its field has a value, in a fixed order: genre, cast, running
     * time, classification, program language, subtitle language.
     */
    private fun buildInfoEntries(
        entertainment: DetailedEntertainmentModel
    ): List<EntertainmentDetailDataSource.SectionRow.DetailsRow> {
        val rows = mutableListOf<EntertainmentDetailDataSource.SectionRow.DetailsRow>()

        val genres = entertainment.data.genres
        if (!genres.isNullOrEmpty()) {
            // Genres ["Drama", "Comedy"] give the subtitle "Drama, Comedy"; actors are joined the
            // same way.
            rows.add(EntertainmentDetailDataSource.SectionRow.DetailsRow("Genre", genres.joinToString(", ")))
        }

        val actors = entertainment.data.actors
        if (!actors.isNullOrEmpty()) {
            rows.add(EntertainmentDetailDataSource.SectionRow.DetailsRow("Main Cast", actors.joinToString(", ")))
        }

        // The length is shown as given with a suffix, so 120 becomes "120 mins"; zero is not
        // filtered out.
        entertainment.data.length?.let { length ->
            rows.add(
                EntertainmentDetailDataSource.SectionRow.DetailsRow("Running Time", "$length mins")
            )
        }

        entertainment.data.rating?.takeIf { rating ->
            rating.isNotEmpty()
        }?.let { rating ->
            rows.add(
                EntertainmentDetailDataSource.SectionRow.DetailsRow("Classification", rating)
            )
        }

        val programLanguage = entertainment.data.programLanguage
        // English in any casing is hidden, so "ENGLISH" adds nothing while "French" adds a row.
        if (!programLanguage.isNullOrEmpty() &&
            programLanguage.lowercase() != "English".lowercase()
        ) {
            rows.add(EntertainmentDetailDataSource.SectionRow.DetailsRow("Program Language", programLanguage))
        }

        val subtitled = entertainment.data.subtitled
        val subtitledLanguage = entertainment.data.subtitledLanguage
        // A null subtitled flag counts as false, and the language must also be non-empty.
        if (subtitled == true && !subtitledLanguage.isNullOrEmpty()) {
            rows.add(EntertainmentDetailDataSource.SectionRow.DetailsRow("Subtitle Language", subtitledLanguage))
        }

        return rows
    }

    fun buildDetailItems(
        entertainment: DetailedEntertainmentModel,
        dataSource: EntertainmentDetailDataSource
    ): List<EntertainmentDetailDataSource.SectionRow> {
        return buildContentItems(entertainment, dataSource)
    }

    fun liveScheduleItems(
        entertainment: DetailedEntertainmentModel,
        dateTimeFormatter: DateFormat
    ): List<DetailedEntertainmentModel.LiveSchedule> {
        return validLiveSchedules(entertainment, dateTimeFormatter)
    }

    /**
     * A null sessions list returns empty without logging; otherwise the list is ordered by
     * sortUpcoming with the given formatter.
     */
    private fun validSessions(
        entertainment: DetailedEntertainmentModel,
        dateTimeFormatter: DateFormat
    ): List<DetailedEntertainmentModel.MovieSession> {
        val rawSessions = entertainment.data.sessions ?: return emptyList()
        val validSessions = rawSessions.sortUpcoming(formatter = dateTimeFormatter)

        // Entries in the raw list that sortUpcoming did not return are counted as invalid; for
        // example, 5 raw and 3 returned log "Valid: 3, Invalid: 2".
        val logString = "Sessions: Valid: ${validSessions.size}, Invalid: ${rawSessions.size - validSessions.size}"
        print(logString)

        return validSessions as List<DetailedEntertainmentModel.MovieSession>
    }

    /**
     * Mirrors validSessions for live schedules and is used both for the schedule row check and by
     * liveScheduleItems.
     */
    private fun validLiveSchedules(
        entertainment: DetailedEntertainmentModel,
        dateTimeFormatter: DateFormat
    ): List<DetailedEntertainmentModel.LiveSchedule> {
        val rawSchedules = entertainment.data.liveSchedule ?: return emptyList()
        val validSchedules = rawSchedules.sortUpcoming(formatter = dateTimeFormatter)

        val logString = "LiveSchedule: Valid: ${validSchedules.size}, Invalid: ${rawSchedules.size - validSchedules.size}"
        print(logString)

        return validSchedules as List<DetailedEntertainmentModel.LiveSchedule>
    }

    /**
     * Used only for the sound line in the HTML row.
     */
    private fun Boolean.toYesNo(): String {
        return if (this) "yes" else "no"
    }
}
