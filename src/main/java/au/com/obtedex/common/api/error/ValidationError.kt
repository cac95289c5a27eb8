/*
 * One field validation error read by Gson from the "path" and "message" keys. Two instances are
 * equal only when both fields match, and hashCode combines the same two fields.
 */
package au.com.obtedex.common.api.error

import com.google.gson.annotations.SerializedName

class ValidationError {

    @SerializedName("path")
    private lateinit var path: String
    @SerializedName("message")
    lateinit var message: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ValidationError) return false

        if (path != other.path) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int = 31 * path.hashCode() + message.hashCode()

    override fun toString(): String = "ValidationError(path=$path, message=$message)"
}
