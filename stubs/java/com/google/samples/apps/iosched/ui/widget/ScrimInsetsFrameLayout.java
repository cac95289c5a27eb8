/*
 * Stand-in for the sample drawer frame (com.google.samples.apps.iosched.ui.widget.ScrimInsetsFrameLayout),
 * which no registry serves. Only what the app calls: a FrameLayout that tells a callback the system
 * window insets it is laid out under.
 */
package com.google.samples.apps.iosched.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

public class ScrimInsetsFrameLayout extends FrameLayout {

    private OnInsetsCallback mOnInsetsCallback;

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
        if (mOnInsetsCallback != null) {
            mOnInsetsCallback.onInsetsChanged(new Rect(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()));
        }
        return super.onApplyWindowInsets(insets);
    }

    public void setOnInsetsCallback(OnInsetsCallback onInsetsCallback) {
        mOnInsetsCallback = onInsetsCallback;
    }

    /** Told the insets each time they are applied. */
    public interface OnInsetsCallback {
        void onInsetsChanged(Rect insets);
    }
}
