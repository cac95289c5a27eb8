package com.valdavio.domain.basefeature.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.valdavio.domain.lite.AspectRatioImageView;

/**
 * Image view of the gallery pages: it starts its Glide load only once layout has given it a size,
 * loads each url once, and lets go of the image when it is recycled or leaves the window.
 */
public class PicassoImageView extends AspectRatioImageView {

    private String mUrl;
    /** The url of the load last started, so a new layout pass does not load it again. */
    private String mStarted;
    private Priority mPriority = Priority.NORMAL;
    private BitmapTransformation[] mTransformations;
    private int mPlaceholderDrawable;

    public PicassoImageView(Context context) {
        super(context);
    }

    public PicassoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the image to show; it loads now if the view has a size, else after its next layout.
     * Without transformations the image is centre-cropped.
     */
    public void setPicassoImage(String url, Priority priority, BitmapTransformation... transformations) {
        mUrl = url;
        mPriority = priority;
        mTransformations = transformations.length == 0 ? null : transformations;
        load();
    }

    /** The drawable shown while the image loads and when it fails; 0 for none. */
    public void setPlaceholderDrawable(int placeholderDrawable) {
        mPlaceholderDrawable = placeholderDrawable;
        if (placeholderDrawable != 0 && mStarted == null) {
            setImageResource(placeholderDrawable);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        load();
    }

    private void load() {
        if (mUrl == null || mUrl.equals(mStarted) || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        mStarted = mUrl;
        DrawableTypeRequest<String> request = Glide.with(getContext()).load(mUrl);
        if (mTransformations != null) {
            request.transform(mTransformations);
        } else {
            request.centerCrop();
        }
        request.priority(mPriority);
        if (mPlaceholderDrawable != 0) {
            request.placeholder(mPlaceholderDrawable).error(mPlaceholderDrawable);
        }
        request.into(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        freeResources();
    }

    /** Stops the load and drops the image; the same url loads again on the next layout. */
    public void freeResources() {
        Glide.clear(this);
        setImageDrawable(null);
        mStarted = null;
    }
}
