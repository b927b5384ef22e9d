package app.location

/**
 * Whether a cashless (eCash) account counts for the member: the account must name the venue
 * (location code) it is held at. The mapper stores a missing code as an empty string.
 */
fun isEligible(locationCode: String): Boolean = locationCode.isNotBlank()
