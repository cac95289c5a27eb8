/*
 * Paints a translucent green disc with a solid green outline in the centre of a bitmap, drawing
 * directly onto the source bitmap and returning it. The paints and the pixel padding are resolved
 * from resources once, in the constructor. transform only computes the circle geometry from the
 * output size.
 */
package com.valdavio.domain.lite.transformation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.valdavio.domain.lite.R;

import timber.log.Timber;

/**
 * A transformation that draws a filled, outlined circle over the centre of the provided Bitmap.
 */
public class InexactLocationOverlayTransformation extends BitmapTransformation {

    private final Paint mStrokePaint;
    private final Paint mFillPaint;
    private final int mPadding;

    public InexactLocationOverlayTransformation(Context context) {
        this(context, R.dimen.padding_sextuple);
    }

    public InexactLocationOverlayTransformation(Context context, int dimensionPadding) {
        super(context);

        Resources resources = context.getResources();
        // Converts the dimension resource to whole pixels; this amount is later subtracted from
        // the circle radius.
        mPadding = resources.getDimensionPixelSize(dimensionPadding);

        mStrokePaint = new Paint();
        mStrokePaint.setAntiAlias(true);
        mStrokePaint.setStrokeWidth(resources.getDimension(R.dimen.agent_photo_border_size));
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setColor(resources.getColor(R.color.green));

        mFillPaint = new Paint();
        mFillPaint.setAntiAlias(true);
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(resources.getColor(R.color.translucent_green));
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // A size mismatch is only logged. The geometry below comes from outWidth and outHeight,
        // not from the bitmap's own size.
        if (toTransform.getWidth() != outWidth || toTransform.getHeight() != outHeight) {
            Timber.e("Target bitmap height doesn't match output parameters.");
        }

        Canvas canvas = new Canvas(toTransform);
        int cy = outHeight / 2;
        int cx = outWidth / 2;
        // For a 300x200 output with 24 pixels of padding: cx is 150, cy is 100 and radius is 100 -
        // 24 = 76.
        float radius = Math.min(cy, cx) - mPadding;
        // The fill is drawn first so the outline stroke lands on top of it.
        canvas.drawCircle(cx, cy, radius, mFillPaint);
        canvas.drawCircle(cx, cy, radius, mStrokePaint);

        return toTransform;
    }

    @Override
    public String getId() {
        // The paints come from fixed resource ids, so padding alone distinguishes cache keys.
        return "InexactLocation.com.fairfax.domain.transformation" + mPadding;
    }

    public static InexactLocationOverlayTransformation from(Context context, int dimensionPadding) {
        return new InexactLocationOverlayTransformation(context, dimensionPadding);
    }
}
