package com.valdavio.domain.lite.transformation;

import android.net.Uri;

import com.valdavio.domain.transformation.RequestTransformer;

import java.util.Arrays;
import java.util.List;

/**
 * Sends an image request to the first of its transformers that can size it (the static maps one,
 * then the image server one); a request none of them knows is left as it is.
 */
public class ImageRequestTransformer implements RequestTransformer {

    private final List<RequestTransformer> mTransformers;

    public ImageRequestTransformer(RequestTransformer... transformers) {
        mTransformers = Arrays.asList(transformers);
    }

    @Override
    public Uri transform(Uri sourceUri, int projectedWidth, int projectedHeight) {
        for (RequestTransformer transformer : mTransformers) {
            if (transformer.canTransform(sourceUri)) {
                return transformer.transform(sourceUri, projectedWidth, projectedHeight);
            }
        }
        return sourceUri;
    }

    @Override
    public boolean canTransform(Uri sourceUri) {
        for (RequestTransformer transformer : mTransformers) {
            if (transformer.canTransform(sourceUri)) {
                return true;
            }
        }
        return false;
    }
}
