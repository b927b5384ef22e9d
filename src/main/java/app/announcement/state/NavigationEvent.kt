package app.announcement.state

/**
 * Where a content screen asks to go next (detail, results, see-all, a link), or a change of
 * the announcement's visibility, for the navigator to handle.
 */
interface NavigationEvent
