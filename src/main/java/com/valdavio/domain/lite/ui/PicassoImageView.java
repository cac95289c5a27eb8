/*
 * Loads an image URL into this aspect-ratio image view with Glide, but only once the view has a
 * non-zero size, so the load is started from onLayout and onDraw rather than from the setters. The
 * setters record the URL, priority, transformations and a dimensions-cache tag, and load()
 * compares the URL with mStarted and a discard marker kept as a view tag to decide whether a new
 * request is needed. A deferred image is held back until loadDeferred() is called.
 * freeResources(), also run on detach, clears the request and marks the view discarded so that the
 * next layout or draw reloads it.
 */
package com.valdavio.domain.lite.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.valdavio.domain.lite.AspectRatioImageView;
import com.valdavio.domain.lite.LiteApplication;
import com.valdavio.domain.lite.R;

import javax.inject.Inject;

import timber.log.Timber;

public class PicassoImageView extends AspectRatioImageView {

    /**
     * freeResources() stores this under R.id.image_view_state, and load() then reloads even when
     * the URL equals mStarted.
     */
    private static final String IMAGE_STATE_DISCARDED = "DISCARDED";

    /**
     * Set by the injection in init(); load() writes the view's width, height and orientation into
     * it under mDimensionsCacheTag.
     */
    @Inject
    DimensionsCache mDimensionCache;

    private String mUrl;
    private int mOrientation;
    private BitmapTransformation[] mTransformations;
    private String mDimensionsCacheTag;
    /**
     * URL of the last request actually issued; load() skips a URL equal to this unless the load is
     * forced or the view was discarded.
     */
    private String mStarted;
    private boolean mDeferred;
    private int mPlaceholderDrawable = R.drawable.image_placeholder;
    /**
     * When true, load() reuses the current drawable (the shared bitmap) as placeholder and error
     * image instead of mPlaceholderDrawable.
     */
    private boolean mBitmapPlaceholderSet;
    private Priority mPriority;

    public PicassoImageView(Context context) {
        super(context);
        init();
    }

    public PicassoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors call this, because load() dereferences mDimensionCache whenever a cache
     * tag is set.
     */
    private void init() {
        LiteApplication.inject(this);

    }

    public void setPicassoImage(String url, Priority priority, Object tag, String dimensionsCacheTag,
                                BitmapTransformation... bitmapTransformations) {
        mUrl = url;
        mPriority = priority;
        mTransformations = bitmapTransformations;
        mDimensionsCacheTag = dimensionsCacheTag;
        mDeferred = false;
    }

    /**
     * Calls setPicassoImage first and sets mDeferred afterwards, so load() ignores this image
     * until loadDeferred() clears the flag.
     */
    public void setDeferredPicassoImage(String imageUrl, Priority priority, Object tag, String dimensionsCacheTag,
                                        BitmapTransformation... bitmapTransformations) {
        setPicassoImage(imageUrl, priority, tag, dimensionsCacheTag, bitmapTransformations);
        mDeferred = true;
    }


    /**
     * Calling load on every draw costs little, because once a request has started the
     * mUrl/mStarted check makes later calls do nothing.
     */
    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        load(false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // Orientation is captured before loading so the cached dimensions are stored for the
            // current orientation.
            mOrientation = getContext().getResources().getConfiguration().orientation;
            load(false);
        }
    }

    private void load(boolean force) {
        // Example: after freeResources(), mUrl still equals mStarted, but the DISCARDED tag lets
        // the same URL load again; if width or height is still 0, nothing happens and a later
        // layout or draw retries.
        if (!mDeferred &&
            mUrl != null &&
                (!mUrl.equals(mStarted) || force || IMAGE_STATE_DISCARDED.equals(getTag(R.id.image_view_state))) &&
            getWidth() > 0 &&
            getHeight() > 0) {
            if (mDimensionsCacheTag != null) {
                mDimensionCache.putDimensionsCache(mDimensionsCacheTag, getWidth(), getHeight(), mOrientation);
            }

            // Set before the request is issued, so draws caused by the placeholder see this URL as
            // started and do not issue it again.
            mStarted = mUrl;
            Timber.d(mUrl);
            Drawable placeHolder;
            if (mBitmapPlaceholderSet) {
                placeHolder = getDrawable();
            } else {
                placeHolder = getContext().getResources().getDrawable(mPlaceholderDrawable);
            }
            DrawableTypeRequest<String> request = Glide.with(getContext())
                    .load(mUrl);
            // Given transformations replace the default center crop instead of being added to it.
            if (mTransformations != null) {
                request.transform(mTransformations);
            } else {
                request.centerCrop();
            }
            request.priority(mPriority)
                    .placeholder(placeHolder)
                    .error(placeHolder)
                    .into(this);

            // Clearing the state tag means later draws with the same URL are skipped until the
            // view is discarded again.
            setTag(R.id.image_view_state, null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        freeResources();
    }

    /**
     * The view then stays empty until the next layout or draw reloads mUrl; clearing mDeferred
     * lets even a deferred image load at that point.
     */
    public void freeResources() {
        Glide.clear(this);
        setImageDrawable(null);
        setTag(R.id.image_view_state, IMAGE_STATE_DISCARDED);
        mDeferred = false;
    }

    public void loadDeferred() {
        if (mDeferred) {
            mDeferred = false;
            // Forcing the load bypasses the mStarted check; if the view has no size yet, nothing
            // loads, but mDeferred is already false, so a later draw loads it.
            load(true);
        }
    }

    public boolean isDeferred() {
        return mDeferred;
    }

    @Override public String toString() {
        return mUrl;
    }

    public void setPlaceholderDrawable(int placeholderDrawable) {
        mPlaceholderDrawable = placeholderDrawable;
        mBitmapPlaceholderSet = false;
        // Issues its own Glide request for the resource into this view and leaves mStarted
        // unchanged.
        Glide.with(getContext()).load(placeholderDrawable).into(this);
    }

    public void setTransformations(BitmapTransformation... transformations) {
        setTransformations(false, transformations);
    }

    public void setTransformationsAndReload(BitmapTransformation... transformations) {
        setTransformations(true, transformations);
    }

    /**
     * With reload false, the new transformations only take effect if the URL has not started yet
     * or the view was discarded.
     */
    private void setTransformations(boolean reload, BitmapTransformation... transformations) {
        mTransformations = transformations;
        load(reload);
    }

    public void setPicassoImage(String url, BitmapTransformation... transformations) {
        // Uses HIGH priority and the "default" cache tag, then forces a load straight away if the
        // view already has a size.
        setPicassoImage(url, Priority.HIGH, null, "default", transformations);
        load(true);
    }

    /**
     * The next load() uses this bitmap, as the current drawable, for both placeholder and error
     * image.
     */
    public void setPlaceholderDrawable(Bitmap sharedBitmap) {
        mBitmapPlaceholderSet = true;
        setImageBitmap(sharedBitmap);
    }

    public boolean isLoadingUrl(String url) {
        // True only when url is the current URL and a request for it has already been issued.
        return mUrl != null && mUrl.equals(url) && mStarted != null && mStarted.equals(mUrl);
    }
}
