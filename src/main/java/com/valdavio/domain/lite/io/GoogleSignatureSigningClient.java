package com.valdavio.domain.lite.io;

import android.net.Uri;

import com.valdavio.domain.managers.UrlSigner;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import timber.log.Timber;

/**
 * Adds the client, channel and signature query parameters that Google's business maps API wants on
 * every request URL.
 */
public class GoogleSignatureSigningClient {

    private static final String CLIENT_CHANNEL = "examplechannel"; //provides statistics for a specific app and version
    private static final String CLIENT_ID      = "gme-CLIENT_ID_PLACEHOLDER"; //maps api business license holder

    private final UrlSigner mUrlSigner;

    public GoogleSignatureSigningClient(final UrlSigner urlSigner) {
        mUrlSigner = urlSigner;
    }

    public Uri sign(final Uri uri) throws NoSuchAlgorithmException, InvalidKeyException, UnsupportedEncodingException, URISyntaxException {
        final Uri params = uri.buildUpon()
                .appendQueryParameter("client", CLIENT_ID)
                .appendQueryParameter("channel", CLIENT_CHANNEL)
                .build();
        // The signature covers the path and the query with client and channel, and comes last.
        final String sig = mUrlSigner.getSignature(params.getEncodedPath(), params.getEncodedQuery());
        final Uri signed = params.buildUpon()
                .appendQueryParameter("signature", sig)
                .build();
        Timber.d("Signed url: %s", signed);
        return signed;
    }
}
