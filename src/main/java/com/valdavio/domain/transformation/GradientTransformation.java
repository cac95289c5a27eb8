/*
 * Glide bitmap transformation that center-crops the source to the output size, then shades the
 * lower part with a gradient that fades from transparent into the base color. The stop colors are
 * computed once in a static block. Each transform crops into a pooled bitmap, gives that bitmap
 * back if the crop did not use it, and paints the gradient onto the cropped result through a
 * composed shader.
 */
package com.valdavio.domain.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import timber.log.Timber;

public class GradientTransformation extends BitmapTransformation {

    private final static int baseColor = 0xc8000000;
    private static final int numStops = 8;
    /**
     * The gradient runs from 65% of the output height to the bottom edge. For a 400-pixel-tall
     * output it spans y=260 to y=400, and CLAMP keeps everything above 260 at the first, fully
     * transparent stop.
     */
    static final float y0 = 0.65f;
    static final float y1 = 1f;
    /**
     * Shared by every instance and filled once by the static block below.
     */
    static int[] stopColors = new int[numStops];

    static {
        int red = Color.red(baseColor);
        int green = Color.green(baseColor);
        int blue = Color.blue(baseColor);
        int alpha = Color.alpha(baseColor);
        // Stop i gets the base alpha times (i/7) cubed. With eight stops, i=0 is fully
        // transparent, i=3 is about 0.08 of the base alpha, and i=7 is the full base alpha, so the
        // shading rises slowly and then steeply.
        for (int i = 0; i < numStops; i++) {
            // We want the alpha to step along a cubic curve, to look smoother.
            // We want our resulting opacity to be in [0..1] range.
            float opacity = Math.max(0, Math.min(1, (float) Math.pow(i * 1f / (numStops - 1), 3)));
            stopColors[i] = Color.argb((int) (alpha * opacity), red, green, blue);
        }
    }

    public GradientTransformation(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        // Falls back to ARGB_8888 when the source reports no config. The null check further down
        // covers a pool with no matching bitmap.
        final Bitmap toReuse = pool.get(outWidth, outHeight,
                source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888);

        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();

        // A size mismatch is only logged. centerCrop below still scales and crops to the output
        // size.
        if (sourceWidth != outWidth || sourceHeight != outHeight) {
            Timber.w("Source dimensions do not match out dimensions: "
                    + sourceWidth + 'x' + sourceHeight
                    + " target: " + outWidth + 'x' + outHeight);
        }
        final Bitmap transformed =
                TransformationUtils.centerCrop(toReuse, source, outWidth, outHeight);

        // When centerCrop did not draw into the pooled bitmap, that bitmap goes back to the pool,
        // and is recycled if the pool refuses it.
        if (toReuse != null && toReuse != transformed && !pool.put(toReuse)) {
            toReuse.recycle();
        }

        LinearGradient linearGradient = new LinearGradient(0, y0 * (float) outHeight, 0,
                y1 * (float) outHeight,
                stopColors, null, Shader.TileMode.CLAMP);

        // The bitmap shader samples the cropped image, and SRC_ATOP lays the gradient over it only
        // where the image has pixels. Drawing this paint across the canvas writes the shaded
        // result back into the same bitmap.
        BitmapShader bitmapShader = new BitmapShader(transformed, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        //Combined the bitmapshader with gradient shader - this creates a mask
        ComposeShader composeShader = new ComposeShader(bitmapShader, linearGradient, PorterDuff.Mode.SRC_ATOP);
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setShader(composeShader);
        Canvas canvas = new Canvas(transformed);
        canvas.drawPaint(mPaint);
        return transformed;
    }

    @Override
    public String getId() {
        // Used as the cache id. It carries no parameters because every instance draws the same
        // gradient.
        return "Gradient.com.fairfax.domain.transformation";
    }
}
