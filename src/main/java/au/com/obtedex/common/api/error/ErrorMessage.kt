package au.com.obtedex.common.api.error

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The "error" member of an error response. Its message is kept as raw JSON, since the service
 * sends either a text or an object of messages by field (such as "email").
 */
data class ErrorMessage(
    @SerializedName("message") val message: JsonElement? = null,
)
