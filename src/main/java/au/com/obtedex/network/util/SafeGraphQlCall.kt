package au.com.obtedex.network.util

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import java.io.IOException
import kotlinx.coroutines.CancellationException

private const val HTTP_UNAUTHORIZED = 401
private const val UNAUTHENTICATED = "UNAUTHENTICATED"

/**
 * Runs a GraphQL call and wraps its outcome: the response's data, or a [NetworkException]:
 * [NetworkException.Server] with the first GraphQL error's message when the server answered with
 * errors, [NetworkException.Unexpected] when the call failed or came back without data.
 */
suspend fun <D : Operation.Data> safeGraphQlCall(
    call: suspend () -> ApolloResponse<D>,
): ResultWrapper<D> {
    return try {
        val response = call()
        val exception = response.exception
        val errors = response.errors
        val data = response.data
        when {
            exception != null -> ResultWrapper.Error(NetworkException.Unexpected(exception.message, exception))
            !errors.isNullOrEmpty() -> ResultWrapper.Error(
                NetworkException.Server(
                    errors.first().message,
                    MissingTokenException().takeIf {
                        errors.any { error -> error.extensions?.get("code") == UNAUTHENTICATED }
                    },
                ),
            )
            data == null -> ResultWrapper.Error(NetworkException.Unexpected("No data in the response"))
            else -> ResultWrapper.Success(data)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ResultWrapper.Error(e as? NetworkException ?: NetworkException.Unexpected(e.localizedMessage, e))
    }
}

/** True when the call failed because the server could not be reached. */
fun NetworkException?.isNetworkConnectionIssue(): Boolean {
    val cause = this?.cause ?: return false
    return cause is ApolloNetworkException || cause is IOException
}

/** True when the server turned the call away because it carried no valid user token. */
fun NetworkException?.isUserMissingTokenIssue(): Boolean {
    val cause = this?.cause ?: return false
    return cause is MissingTokenException ||
        (cause is ApolloHttpException && cause.statusCode == HTTP_UNAUTHORIZED)
}

private class MissingTokenException : Exception("The request carried no valid user token")
