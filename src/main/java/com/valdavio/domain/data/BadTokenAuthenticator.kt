/*
 * Handles HTTP auth challenges for OkHttp by inspecting them, never by retrying. When a request
 * that carried an Authorization header and targets the adapter API URL fails, the error body is
 * parsed with Gson. If its type is an invalid token, a local "sync_fail_event" broadcast is sent.
 * Any other request is only logged.
 */
package com.valdavio.domain.data

import android.content.Intent
import android.text.TextUtils

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.valdavio.domain.DomainApplication
import com.valdavio.domain.basefeature.api.AdapterApiUrl
import com.google.gson.Gson

import java.io.IOException

import javax.inject.Inject

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import timber.log.Timber

class BadTokenAuthenticator @Inject constructor(
    var gson: Gson,
    @AdapterApiUrl var apiUrl: String
) : Authenticator {

    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        // With no request URL or an empty one, nothing is logged and the method falls through to
        // return null.
        if (response.request != null
            && response.request.url != null
            && !TextUtils.isEmpty(response.request.url.toString())
        ) {
            val authHeader = response.request.header("Authorization")
            val requestUrl = response.request.url.toString()
            if (authHeader != null && requestUrl.startsWith(apiUrl)) {
                try {
                    // peekBody reads a copy of the body, so the original response body stays
                    // readable for whoever receives the failed response.
                    val error = gson.fromJson(response.peekBody(Long.MAX_VALUE).charStream(), AdapterErrorBody::class.java)
                    if (error.error.type == AdapterErrorType.INVALID_AUTHORIZATION_TOKEN) {
                        val localIntent = Intent("sync_fail_event")
                        LocalBroadcastManager.getInstance(DomainApplication.context).sendBroadcast(localIntent)
                        Timber.e("401 from ${response.request.url} logging out user")
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Unexpected 401 error format url:$requestUrl")
                }
            } else {
                Timber.e("401 from ${response.request.url}")
            }
        }
        // Returning null tells OkHttp not to retry, so the original 401 response is delivered as
        // is.
        return null
    }
}
