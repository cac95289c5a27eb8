/*
 * SwipeRefreshLayout that places its progress indicator relative to a header or status bar height.
 * It stops intercepting a gesture once the gesture travels sideways beyond the touch slop.
 */
package com.valdavio.domain.search.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valdavio.domain.R;
import com.valdavio.domain.search.util.UiUtil;

/**
 * Custom SwipeRefreshLayout that does not intercept horizontal drags
 */
public class CustomSwipeToRefresh extends SwipeRefreshLayout
{

    private int mTouchSlop;
    private float mPrevX;

    public CustomSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.SwipeRefreshLayout);
        // Reads index 0 of the SwipeRefreshLayout styleable, which defaults to true when the
        // attribute is absent.
        boolean shouldReduceViewOffset = typedArray.getBoolean(
                0,
                true);
        typedArray.recycle();

        if (shouldReduceViewOffset) {
            int topHeaderHeight = UiUtil.getTopHeaderHeight(context);
            // The spinner starts at the header height and pulls down to 1.5 times it. For example,
            // 56 px gives 56 to 84 with integer arithmetic.
            setProgressViewOffset(false, topHeaderHeight, topHeaderHeight * 3 / 2);
        } else {
            int statusBarHeight = UiUtil.getStatusBarHeight(context);
            setProgressViewOffset(false, statusBarHeight, statusBarHeight * 3 / 2);
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only a down event sets this, so each move is measured from where the touch
                // began, not from the previous move.
                mPrevX = event.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                final float eventX = event.getX();
                float xDiff = Math.abs(eventX - mPrevX);
                if (xDiff > mTouchSlop) {
                    // Returning false leaves this event with the child.
                    return false;

                }
        }
        // Down events and short horizontal moves fall through to the normal pull-to-refresh
        // interception.
        return super.onInterceptTouchEvent(event);
    }
}
