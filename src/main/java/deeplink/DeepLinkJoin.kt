package deeplink

import app.deeplink.joinToQueryString

/**
 * The query part of a deep link: "?" and the non-null queries joined by "&" (see
 * [joinToQueryString]).
 */
fun joinQueries(queries: List<String?>): String = queries.joinToQueryString()
