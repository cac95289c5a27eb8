/*
 * getSize widens the font metrics around the text's vertical centre when the drawable is taller
 * than the text, and returns the drawable's right bound as the width. draw then places the
 * drawable halfway down the line's height. Both read the drawable's bounds, so those must be set
 * before layout.
 */
package com.valdavio.domain.ui.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * An image span whose drawable sits centred on the text line instead of on its baseline.
 */
public class VerticallyCenteredImageSpan extends ImageSpan {

    public VerticallyCenteredImageSpan(@NonNull Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        int height = drawable.getBounds().height();
        // fm is null when only the width is asked for.
        if (fm != null) {
            Paint.FontMetricsInt textMetrics = paint.getFontMetricsInt();
            int textHeight = textMetrics.descent - textMetrics.ascent;
            // Example: ascent -40 and descent 10 give a height of 50 and a centre of -15. A 60px
            // drawable pushes the ascent to -45 and the descent to 15; a 20px one leaves both as
            // they are.
            int centre = textMetrics.ascent + textHeight / 2;
            fm.ascent = Math.min(textMetrics.ascent, centre - height / 2);
            fm.descent = Math.max(textMetrics.descent, centre + height / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        // The right bound equals the width when the bounds start at 0.
        return drawable.getBounds().right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // top and bottom are the line's; a 40px line with a 20px drawable puts the drawable 10px
        // below top.
        int transY = top + (bottom - top - drawable.getBounds().height()) / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
