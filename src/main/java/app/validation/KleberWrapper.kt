package app.validation

import com.google.gson.annotations.SerializedName as c_2

/**
 * The Any bound on the row type forbids nullable result rows.
 */
data class DtResponseWrapper<KleberResponse : Any>(

    @c_2("DtResponse")
    val dtResponse: DtResponse<KleberResponse>
) {

    data class DtResponse<KleberResponse : Any>(

        @c_2("ResultCount")
        val resultCount: String,

        @c_2("ErrorMessage")
        val errorMessage: String,

        @c_2("Result")
        val result: List<KleberResponse>
    ) {
        val results: List<KleberResponse>
            get() = result
    }
}
