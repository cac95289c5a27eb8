package au.com.obtedex.common.api.error

import com.google.gson.Gson
import com.google.gson.JsonParseException
import retrofit2.HttpException
import timber.log.Timber

/** Reads the error body that the services send with a failed HTTP answer. */
class ServiceErrorHandler(private val gson: Gson) {

    /**
     * The [ServiceError] in the body of an [HttpException]; null for any other failure, or when the
     * body is empty or not an error object.
     */
    fun handleHttpException(throwable: Throwable): ServiceError? {
        val body = (throwable as? HttpException)?.response()?.errorBody() ?: return null
        return try {
            body.charStream().use { gson.fromJson(it, ServiceError::class.java) }
        } catch (e: JsonParseException) {
            Timber.w(e, "Unreadable error body")
            null
        } catch (e: java.io.IOException) {
            Timber.w(e, "Unreadable error body")
            null
        }
    }
}
