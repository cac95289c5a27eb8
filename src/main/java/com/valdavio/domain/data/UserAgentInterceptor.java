/*
 * Builds the user agent once in the constructor and, as a singleton, reuses it for every request.
 * intercept copies each request with that header set, replacing any User-Agent it already carried.
 */
package com.valdavio.domain.data;

import android.app.Application;
import android.os.Build;
import android.webkit.WebSettings;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the device's web user agent on every request, with an Android part when it has none.
 */
@Singleton
public class UserAgentInterceptor implements Interceptor {

    public static final String H_USER_AGENT = "User-Agent";
    private static final String ANDROID_PREFIX = "Android";

    private final String mUserAgent;

    @Inject
    public UserAgentInterceptor(Application application) {
        String userAgent;
        try {
            userAgent = WebSettings.getDefaultUserAgent(application);
        } catch (RuntimeException e) {
            // getDefaultUserAgent can throw when WebView is unavailable; the JVM's http.agent
            // property is then used and may be null.
            userAgent = System.getProperty("http.agent");
        }
        String androidPart = ANDROID_PREFIX + " " + Build.VERSION.RELEASE;
        if (userAgent == null) {
            userAgent = androidPart;
        } else if (!userAgent.contains(ANDROID_PREFIX)) {
            // Example: "agent/1.0" on Android release 13 becomes "agent/1.0;Android 13", while a
            // string already containing "Android" is kept as it is.
            userAgent += ";" + androidPart;
        }
        mUserAgent = userAgent;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder().header(H_USER_AGENT, mUserAgent).build();
        return chain.proceed(request);
    }
}
