package app.announcement.state

/**
 * An event raised by a content screen (a tap on a card, chip, category or call to action, or a
 * change of the announcement state) for its view model to handle.
 */
interface AnnouncementEvent
