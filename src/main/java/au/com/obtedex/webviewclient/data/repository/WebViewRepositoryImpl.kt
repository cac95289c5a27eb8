/*
 * Hands each token request to the remote data source unchanged and caches nothing, so every call
 * asks the service for a new web session.
 */
package au.com.obtedex.webviewclient.data.repository

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.webviewclient.data.remote.WebViewRemoteDataSourceImpl
import javax.inject.Inject

class WebViewRepositoryImpl @Inject constructor(
    private val remoteDataSource: WebViewRemoteDataSourceImpl,
) : WebViewRepository {

    override suspend fun getWebSessionToken(): ResultWrapper<String> = remoteDataSource.getWebSessionToken()
}
