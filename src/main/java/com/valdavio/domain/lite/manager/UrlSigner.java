package com.valdavio.domain.lite.manager;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs Google Maps API request URLs: an HMAC-SHA1 of the path and query with the business key,
 * web-safe Base64 encoded.
 */
public class UrlSigner {

    /** The maps API business key, web-safe Base64 encoded; a placeholder like the client id. */
    private static final String SIGNING_KEY = "S0VZX1BMQUNFSE9MREVS";

    private final byte[] mKey;

    public UrlSigner() {
        mKey = Base64.decode(SIGNING_KEY, Base64.URL_SAFE);
    }

    /**
     * The signature of {@code path?query}, for the "signature" query parameter.
     */
    public String getSignature(String path, String query)
            throws NoSuchAlgorithmException, InvalidKeyException, UnsupportedEncodingException {
        final String resource = path + '?' + query;
        final Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(mKey, "HmacSHA1"));
        final byte[] sig = mac.doFinal(resource.getBytes("UTF-8"));
        return Base64.encodeToString(sig, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
