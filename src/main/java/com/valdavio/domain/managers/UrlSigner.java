package com.valdavio.domain.managers;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

/**
 * Signs Google Maps API request URLs for the business licence: an HMAC-SHA1 over the encoded path
 * and query, keyed with the URL-safe Base64 signing key, given back URL-safe Base64 encoded.
 */
public class UrlSigner {

    private static final String SIGNING_KEY = "SIGNING_KEY_PLACEHOLDER"; // business licence signing key (URL-safe Base64)
    private static final String ALGORITHM = "HmacSHA1";

    private final byte[] mKey;

    @Inject
    public UrlSigner() {
        this(SIGNING_KEY);
    }

    public UrlSigner(String urlSafeBase64Key) {
        mKey = Base64.decode(urlSafeBase64Key, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /**
     * The signature of {@code path?query}; the query must already hold every parameter that the
     * signature covers.
     */
    public String getSignature(String path, String query)
            throws NoSuchAlgorithmException, InvalidKeyException, UnsupportedEncodingException, URISyntaxException {
        final String resource = query == null ? path : path + '?' + query;
        final Mac mac = Mac.getInstance(ALGORITHM);
        mac.init(new SecretKeySpec(mKey, ALGORITHM));
        final byte[] signature = mac.doFinal(resource.getBytes("UTF-8"));
        return Base64.encodeToString(signature, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
