package au.com.obtedex.network.util

/** The outcome of a call to the app's servers: its data, or the [NetworkException] it failed with. */
sealed class ResultWrapper<out T> {
    data class Success<out T>(val data: T) : ResultWrapper<T>()

    data class Error(val exception: NetworkException) : ResultWrapper<Nothing>()
}
