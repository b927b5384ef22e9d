package app.validation

import ah.c_2
import java.util.Date

/**
 * Expiry is an absolute Date, so checking validity means comparing it with now.
 */
data class KleberToken(

    @c_2("KleberTemporaryToken")
    val token: String,

    @c_2("Expiry")
    val expiry: Date,
)
