package au.com.obtedex.common.api.error

import java.io.IOException

class ServiceException(

        val kind: Kind,

        /** HTTP status code. Only set when [kind] == [Kind.HTTP]. */
        val errorCode: Int,

        /** Error response object. Only present when [kind] == [Kind.HTTP]. */
        val serviceError: ServiceError?,

        /** The exception. */
        private val exception: Throwable?

) : RuntimeException(exception?.message) {

    /** Identifies the event kind which triggered a [ServiceException]. */
    enum class Kind {
        /** An [IOException] occurred while communicating to the server. */
        NETWORK,

        /** An HTTP error response was received from the server. */
        HTTP,

        /** An internal error occurred while attempting to execute a request. */
        UNEXPECTED
    }

    fun isNetworkError() = kind == Kind.NETWORK

    companion object {
        fun createHttpError(errorCode: Int, serviceError: ServiceError?, throwable: Throwable): ServiceException =
                ServiceException(Kind.HTTP, errorCode, serviceError, throwable)

        /**
         * Non-HTTP kinds carry code 0 and no service error.
         */
        fun createNetworkError(exception: IOException): ServiceException =
                ServiceException(Kind.NETWORK, 0, null, exception)

        fun createUnexpectedError(exception: Throwable): ServiceException =
                ServiceException(Kind.UNEXPECTED, 0, null, exception)
    }

    /**
     * Joins validation messages, each ending in a newline: "a" and "b" give "a\nb\n". With none,
     * or only blank ones, falls back to the error message, then to the empty string.
     */
    fun getServiceErrorMessages(): String{
        var message = ""
        serviceError?.errors?.forEach {
            message += (it.message + "\n")
        }
        return if (message.isNullOrBlank()) serviceError?.error?.message?.toString() ?: message else message
    }
}
