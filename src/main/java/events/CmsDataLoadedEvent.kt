package events

/**
 * Sent once the CMS content of a newly selected property has loaded.
 */
class CmsDataLoadedEvent
