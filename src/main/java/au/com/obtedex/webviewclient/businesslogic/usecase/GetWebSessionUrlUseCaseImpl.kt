package au.com.obtedex.webviewclient.businesslogic.usecase

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.webviewclient.businesslogic.entity.GetWebViewWebsiteConfigParamEntity
import au.com.obtedex.webviewclient.data.repository.WebViewRepository
import javax.inject.Inject

/**
 * Turns a web site address into one that opens it signed in: a new web session token is fetched
 * for the signed-in user, and the session page of the web site takes the token and goes on to the
 * address asked for. A failed fetch is handed back as it came.
 */
class GetWebSessionUrlUseCaseImpl @Inject constructor(
    private val repository: WebViewRepository,
    private val getCommonWebsiteConfigUseCase: BaseUseCase<GetWebViewWebsiteConfigParamEntity, String>,
) : BaseUseCase<String, ResultWrapper<String>> {

    override suspend fun invoke(params: String): ResultWrapper<String> =
        when (val token = repository.getWebSessionToken()) {
            is ResultWrapper.Success -> ResultWrapper.Success(
                getCommonWebsiteConfigUseCase(
                    GetWebViewWebsiteConfigParamEntity(
                        path = WEB_SESSION_PATH,
                        queryParameters = mapOf(PARAM_TOKEN to token.data, PARAM_RETURN_URL to params),
                    ),
                ),
            )
            is ResultWrapper.Error -> token
        }

    companion object {
        const val WEB_SESSION_PATH = "authentication/web-session"
        const val PARAM_TOKEN = "token"
        const val PARAM_RETURN_URL = "returnUrl"
    }
}
