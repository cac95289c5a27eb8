/*
 * Glide transformation that draws a drawable resource at its intrinsic size, centered on the
 * bitmap being transformed, and returns that same bitmap. Only the resource id and application
 * context are kept. The drawable is loaded on each transform, and Overlays creates instances
 * through the package-private from factory.
 */
package com.valdavio.domain.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import timber.log.Timber;

public class OverlayTransformation extends BitmapTransformation {
    private final int mOverlayDrawableId;
    private final Context mContext;

    public OverlayTransformation(Context context, int overlayDrawableId) {
        super(context);
        mOverlayDrawableId = overlayDrawableId;
        // Holds the application context rather than the caller's, so no shorter-lived context such
        // as an activity is retained.
        mContext = context.getApplicationContext();
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform.getWidth() != outWidth || toTransform.getHeight() != outHeight) {
            Timber.w("Target bitmap height doesn't match output parameters:" + outWidth + 'x' + outHeight
                    + ", target: " + toTransform.getWidth() + 'x' + toTransform.getHeight());
        }

        Canvas canvas = new Canvas(toTransform);

        // Loaded on every call rather than kept in a field.
        Drawable mOverlayDrawable = mContext.getResources().getDrawable(mOverlayDrawableId);

        Rect bounds = new Rect();
        // The clip bounds of a fresh canvas cover the whole bitmap, so the center is the bitmap's
        // own center rather than outWidth/outHeight.
        canvas.getClipBounds(bounds);
        int cx = bounds.centerX();
        int cy = bounds.centerY();
        // Example: a 400x300 bitmap with a 48x48 drawable gives center (200,150) and bounds
        // 176,126 to 224,174. An odd intrinsic size loses a pixel through integer halving.
        int drawableHalfWidth = mOverlayDrawable.getIntrinsicWidth() / 2;
        int drawableHalfHeight = mOverlayDrawable.getIntrinsicHeight() / 2;
        mOverlayDrawable.setBounds(
                cx - drawableHalfWidth,
                cy - drawableHalfHeight,
                cx + drawableHalfWidth,
                cy + drawableHalfHeight);

        mOverlayDrawable.draw(canvas);

        return toTransform;
    }

    @Override
    public String getId() {
        // Appends the drawable id so each overlay resource gets its own cache id.
        return "Overlay.com.fairfax.domain.transformation" + mOverlayDrawableId;
    }

    static OverlayTransformation from(Context context, int overlayDrawableId) {
        return new OverlayTransformation(context, overlayDrawableId);
    }

}
