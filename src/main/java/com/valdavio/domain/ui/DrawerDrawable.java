/*
 * Draws a square icon of three horizontal bars, 24dp on a side, with one anti-aliased paint whose
 * alpha and colour filter callers may change.
 */
package com.valdavio.domain.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * The toolbar's navigation icon that opens the drawer: three white bars.
 */
public class DrawerDrawable extends Drawable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSize;

    public DrawerDrawable(Context context) {
        // 24dp converted to pixels: at density 2.0 the icon is 48px square.
        mSize = Math.round(24 * context.getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.WHITE);
    }

    @Override
    public void draw(Canvas canvas) {
        float barHeight = mSize / 12f;
        float left = getBounds().left + mSize / 8f;
        float right = getBounds().left + mSize * 7 / 8f;
        for (int i = 1; i <= 3; i++) {
            // The bars are centred at a quarter, a half and three quarters of the height and span
            // 1/8 to 7/8 of the width. At 48px each bar is 4px tall and runs from 6 to 42 across,
            // with tops at 10, 22 and 34.
            float top = getBounds().top + mSize * i / 4f - barHeight / 2;
            canvas.drawRect(left, top, right, top + barHeight, mPaint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return mSize;
    }

    @Override
    public int getIntrinsicHeight() {
        return mSize;
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because only the bars are painted and the rest stays transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
