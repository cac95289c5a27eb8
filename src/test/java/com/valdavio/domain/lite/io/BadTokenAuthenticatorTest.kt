/*
 * Builds BadTokenAuthenticator by hand with a Gson and an adapter URL. It feeds the authenticator
 * four 401 responses, each differing from the first in one way. The test counts the sign-out
 * broadcasts sent through LocalBroadcastManager on SYNC_FAIL_INTENT_FILTER. Only the response that
 * meets every condition must broadcast.
 */
package com.valdavio.domain.lite.io

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.support.v4.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.squareup.okhttp.MediaType
import com.squareup.okhttp.Protocol
import com.squareup.okhttp.Request
import com.squareup.okhttp.Response
import com.squareup.okhttp.ResponseBody
import com.valdavio.domain.lite.LiteApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The lite HTTP client's authenticator: which refused requests sign the user out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LiteApplication::class)
class BadTokenAuthenticatorTest {

    private val app get() = ApplicationProvider.getApplicationContext<LiteApplication>()

    /**
     * Builds a 401 whose JSON body carries the given error type; the Authorization header is added
     * only when token is non-null.
     */
    private fun refused(url: String, token: String?, errorType: String): Response {
        val request = Request.Builder().url(url).apply { if (token != null) header("Authorization", token) }.build()
        return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(401)
            .body(ResponseBody.create(MediaType.parse("application/json"), """{"error":{"type":"$errorType"}}"""))
            .build()
    }

    @Test
    fun onlyTheAdapterApisRefusedTokenSignsTheUserOut() {
        var signOuts = 0
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                signOuts++
            }
        }, IntentFilter(LiteApplication.SYNC_FAIL_INTENT_FILTER))
        val authenticator = BadTokenAuthenticator().apply {
            mGson = Gson()
            mAdapterApiUrl = "http://127.0.0.1:9/adapter"
        }

        // Adapter URL, a token sent, and INVALID_AUTHORIZATION_TOKEN: the one case expected to
        // sign out. The null result means no retried request is offered.
        assertNull(authenticator.authenticate(null, refused("http://127.0.0.1:9/adapter/v1/me", "Bearer old", "INVALID_AUTHORIZATION_TOKEN")))
        // Each following call changes one thing: first the error type, then the missing header,
        // then a URL outside the adapter API.
        authenticator.authenticate(null, refused("http://127.0.0.1:9/adapter/v1/me", "Bearer old", "FORBIDDEN"))
        authenticator.authenticate(null, refused("http://127.0.0.1:9/adapter/v1/me", null, "INVALID_AUTHORIZATION_TOKEN"))
        authenticator.authenticate(null, refused("http://127.0.0.1:9/places/v1/me", "Bearer old", "INVALID_AUTHORIZATION_TOKEN"))
        // Local broadcasts are handed to the receiver on the main looper, so it is idled before
        // counting.
        shadowOf(Looper.getMainLooper()).idle()

        // One broadcast means only the first call signed out.
        assertEquals(1, signOuts)
    }
}
