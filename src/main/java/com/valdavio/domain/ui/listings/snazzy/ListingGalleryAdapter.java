package com.valdavio.domain.ui.listings.snazzy;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.valdavio.domain.ui.PicassoImageView;

/**
 * Gallery adapter over image URL strings. The first photos load with higher priority.
 */
public class ListingGalleryAdapter extends GalleryAdapter<String> {
    /**
     * Position 0 and positions past 2 fall into the LOW branch of getPriority.
     */
    public static final int FIRST_PHOTO_POSITION = 1;
    public static final int SECOND_PHOTO_POSITION = 2;

    protected boolean mShouldDrawOverlay;

    public ListingGalleryAdapter(Context context) {
        super(context);
    }

    /**
     * @deprecated use {@link #ListingGalleryAdapter(Context)}.
     */
    @Deprecated
    public ListingGalleryAdapter(String cacheTag, Context context) {
        super(cacheTag, context);
    }

    @Override
    protected boolean hasImageUrl(String item) {
        // Null or empty URLs count as having no image.
        return !TextUtils.isEmpty(item);
    }

    @Override
    protected Priority getPriority(int position) {
        // First photo HIGH, second NORMAL, all others LOW, so the visible lead image loads first.
        final Priority priority;

        if (position == FIRST_PHOTO_POSITION) {
            priority = Priority.HIGH;
        } else if (position == SECOND_PHOTO_POSITION) {
            priority = Priority.NORMAL;
        } else {
            priority = Priority.LOW;
        }

        return priority;
    }

    @Override
    protected void setImage(int position, PicassoImageView v, String imageUrl, Priority priority) {
        // The placeholder is set before the load starts, so it shows while the request runs.
        v.setPlaceholderDrawable(getPlaceholderImage(position));

        // The video overlay is drawn only on the first photo, and only when the flag is set; every
        // photo gets the gradient.
        if (mShouldDrawOverlay && position == FIRST_PHOTO_POSITION) {
            // Draws gradient and video overlay on the image.
            v.setPicassoImage(imageUrl, priority, mContext, mDimensionsCacheTag,
                    mGradientTransformation, mVideoOverlayTransformation);
        } else {
            // Draws gradient overlay on the image.
            v.setPicassoImage(imageUrl, priority, mContext, mDimensionsCacheTag,
                    mGradientTransformation);
        }
    }
}
