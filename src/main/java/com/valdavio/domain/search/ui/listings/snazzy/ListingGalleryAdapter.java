package com.valdavio.domain.search.ui.listings.snazzy;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.ui.PicassoImageView;
import com.valdavio.domain.transformation.GradientTransformation;
import com.valdavio.domain.ui.search.listings.snazzy.GalleryAdapter;

/**
 * Gallery of a listing's photos, given as image urls. The first photos load first, and every photo
 * gets the gradient that keeps the text over it readable.
 */
public class ListingGalleryAdapter extends GalleryAdapter<String> {

    protected final GradientTransformation mGradientTransformation;

    public ListingGalleryAdapter(Context context) {
        super(context);
        mGradientTransformation = new GradientTransformation(context);
    }

    @Override
    protected boolean hasImageUrl(String imageUrl) {
        return !TextUtils.isEmpty(imageUrl);
    }

    @Override
    protected void setImage(int position, PicassoImageView imageView, String imageUrl) {
        imageView.setPlaceholderDrawable(R.drawable.gallery_placeholder1);
        imageView.setPicassoImage(imageUrl, getPriority(position), mGradientTransformation);
    }

    /** The first photo loads at high priority, the second at normal, the rest at low. */
    protected Priority getPriority(int position) {
        if (position == 0) {
            return Priority.HIGH;
        } else if (position == 1) {
            return Priority.NORMAL;
        }
        return Priority.LOW;
    }
}
