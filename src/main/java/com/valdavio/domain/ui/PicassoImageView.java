/*
 * Extends AspectRatioImageView to load a remote image through Glide once the view has a size. The
 * setters only record the URL, priority, transformations and dimensions-cache tag. The private
 * load method starts the request from onDraw, from onLayout or from calls that force it, and it
 * remembers the started URL so repeated draws don't restart it. freeResources, which also runs on
 * detach, clears the image and tags the view as discarded, so the next draw reloads the same URL.
 * Deferred images wait until loadDeferred is called.
 */
package com.valdavio.domain.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.lite.AspectRatioImageView;
import com.valdavio.domain.util.DimensionsCache;

import javax.inject.Inject;

import timber.log.Timber;

public class PicassoImageView extends AspectRatioImageView {
    /**
     * Stored under R.id.image_view_state to mark a view whose image was cleared and must be
     * fetched again.
     */
    private static final String IMAGE_STATE_DISCARDED = "DISCARDED";
    @Inject
    DimensionsCache mDimensionCache;
    private String mUrl;
    /**
     * URL of the last request actually started. It is compared with mUrl so that a URL starts only
     * once until it is forced or discarded.
     */
    private String mStarted;
    private Priority mPriority;
    private int mOrientation;
    private boolean mDeferred;
    private int mPlaceholderDrawable = R.drawable.image_placeholder;
    private BitmapTransformation[] mTransformations;
    private String mDimensionsCacheTag;
    /**
     * True when the current drawable is a shared bitmap that should itself serve as the
     * placeholder.
     */
    private boolean mBitmapPlaceholderSet;

    public PicassoImageView(Context context) {
        super(context);
        init();
    }

    public PicassoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        DomainApplication.inject(this);
    }

    public void setPicassoImage(String imageUrl, Priority priority, Object tag, String dimensionsCacheTag, BitmapTransformation... bitmapTransformations) {
        this.mUrl = imageUrl;
        this.mPriority = priority;
        mTransformations = bitmapTransformations;
        mDimensionsCacheTag = dimensionsCacheTag;
        // Storing a new URL does not load it; loading waits for the next draw, layout change or
        // forcing call.
        mDeferred = false;
    }

    public void setDeferredPicassoImage(String imageUrl, Priority priority, Object tag, String dimensionsCacheTag, BitmapTransformation... bitmapTransformations) {
        setPicassoImage(imageUrl, priority, tag, dimensionsCacheTag, bitmapTransformations);
        mDeferred = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs on every draw; the mStarted check in load keeps this from restarting a request
        // already in flight.
        load(false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // Saved so load can record it alongside the measured size in the dimensions cache.
            mOrientation = getContext().getResources().getConfiguration().orientation;
            load(false);
        }
    }


    private void load(boolean force) {
        // Example: after setPicassoImage(url) on a 0x0 view nothing starts. Once layout gives
        // 300x200 and mStarted differs from url, the request starts. Zero width or height
        // postpones loading.
        if (!mDeferred && mUrl != null && (!mUrl.equals(mStarted) || force || IMAGE_STATE_DISCARDED.equals(getTag(R.id.image_view_state))) && getWidth() > 0 && getHeight() > 0) {
            if (mDimensionsCacheTag != null) {
                mDimensionCache.putDimensionsCache(mDimensionsCacheTag, getWidth(), getHeight(), mOrientation);
            }
            mStarted = mUrl;
            Timber.d(mUrl);

            Drawable placeHolder;
            if (mBitmapPlaceholderSet) {
                placeHolder = getDrawable();
            } else {
                placeHolder = getContext().getResources().getDrawable(mPlaceholderDrawable);
            }

            DrawableTypeRequest<String> glideLoader = Glide.with(getContext()).load(mUrl);
            // A varargs call with no transformations passes an empty array, not null, so
            // center-crop applies only when null is passed.
            if (mTransformations != null){
                glideLoader.transform(mTransformations);
            }else{
                glideLoader.centerCrop();
            }
            glideLoader.priority(mPriority)
                    .placeholder(placeHolder)
                    .error(placeHolder)
                    .into(this);
            // Clearing the discarded mark means only a URL change or a forced call starts another
            // request.
            setTag(R.id.image_view_state, null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        freeResources();
    }

    public void freeResources() {
        Glide.clear(this);
        setImageDrawable(null);
        setTag(R.id.image_view_state, IMAGE_STATE_DISCARDED);
        mDeferred = false;
    }

    public void loadDeferred() {
        if (mDeferred) {
            mDeferred = false;
            // Forced because the URL may already equal mStarted from an earlier load.
            load(true);
        }
    }

    public boolean isDeferred() {
        return mDeferred;
    }

    @Override
    public String toString() {
        return mUrl;
    }

    public void setPlaceholderDrawable(int placeholderDrawable) {
        this.mPlaceholderDrawable = placeholderDrawable;
        mBitmapPlaceholderSet = false;
        Glide.with(getContext()).load(placeholderDrawable).into(this);
    }

    public void setTransformations(BitmapTransformation... transformations) {
        setTransformations(false, transformations);
    }

    public void setTransformationsAndReload(BitmapTransformation... transformations) {
        setTransformations(true, transformations);
    }

    private void setTransformations(boolean force, BitmapTransformation... transformations) {
        mTransformations = transformations;
        load(force);
    }

    public void setPicassoImage(String imageUrl, BitmapTransformation... transformations) {
        setPicassoImage(imageUrl, Priority.HIGH, null, "default", transformations);
        // Forced so that the same URL restarts, with HIGH priority and the "default" cache tag. It
        // still starts only if the view has a size.
        load(true);
    }

    public void setPlaceholderDrawable(Bitmap sharedBitmap) {
        mBitmapPlaceholderSet = true;
        setImageBitmap(sharedBitmap);
    }

    public boolean isLoadingUrl(String url) {
        // True only when url is the current URL and a request for it has already been started.
        return mUrl != null && mUrl.equals(url) && mStarted != null && mStarted.equals(mUrl);
    }
}
