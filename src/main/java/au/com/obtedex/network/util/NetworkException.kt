package au.com.obtedex.network.util

/**
 * A failed call. [error] is what the failure carries: the server's error payload for [Server], a
 * message for [Unexpected].
 */
sealed class NetworkException(
    open val error: Any?,
    cause: Throwable? = null,
) : Exception(error?.toString(), cause) {

    /** The server answered with an error. */
    class Server(
        override val error: Any?,
        cause: Throwable? = null,
    ) : NetworkException(error, cause) {
        /** A server error given as its [message], the payload the screens show. */
        constructor(message: Any?) : this(error = message)
    }

    /** The call failed before a usable answer came back; [cause] holds the failure, if any. */
    class Unexpected(
        override val error: Any?,
        cause: Throwable? = null,
    ) : NetworkException(error, cause)
}
