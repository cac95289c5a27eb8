package au.com.obtedex.presentation.utils

/** A value that is being loaded, has loaded, or failed to load. */
sealed class Resource<out T> {
    class Loading<out T> : Resource<T>()
    data class Success<out T>(val data: T) : Resource<T>()
    data class Failure<out T>(val error: Throwable) : Resource<T>()

    companion object {
        fun <T> loading(): Resource<T> = Loading()
        fun <T> success(data: T): Resource<T> = Success(data)
        fun <T> failure(error: Throwable): Resource<T> = Failure(error)
    }
}

/** Runs, for a resource, the one handler that [block] gives for its state. */
class ResourceStatus<T> internal constructor(private val resource: Resource<T>) {
    fun onLoading(action: () -> Unit) {
        if (resource is Resource.Loading) action()
    }

    fun onSuccess(action: (T) -> Unit) {
        if (resource is Resource.Success) action(resource.data)
    }

    fun onFailure(action: (Throwable) -> Unit) {
        if (resource is Resource.Failure) action(resource.error)
    }
}

fun <T> Resource<T>.status(block: (ResourceStatus<T>) -> Unit) = block(ResourceStatus(this))
