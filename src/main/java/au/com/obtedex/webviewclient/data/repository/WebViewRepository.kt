package au.com.obtedex.webviewclient.data.repository

import au.com.obtedex.network.util.ResultWrapper

/** The web sessions that let the in-app web view open the web site signed in. */
interface WebViewRepository {
    suspend fun getWebSessionToken(): ResultWrapper<String>
}
