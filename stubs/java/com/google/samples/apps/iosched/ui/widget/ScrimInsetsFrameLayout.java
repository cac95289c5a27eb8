/*
 * Stand-in for the sample drawer frame (com.google.samples.apps.iosched.ui.widget.ScrimInsetsFrameLayout),
 * which no registry serves. Only what the app calls: a FrameLayout that tells a callback the system
 * window insets it is laid out under and draws a scrim over them.
 */
package com.google.samples.apps.iosched.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

public class ScrimInsetsFrameLayout extends FrameLayout {

    private OnInsetsCallback mOnInsetsCallback;
    private Drawable mInsetForeground;
    private Rect mInsets;

    public ScrimInsetsFrameLayout(Context context) {
        super(context);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        mInsets = new Rect(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        setWillNotDraw(mInsetForeground == null);
        if (mOnInsetsCallback != null) {
            mOnInsetsCallback.onInsetsChanged(mInsets);
        }
        return super.onApplyWindowInsets(insets);
    }

    /** The scrim drawn over the part of the frame under the system bars. */
    public void setInsetForeground(Drawable insetForeground) {
        mInsetForeground = insetForeground;
        setWillNotDraw(insetForeground == null);
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (mInsetForeground != null && mInsets != null) {
            int width = getWidth();
            int height = getHeight();
            mInsetForeground.setBounds(0, 0, width, mInsets.top);
            mInsetForeground.draw(canvas);
            mInsetForeground.setBounds(0, height - mInsets.bottom, width, height);
            mInsetForeground.draw(canvas);
        }
    }

    public void setOnInsetsCallback(OnInsetsCallback onInsetsCallback) {
        mOnInsetsCallback = onInsetsCallback;
    }

    /** Told the insets each time they are applied. */
    public interface OnInsetsCallback {
        void onInsetsChanged(Rect insets);
    }
}
