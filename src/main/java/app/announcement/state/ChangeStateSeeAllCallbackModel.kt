/*
 * Event carrying one SearchTitleEnum value for a see-all state change.
 */
package app.announcement.state

import au.com.belsato.crma.whatsonnew.search.SearchTitleEnum

data class ChangeStateSeeAllCallbackModel(val enum: SearchTitleEnum): AnnouncementEvent
