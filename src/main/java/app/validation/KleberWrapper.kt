/*
 * Models a JSON envelope whose DtResponse object carries a result count, an error message and a
 * Result list; the type parameter fixes what each list item deserializes into.
 */
package app.validation

import com.google.gson.annotations.SerializedName

data class DtResponseWrapper<KleberResponse : Any>(

    @SerializedName("DtResponse")
    val dtResponse: DtResponse<KleberResponse>
) {

    /**
     * ResultCount arrives as a String, so it must be parsed before any arithmetic.
     */
    data class DtResponse<KleberResponse : Any>(

        @SerializedName("ResultCount")
        val resultCount: String,

        @SerializedName("ErrorMessage")
        val errorMessage: String,

        @SerializedName("Result")
        val result: List<KleberResponse>
    ) {
        /**
         * Returns the same list object as result; nothing is copied.
         */
        val results: List<KleberResponse>
            get() = result
    }
}
