/*
 * Wraps an OkHttp-backed Retrofit client so each outgoing request gets client and channel query
 * parameters and then a signature computed over its encoded path and query. execute signs the
 * request first and then hands it to the wrapped client. When signing throws, the error is logged
 * and the request goes out unchanged.
 */
package com.valdavio.domain.io;

import android.net.Uri;

import com.valdavio.domain.managers.UrlSigner;
import com.squareup.okhttp.OkHttpClient;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.client.Client;
import retrofit.client.OkClient;
import retrofit.client.Request;
import retrofit.client.Response;

import timber.log.Timber;

@Singleton
public class GoogleSignatureSigningClient implements Client {

    private final Client wrapped;
    private static final String CLIENT_CHANNEL = "examplechannel"; //provides statistics for a specific app and version
    private static final String CLIENT_ID      = "gme-CLIENT_ID_PLACEHOLDER"; //maps api business license holder

    private final UrlSigner mUrlSigner;

    @Inject
    public GoogleSignatureSigningClient(final OkHttpClient client, final UrlSigner urlSigner) {
        // Retrofit's OkClient adapts the OkHttp client to the Client interface, so the signing
        // step is kept apart from the transport.
        this.wrapped = new OkClient(client);
        mUrlSigner = urlSigner;
    }

    @Override
    public Response execute(final Request request) throws IOException {
        final Request signed = sign(request);
        return wrapped.execute(signed);

    }

    private Request sign(final Request request) {
        final String url = request.getUrl();
        final Request signed;

        try {
            signed = new Request(
                    request.getMethod(),
                    sign(Uri.parse(url)).toString(),
                    request.getHeaders(),
                    request.getBody());
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException | InvalidKeyException | URISyntaxException e) {
            Timber.e(e, "Failed to sign request to google api.", url);
            // Returning the original request lets the call continue instead of failing; it then
            // carries none of the added parameters.
            return request;
        }
        return signed;
    }

    public Uri sign(final Uri uri) throws NoSuchAlgorithmException, InvalidKeyException, UnsupportedEncodingException, URISyntaxException {
        // Add client & channel query params
        final Uri params = uri.buildUpon()
                .appendQueryParameter(
                        "client",
                        CLIENT_ID)
                .appendQueryParameter(
                        "channel",
                        CLIENT_CHANNEL)
                .build();
        // The signature covers the encoded path and query after client and channel are appended,
        // so those two must be added first and signature last; anything appended afterwards would
        // fall outside the signed string.
        final String sig = mUrlSigner.getSignature(
                params.getEncodedPath(),
                params.getEncodedQuery());

        final Uri sign = params.buildUpon()
                .appendQueryParameter("signature", sig)
                .build();

        Timber.d("Signed url: " + sign.toString());
        return sign;
    }
}
