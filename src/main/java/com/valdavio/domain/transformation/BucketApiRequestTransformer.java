/*
 * Rewrites image Uris on hosts containing "bucket-api" so the server returns an image sized for
 * the view. canTransform selects eligible Uris, and transform appends a size path segment and a
 * preferImage query parameter. transform does not repeat the host check.
 */
package com.valdavio.domain.transformation;

import android.net.Uri;
import android.text.TextUtils;

import javax.inject.Inject;

import timber.log.Timber;

public class BucketApiRequestTransformer implements RequestTransformer
{
    private static final String BUCKET_API = "bucket-api";

    @Inject
    public BucketApiRequestTransformer() {
    }

    @Override
    public Uri transform(Uri sourceUrl, int projectedWidth, int projectedHeight)
    {
        // For example, 300 by 200 gives "300x200", turning .../photo.jpg into
        // .../photo.jpg/300x200?preferImage=Upper.
        final String size = projectedWidth + "x" + projectedHeight;
        final Uri newRequestUri = sourceUrl.buildUpon()
                .appendPath(size)
                .appendQueryParameter("preferImage", "Upper")
                .build();
        Timber.i("Using our image server with request: " + newRequestUri.toString());
        return newRequestUri;
    }

    @Override
    public boolean canTransform(Uri sourceUrl) {
        final String scheme = sourceUrl.getScheme();

        if ("https".equals(scheme) || "http".equals(scheme)) {
            final String host = sourceUrl.getHost();
            // Uris with no host are rejected before the substring test.
            if (TextUtils.isEmpty(host)) {
                return false;
            }
            // This is a substring match, so any host containing the text qualifies.
            return host.contains(BUCKET_API);
        }

        return false;
    }
}
