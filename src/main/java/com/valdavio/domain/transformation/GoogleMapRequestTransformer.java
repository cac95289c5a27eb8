/*
 * Rewrites static-map image URIs from maps.googleapis.com so they request an image fitted to the
 * target view, then signs them. The size is divided by a scale chosen once from screen density,
 * and that scale is appended as a parameter. canTransform decides which requests reach transform.
 */
package com.valdavio.domain.transformation;

import android.app.Application;
import android.net.Uri;

import com.valdavio.domain.lite.io.GoogleSignatureSigningClient;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class GoogleMapRequestTransformer implements RequestTransformer {

    private final int mScale;
    private GoogleSignatureSigningClient mSignatureSigningClient;

    @Inject
    public GoogleMapRequestTransformer(GoogleSignatureSigningClient signatureSigningClient, Application application){
        // Example: density 3.0 gives scale 2, so a 600x400 request asks for size=300x200&scale=2.
        // Density exactly 4 also gives 2, density above 4 gives 4, and 1.5 or below gives 1.
        float density = application.getResources().getDisplayMetrics().density;
        if(density > 4)
            mScale = 4;
        else if(density > 1.5)
            mScale = 2;
        else
            mScale = 1;

        mSignatureSigningClient = signatureSigningClient;
    }

    @Override
    public boolean canTransform(Uri request) {
        return request != null && request.getHost() != null && request.getHost().startsWith("maps.googleapis.com");
    }

    @Override
    public Uri transform(Uri request, int width, int height) {
        Uri newUri = request.buildUpon()
            .appendQueryParameter("size", width/mScale+"x"+height/mScale)
            .appendQueryParameter("scale", String.valueOf(mScale))
            .build();

        // If signing throws, the error is logged and the unsigned URI, with size and scale already
        // added, is returned.
        try {
            newUri = mSignatureSigningClient.sign(newUri);
        } catch (Exception e) {
            Timber.e(e, "Failed to sign static maps url.", request.toString());
        }

        return newUri;
    }
}
