/*
 * Adds an Accept header asking for WebP to outgoing OkHttp requests whose host starts with the
 * resizing service host, and passes every other request on unchanged.
 */
package com.valdavio.domain.data;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the image resizing service for WebP images.
 */
@Singleton
public class WebpRequestInterceptor implements Interceptor {

    private static final String IMAGE_RESIZING_SERVICE_HOST = "images.example";

    @Inject
    public WebpRequestInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // This is a prefix match: "images.example" and "images.example.net" match, but
        // "cdn.images.example" does not.
        if (request.url().host().startsWith(IMAGE_RESIZING_SERVICE_HOST)) {
            // Request is immutable, so a modified copy is built. addHeader appends, so any Accept
            // header already on the request stays beside this one.
            request = request.newBuilder().addHeader("Accept", "image/webp").build();
        }
        return chain.proceed(request);
    }
}
