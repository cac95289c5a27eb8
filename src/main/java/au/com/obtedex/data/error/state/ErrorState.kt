package au.com.obtedex.data.error.state

/** A failed request: the technical message, the message for the user and its kind. */
data class ErrorState(
    val message: String? = null,
    val userMessage: String? = null,
    val errorStatus: ErrorStatusType? = null
)
