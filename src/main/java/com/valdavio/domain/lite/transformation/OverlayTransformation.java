/*
 * Draws a drawable resource at its intrinsic size in the centre of a bitmap, painting onto the
 * source bitmap and returning it. The drawable is looked up afresh on every transform through the
 * stored application context.
 */
package com.valdavio.domain.lite.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import timber.log.Timber;

/**
 * Overlay a drawable resource on the image
 */
public class OverlayTransformation extends BitmapTransformation {

    private final Context mContext;
    private final int mOverlayDrawableId;

    public OverlayTransformation(Context context, int overlayDrawableId) {
        super(context);
        mOverlayDrawableId = overlayDrawableId;
        // Keeps only the application context, so this object does not hold on to the context it
        // was given.
        mContext = context.getApplicationContext();
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform.getWidth() != outWidth || toTransform.getHeight() != outHeight) {
            Timber.w("Target bitmap height doesn't match output parameters:" + outWidth + "x" + outHeight + ", target: " + toTransform.getWidth() + "x" + toTransform.getHeight());
        }

        Canvas canvas = new Canvas(toTransform);

        Drawable mOverlayDrawable = mContext.getResources().getDrawable(mOverlayDrawableId);

        Rect bounds = new Rect();
        canvas.getClipBounds(bounds);
        // Centres on the canvas clip bounds, which for a new canvas span the whole bitmap. Halving
        // uses integer division, so an intrinsic width of 25 gives lX 12 and a drawn width of 24.
        int cx = bounds.centerX();
        int cy = bounds.centerY();
        int lX = mOverlayDrawable.getIntrinsicWidth() / 2;
        int lY = mOverlayDrawable.getIntrinsicHeight() / 2;
        mOverlayDrawable.setBounds(cx - lX, cy - lY, cx + lX, cy + lY);
        mOverlayDrawable.draw(canvas);

        return toTransform;
    }

    @Override
    public String getId() {
        return "Overlay.com.fairfax.domain.transformation" + mOverlayDrawableId;
    }

    /**
     * Package-private factory, reached through Overlays.
     */
    static OverlayTransformation from(Context context, int overlayDrawableId) {
        return new OverlayTransformation(context, overlayDrawableId);
    }
}
