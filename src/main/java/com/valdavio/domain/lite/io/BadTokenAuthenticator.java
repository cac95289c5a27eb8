/*
 * OkHttp authenticator that reacts to 401 responses without ever retrying, since both methods
 * return null on every path and OkHttp then gives up the request. If the failed request carried an
 * Authorization header and its URL starts with the injected adapter API URL, it parses the error
 * body with the injected Gson. When the error type is the invalid-token one, it sends a local
 * sync_fail_event broadcast. Both fields are set by field injection, so authenticate must not run
 * before injection has filled them.
 */
package com.valdavio.domain.lite.io;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.valdavio.domain.base.BaseApplication;
import com.valdavio.domain.data.AdapterErrorBody;
import com.valdavio.domain.data.AdapterErrorType;
import com.google.gson.Gson;
import com.squareup.okhttp.Authenticator;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.net.Proxy;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Class for enabling kickout on bad token
 */
public class BadTokenAuthenticator implements Authenticator {

    @Inject
    Gson mGson;

    @AdapterApiUrl
    @Inject
    String mAdapterApiUrl;

    @Inject
    public BadTokenAuthenticator() {

    }

    @Override
    public Request authenticate(Proxy proxy, Response response) throws IOException {

        if (response.request() != null && response.request().url() != null && !TextUtils.isEmpty(response.request().url().toString())) {
            final String authToken = response.request().header("Authorization");
            final String url = response.request().url().toString();
            if (authToken != null && url.startsWith(mAdapterApiUrl)) {
                try {
                    // Buffers the whole body and then reads a clone of the buffer, so the body
                    // bytes stay in the source for any later reader.
                    response.body().source().request(Long.MAX_VALUE);
                    final String errorBody = response.body().source().buffer().clone().readUtf8();
                    final AdapterErrorBody unauthorizedResponse = mGson.fromJson(errorBody, AdapterErrorBody.class);

                    // An empty body, a missing error or a missing type throws a
                    // NullPointerException here; like a JSON parse failure, it lands in the catch
                    // and is only logged.
                    if (unauthorizedResponse.getError().getType().equals(AdapterErrorType.INVALID_AUTHORIZATION_TOKEN)) {
                        Intent intent = new Intent("sync_fail_event");
                        LocalBroadcastManager.getInstance(BaseApplication.getContext()).sendBroadcast(intent);
                        Timber.e("401 from " + response.request().url().toString() + " logging out user");
                    }
                } catch (Exception e) {
                    Timber.e(e, "Unexpected 401 error format url:" + url);
                }
            } else {
                // Requests without a token, or to URLs outside the adapter API, are only logged
                // and never trigger the broadcast.
                Timber.e("401 from " +  response.request().url().toString() + " auth present:" + (authToken != null));
            }
        }
        return null;
    }

    @Override
    public Request authenticateProxy(Proxy proxy, Response response) throws IOException {
        return null;
    }
}
