/*
 * Draws a heading such as "Min" or "Max" above a picker wheel. setHeading reserves room by setting
 * the top padding to the heading's line height, and dispatchDraw paints the heading into that band
 * after the wheel has drawn.
 */
package com.valdavio.domain.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import kankan.wheel.widget.WheelView;

/**
 * A picker wheel with a heading ("Min", "Max") drawn above its items.
 */
public class NumberPicker extends WheelView {

    private final Paint mHeadingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mHeading;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeadingPaint.setTextAlign(Paint.Align.CENTER);
        mHeadingPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
        // Clears the no-draw flag so the framework runs this view's drawing and the heading gets
        // painted.
        setWillNotDraw(false);
    }

    /**
     * Shows the heading above the wheel, making room for it.
     */
    public void setHeading(String heading) {
        mHeading = heading;
        Paint.FontMetrics metrics = mHeadingPaint.getFontMetrics();
        // ascent is negative, so descent - ascent is the full line height; with ascent -13 and
        // descent 4 the top padding is 17 px. A null heading sets the top padding to 0, replacing
        // any earlier value.
        int headingHeight = mHeading == null ? 0 : (int) Math.ceil(metrics.descent - metrics.ascent);
        setPadding(getPaddingLeft(), headingHeight, getPaddingRight(), getPaddingBottom());
        invalidate();
    }

    public String getHeading() {
        return mHeading;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHeading != null) {
            // The baseline sits at -ascent so the tops of the glyphs start at y = 0, inside the
            // padding band reserved above.
            canvas.drawText(mHeading, getWidth() / 2f, -mHeadingPaint.getFontMetrics().ascent, mHeadingPaint);
        }
    }
}
