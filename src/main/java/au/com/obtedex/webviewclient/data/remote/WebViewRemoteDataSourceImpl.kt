package au.com.obtedex.webviewclient.data.remote

import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.network.util.ResultWrapper
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/** Fetches web session tokens from the account service. */
class WebViewRemoteDataSourceImpl @Inject constructor(
    private val bondiService: BondiService,
) {

    /** The new token, or the failure: an answer without a token counts as one. */
    suspend fun getWebSessionToken(): ResultWrapper<String> = try {
        val token = bondiService.createWebSession().token
        if (token.isNullOrEmpty()) {
            ResultWrapper.Error(NetworkException.Unexpected("No web session token in the response"))
        } else {
            ResultWrapper.Success(token)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ResultWrapper.Error(e as? NetworkException ?: NetworkException.Unexpected(e.localizedMessage, e))
    }
}
