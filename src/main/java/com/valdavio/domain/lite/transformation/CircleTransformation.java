/*
 * Crops a bitmap into a circle of the requested width, ringed by a border in a solid colour, for
 * use as a Glide transformation. transform takes a square bitmap from the pool and hands it to
 * toCircleWithBorder. It returns the pooled bitmap to the pool if it ended up unused.
 */
package com.valdavio.domain.lite.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * A transformation that displays a provided Bitmap in a circle with a border.
 */
public class CircleTransformation extends BitmapTransformation {

    private static final int PAINT_FLAGS = Paint.ANTI_ALIAS_FLAG |
            Paint.FILTER_BITMAP_FLAG |
            Paint.DITHER_FLAG;

    private static final int BORDER_COLOR = Color.WHITE;

    private final int mBorderSize;
    private final Paint mBackgroundPaint;

    public CircleTransformation(Context context, int borderSize) {
        this(context, borderSize, BORDER_COLOR);
    }

    public CircleTransformation(Context context, int borderSize, int borderColor) {
        super(context);
        this.mBorderSize = borderSize;
        this.mBackgroundPaint = new Paint(PAINT_FLAGS);
        this.mBackgroundPaint.setColor(borderColor);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Both dimensions use outWidth, so any non-null result is square and outHeight is ignored.
        final Bitmap toReuse = pool.get(outWidth, outWidth, Bitmap.Config.ARGB_8888);
        Bitmap transformed = toCircleWithBorder(toReuse, toTransform, outWidth);

        // The pooled bitmap goes unused when the source was returned as is or was null. In that
        // case it goes back to the pool, or is recycled if the pool refuses it.
        if (toReuse != null && toReuse != transformed) {
            if (!pool.put(toReuse)) {
                toReuse.recycle();
            }
        }

        return transformed;
    }

    public Bitmap toCircleWithBorder(Bitmap recycled, Bitmap toCrop, int size) {
        if (toCrop == null) {
            return null;
        }

        Bitmap transformed;
        // Redraws unless the source already has the target size and a fully transparent top-left
        // pixel; masking with Color.BLACK keeps only the alpha byte.
        if (toCrop.getWidth() != size || toCrop.getHeight() != size
                || (toCrop.getPixel(0, 0) & Color.BLACK) != 0) {
            Matrix m = new Matrix();
            float scale = (float) size / Math.min(toCrop.getWidth(), toCrop.getHeight());
            m.setScale(scale, scale);

            Bitmap result = recycled != null ? recycled : Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(result);

            // Radius in source coordinates, because the canvas matrix scales by scale. For a
            // 200x100 source and size 50, scale is 0.5 and r is 50, giving an output circle of
            // radius 25 centred at (25, 25). The shader starts at the source origin, so the circle
            // covers the top-left square of the source.
            float r = size / 2f / scale;
            Paint paint = new Paint(PAINT_FLAGS);
            BitmapShader shader = new BitmapShader(toCrop, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);

            canvas.save();
            canvas.setMatrix(m);
            canvas.drawCircle(r, r, r, mBackgroundPaint);
            // The border-coloured disc is drawn first, and the image disc on top shrinks by the
            // border converted to source units. A border of 4 gives 50 - 8 = 42, or 21 output
            // pixels, leaving a 4-pixel ring.
            canvas.drawCircle(r, r, r - mBorderSize / scale, paint);
            canvas.restore();

            transformed = result;
        } else {
            transformed = toCrop;
        }

        return transformed;
    }

    @Override
    public String getId() {
        // Includes border size and colour so Glide caches differently configured circles
        // separately.
        return "Circle.com.fairfax.domain.transformation" + mBorderSize + "." + mBackgroundPaint.getColor();
    }

}
