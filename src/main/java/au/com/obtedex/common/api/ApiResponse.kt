package au.com.obtedex.common.api

import retrofit2.Response

/** A Retrofit response sorted into a body, an empty success, or an error with its code and message. */
sealed class ApiResponse<out T> {
    companion object {
        /** Success with a body; success with no body (or 204) is empty; anything else an error. */
        fun <T> create(response: Response<T>): ApiResponse<T> {
            if (response.isSuccessful) {
                val body = response.body()
                return if (body == null || response.code() == 204) ApiSuccessEmptyResponse else ApiSuccessResponse(body)
            }
            val message = response.errorBody()?.string()?.takeIf { it.isNotEmpty() } ?: response.message()
            return ApiErrorResponse(message.orEmpty(), response.code())
        }
    }
}

data class ApiSuccessResponse<T>(val data: T) : ApiResponse<T>()

object ApiSuccessEmptyResponse : ApiResponse<Nothing>()

data class ApiErrorResponse(val errorMessage: String, val code: Int) : ApiResponse<Nothing>()
