package apierror

import app.model2.HttpErrorMapper.Companion.readErrorBody
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import retrofit2.HttpException

/**
 * An HTTP error of the back end: its status and the error list of its body
 * (`{"Errors":[{"ErrorNumber":..,"ErrorCode":..,"ErrorDescription":..}]}`).
 */
class ApiError(val httpCode: Int, val body: Body?) {

    class Body(@SerializedName("Errors") val errors: List<Item>?)

    class Item(
        @SerializedName("ErrorNumber") val code: String?,
        @SerializedName("ErrorCode") val reason: String?,
        @SerializedName("ErrorDescription") val description: String?
    )
}

/**
 * The back-end error this throwable carries, or null when it is not an HTTP error. A body that is
 * missing or not the error list gives a null body.
 */
fun Throwable.toApiError(): ApiError? {
    val httpException = this as? HttpException ?: return null
    val text = httpException.response()?.readErrorBody()
    val body = runCatching { Gson().fromJson(text, ApiError.Body::class.java) }.getOrNull()
    return ApiError(httpException.code(), body)
}
