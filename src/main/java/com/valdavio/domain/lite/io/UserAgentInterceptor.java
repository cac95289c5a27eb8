/*
 * Computes one User-Agent string in the constructor and sets it on every outgoing request, then
 * logs the protocol each response used. The chosen string always ends up containing Android,
 * either from its source or from an appended suffix built from the build codename.
 */
package com.valdavio.domain.lite.io;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;
import android.webkit.WebSettings;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Sets the User-Agent header. WebSettings.getDefaultUserAgent is only available from API 17,
 * so the http.agent system property is used below that or when it fails.
 */
@Singleton
public class UserAgentInterceptor implements Interceptor {

    public final static String H_USER_AGENT = "User-Agent";
    public final static String ANDROID_PREFIX = "Android";
    private final String mUserAgent;

    @Inject
    public UserAgentInterceptor(Application application) {

        String userAgentString;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            userAgentString = getSystemProperty();
        } else {
            userAgentString = getWebSettingsString(application);
        }
        // If both sources return null, the string becomes Android plus the build codename, for
        // example "Android REL" on release builds.
        if (userAgentString == null) {
            userAgentString = getAndroidHeaderPart();
        }
        // A string that lacks Android gets ";Android <codename>" appended, so "Foo/1.0" becomes
        // "Foo/1.0;Android REL".
        if (!userAgentString.contains(ANDROID_PREFIX)) {
            userAgentString += ";" + getAndroidHeaderPart();
        }

        mUserAgent = userAgentString;
    }

    @SuppressLint("NewApi")
    private String getWebSettingsString(Application application) {
        String userAgentString;
        try {
            // Any exception from the WebView lookup falls back to the system property, which may
            // itself be null; the constructor handles that case.
            userAgentString = WebSettings.getDefaultUserAgent(application);
        } catch (Exception e) {
            userAgentString = getSystemProperty();
        }
        return userAgentString;
    }

    private String getSystemProperty() {
        return System.getProperty("http.agent");
    }

    private String getAndroidHeaderPart() {
        return "Android " + Build.VERSION.CODENAME;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any existing User-Agent rather than adding a second one.
        final Request request = chain.request().newBuilder().header(H_USER_AGENT, mUserAgent).build();
        Response response = chain.proceed(request);
        Timber.d(request.urlString() + " protocol used: " + response.protocol());
        return response;
    }
}
