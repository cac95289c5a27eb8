package au.com.obtedex.webviewclient.data.remote

import retrofit2.http.POST

/** The account service that opens web sessions for the signed-in user. */
interface BondiService {

    @POST("v1/me/web-sessions")
    suspend fun createWebSession(): WebSessionResponse
}

/** A new web session: the one-time [token] the web site exchanges for its sign-in cookie. */
data class WebSessionResponse(val token: String?)
