package au.com.obtedex.businesslogic.entity

/** A failed request: the technical message, the message for the user and its kind. */
data class ErrorEntity(
    val message: String? = null,
    val userMessage: String? = null,
    val errorStatus: ErrorStatus? = null,
) {
    val errorMessage: String? get() = message
}
