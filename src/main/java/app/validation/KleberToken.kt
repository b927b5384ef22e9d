package app.validation

import com.google.gson.annotations.SerializedName as c_2
import java.util.Date

/**
 * Expiry is an absolute Date, so checking validity means comparing it with now.
 */
data class TemporaryToken(

    @c_2("KleberTemporaryToken")
    val token: String,

    @c_2("Expiry")
    val expiry: Date,
)
