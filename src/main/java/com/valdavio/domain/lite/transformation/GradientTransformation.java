/*
 * Center-crops a bitmap to the output size and darkens its lower part with a black gradient that
 * fades in from 65% of the height down to the bottom. The colour stops are computed once in the
 * static block and shared by every instance. transform only builds shaders from them and paints
 * onto the cropped bitmap.
 */
package com.valdavio.domain.lite.transformation;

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

    private static final int baseColor = 0xC8000000;
    private static final int numStops = 8;
    static int[] stopColors = new int[numStops];
    /**
     * Start and end of the gradient as fractions of the output height. Above y0, CLAMP repeats the
     * first stop, which is fully transparent.
     */
    static final float y0 = 0.65f;
    static final float y1 = 1f;

    public GradientTransformation(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        final Bitmap toReuse = pool.get(outWidth, outHeight,
                toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);

        int sourceWidth = toTransform.getWidth();
        int sourceHeight = toTransform.getHeight();

        //center crop the source photo & check dimensions
        if (sourceWidth != outWidth || sourceHeight != outHeight) {
            // A size mismatch is only logged; centerCrop below still scales and crops to the
            // output size.
            Timber.w("Source dimensions do not match out dimensions: " + sourceWidth + "x" + sourceHeight + " target: " + outWidth + "x" + outHeight);
        }
        Bitmap centerCrop = TransformationUtils.centerCrop(toReuse, toTransform, outWidth, outHeight);

        //return the unused pooled bitmap
        if (toReuse != null && toReuse != centerCrop) {
            if (!pool.put(toReuse)) {
                toReuse.recycle();
            }
        }

        //add a gradient to the cropped source photo
        final LinearGradient linearGradient = new LinearGradient(0, outHeight * y0, 0, outHeight * y1, stopColors, null, Shader.TileMode.CLAMP);
        // SRC_ATOP composites the gradient over the photo only where the photo has pixels.
        // drawPaint then covers the whole cropped bitmap with that combination.
        ComposeShader composeShader = new ComposeShader(new BitmapShader(centerCrop, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP), linearGradient, PorterDuff.Mode.SRC_ATOP);

        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setShader(composeShader);

        Canvas c = new Canvas(centerCrop);
        c.drawPaint(p);

        return centerCrop;
    }

    @Override
    public String getId() {
        return "Gradient.com.fairfax.domain.transformation";
    }

    static {
        int red = Color.red(baseColor);
        int green = Color.green(baseColor);
        int blue = Color.blue(baseColor);
        int alpha = Color.alpha(baseColor);
        for (int i = 0; i < numStops; i++) {
            // t runs from 0 to 1 across the stops. With alpha 0xC8 (200), stop 3 gets t = 3/7, t
            // cubed about 0.079 and alpha about 15, while stop 7 gets the full 200.
            float t = i * 1f / (numStops - 1);
            // define `x` so 0 <= x <= 1.
            float x = Math.max(0f, Math.min(1f, (float) Math.pow(t, 3)));
            stopColors[i] = Color.argb((int) (alpha * x), red, green, blue);
        }
    }

}
