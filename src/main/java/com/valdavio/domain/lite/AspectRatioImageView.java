/*
 * An image view whose height follows its measured width. A width-to-height ratio and a scale
 * factor come from XML attributes or from setAspectRatio. onMeasure passes the width, ratio and
 * factor to DomainUtils.getHeightWithAspectRatio, then measures again with both sizes forced
 * exact.
 */
package com.valdavio.domain.lite;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class AspectRatioImageView extends AppCompatImageView {

    private float mRatio;
    private float mScaleFactor;

    public AspectRatioImageView(Context context) {
        super(context);
        // Without attributes the view starts with a 1:1 ratio and no scaling.
        mRatio = 1.0f;
        mScaleFactor = 1.0f;
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRatio = 1.0f;
        mScaleFactor = 1.0f;
        // The ratio attributes are read from the AspectRatioFrameLayout styleable; when they are
        // missing, the integer resources supply the defaults.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioFrameLayout);
        int widthRatio = a.getInt(R.styleable.AspectRatioFrameLayout_widthRatio,
                getResources().getInteger(R.integer.default_image_width_ratio));
        int heightRatio = a.getInt(R.styleable.AspectRatioFrameLayout_heightRatio,
                getResources().getInteger(R.integer.default_image_height_ratio));
        mScaleFactor = a.getFloat(R.styleable.AspectRatioFrameLayout_scaleFactor, 1F);
        // Float division keeps the fraction, so a 16 and 9 pair gives about 1.778 rather than 1.
        mRatio = (float) widthRatio / (float) heightRatio;
        // The TypedArray must be recycled only after its last read.
        a.recycle();
    }

    public void setAspectRatio(int widthRatio, int heightRatio) {
        mRatio = (float) widthRatio / (float) heightRatio;
        // requestLayout runs onMeasure again so the new ratio changes the size, and invalidate
        // redraws with it.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        // With no width constraint the default measurement stands; otherwise the measured width is
        // kept and only the height is derived.
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int width = getMeasuredWidth();
            int height = DomainUtils.getHeightWithAspectRatio(width, mRatio, mScaleFactor);

            // EXACTLY specs make the superclass take these sizes as given instead of fitting them
            // to the drawable.
            int newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec);
        }
    }
}
