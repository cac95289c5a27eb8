/*
 * Glide transformation that draws a filled circle with an outline, centered on the bitmap,
 * directly onto the bitmap it is given. The radius is the smaller half-dimension of the output
 * minus a padding read from a dimension resource at construction. Both paints are built once from
 * the green and translucent_green color resources and reused for every bitmap.
 */
package com.valdavio.domain.transformation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.valdavio.domain.R;

import timber.log.Timber;

public class InexactLocationOverlayTransformation extends BitmapTransformation {

    private final Paint mStrokePaint;
    private final Paint mFillPaint;
    private final int mPadding;

    @SuppressWarnings("unused")
    public InexactLocationOverlayTransformation(Context context) {
        // Uses the padding_sextuple dimension as the default padding.
        this(context, R.dimen.padding_sextuple); 
    }
    
    public InexactLocationOverlayTransformation(Context context, int dimensionsResId) {
        super(context);
        Resources res = context.getResources();

        mPadding = res.getDimensionPixelSize(dimensionsResId);

        mStrokePaint = new Paint();
        mStrokePaint.setAntiAlias(true);
        mStrokePaint.setStrokeWidth(res.getDimension(R.dimen.agent_photo_border_size));
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setColor(res.getColor(R.color.green));

        mFillPaint = new Paint();
        mFillPaint.setAntiAlias(true);
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(res.getColor(R.color.translucent_green));
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // A mismatch is only logged. The circle is still centered on outWidth and outHeight, not
        // on the bitmap's own size.
        if (toTransform.getWidth() != outWidth || toTransform.getHeight() != outHeight) {
            Timber.e("Target bitmap height doesn't match output parameters.");
        }

        Canvas canvas = new Canvas(toTransform);

        int halfHeight = outHeight / 2;
        int halfWidth = outWidth / 2;

        // Example: a 300x200 output with 24 px padding gives center (150,100) and r = 100 - 24 =
        // 76. A padding at or above the half-size gives a radius of zero or less.
        float r = Math.min(halfHeight, halfWidth) - mPadding;

        // The fill is drawn first so the stroke outlines it on top.
        canvas.drawCircle(halfWidth, halfHeight, r, mFillPaint);
        canvas.drawCircle(halfWidth, halfHeight, r, mStrokePaint);

        return toTransform;
    }

    @Override
    public String getId() {
        // Includes the padding, so instances with different paddings produce distinct cache ids.
        return "InexactLocation.com.fairfax.domain.transformation" + mPadding;
    }

    public static InexactLocationOverlayTransformation from(Context context, int dimensionsResId) {
        return new InexactLocationOverlayTransformation(context, dimensionsResId);
    }
}
