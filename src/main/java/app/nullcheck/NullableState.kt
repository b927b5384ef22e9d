package app.nullcheck

/**
 * What a cell of the points screen asks the screen to open: the link of a structured item
 * ([ContentLinkEvent]) or, carrying nothing, the points transfer content ([EmptyState]).
 */
abstract class NullableState(val value: Any?)

class ContentLinkEvent(val url: String) : NullableState(url)
