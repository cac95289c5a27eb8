package au.com.obtedex.businesslogic.entity

/** The server's error classes that the app tells apart. */
enum class ErrorStatus {
    BAD_REQUEST,
    UNAUTHORIZED,
    INTERNAL_SERVER_ERROR,
}
