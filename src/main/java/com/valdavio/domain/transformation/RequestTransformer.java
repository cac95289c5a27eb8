package com.valdavio.domain.transformation;

import android.net.Uri;

/**
 * Rewrites image URIs for resizing. Call canTransform first, because BucketApiRequestTransformer's
 * transform does not check the host.
 */
public interface RequestTransformer
{

    /**
     * Transforms the given Uri to a Uri with dynamic image resizing.
     *
     * @param sourceUri       Source image Uri.
     * @param projectedWidth  The desired width of the image
     * @param projectedHeight The desired height of the image
     * @return The processed Uri with image transformation applied.
     */
    Uri transform(Uri sourceUri, int projectedWidth, int projectedHeight);

    /**
     * Whether transform() can actually transform this Uri (usually based on host)
     *
     * @param sourceUri The source image Uri.
     * @return True if the Source Uri is of the correct host or scheme and can be transformed.
     */
    boolean canTransform(Uri sourceUri);

}
