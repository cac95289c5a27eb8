/*
 * Gson-mapped error response body, with a message plus optional validation errors or a nested
 * error, each null when absent.
 */
package au.com.obtedex.common.api.error

import com.google.gson.annotations.SerializedName

data class ServiceError(
        @SerializedName("message") private val message: String,
        @SerializedName("errors") val errors: List<ValidationError>? = null,
        @SerializedName("error") val error: ErrorMessage? = null
)
