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
     * Photo positions, counted from {@link #firstPhotoPage()}; photos past 1 fall into the LOW
     * branch of getPriority.
     */
    public static final int FIRST_PHOTO_POSITION = 0;
    public static final int SECOND_PHOTO_POSITION = 1;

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

    /**
     * Page of the first photo: 0 here; a gallery whose page 0 is its map overrides it.
     */
    protected int firstPhotoPage() {
        return 0;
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
        final int photo = position - firstPhotoPage();

        if (photo == FIRST_PHOTO_POSITION) {
            priority = Priority.HIGH;
        } else if (photo == SECOND_PHOTO_POSITION) {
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
        if (mShouldDrawOverlay && position - firstPhotoPage() == FIRST_PHOTO_POSITION) {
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
