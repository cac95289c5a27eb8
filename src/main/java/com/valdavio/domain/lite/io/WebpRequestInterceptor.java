/*
 * OkHttp interceptor that asks for WebP by adding an Accept: image/webp header to requests whose
 * host starts with the image resizing service prefix. All other requests pass through unchanged.
 */
package com.valdavio.domain.lite.io;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WebpRequestInterceptor implements Interceptor {

    private static final String IMAGE_RESIZING_SERVICE_URL = "images.example";

    @Inject
    public WebpRequestInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        String host = request.uri().getHost();

        // This is a prefix match on the host. addHeader keeps any Accept header that is already
        // present alongside the new one.
        if (host.startsWith(IMAGE_RESIZING_SERVICE_URL)) {

            // ask the image resizing service for WebP images
            request = request.newBuilder()
                .addHeader("Accept", "image/webp")
                .build();
        }

        return chain.proceed(request);
    }
}
