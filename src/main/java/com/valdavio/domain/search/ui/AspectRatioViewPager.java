package com.valdavio.domain.search.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valdavio.domain.R;

/**
 * The photo pager of a search result card. Its height follows its width at a fixed aspect ratio,
 * and it tells a listener about every touch it sees, with whether the pager is settling.
 */
public class AspectRatioViewPager extends ViewPager {

    /** Height as a fraction of width: 2:3, the shape of the listing photos, until a binding sets one. */
    private float mAspectRatio = 2f / 3f;

    /**
     * Hears the touches the pager sees before it handles them.
     */
    public interface OnInterceptTouchEventListener {
        void onTouchEvent(MotionEvent ev, boolean isViewSettling);
    }

    private OnInterceptTouchEventListener mOnInterceptTouchEventListener;
    private int mScrollState = SCROLL_STATE_IDLE;

    public AspectRatioViewPager(Context context) {
        this(context, null);
    }

    public AspectRatioViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                mScrollState = state;
            }
        });
    }

    public void setOnInterceptTouchEventListener(OnInterceptTouchEventListener listener) {
        mOnInterceptTouchEventListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mOnInterceptTouchEventListener != null) {
            // The listener gets a copy, so a change it makes to the action does not reach the pager.
            MotionEvent copy = MotionEvent.obtain(ev);
            mOnInterceptTouchEventListener.onTouchEvent(copy, mScrollState == SCROLL_STATE_SETTLING);
            copy.recycle();
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Makes the pager {@code widthRatio} wide to {@code heightRatio} high, e.g. 4 and 3 for 4:3; a
     * ratio with a zero part leaves the current one.
     */
    public static void setAspectRatio(AspectRatioViewPager pager, int widthRatio, int heightRatio) {
        if (widthRatio <= 0 || heightRatio <= 0) {
            return;
        }
        float aspectRatio = (float) heightRatio / widthRatio;
        if (aspectRatio != pager.mAspectRatio) {
            pager.mAspectRatio = aspectRatio;
            pager.requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = Math.round(width * mAspectRatio);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * The share of the pager's width one page takes, from the adapter; 1 when every page fills
     * it.
     */
    public float getScaleFactor() {
        PagerAdapter adapter = getAdapter();
        return adapter != null && adapter.getCount() > 0 ? adapter.getPageWidth(0) : 1f;
    }

    /**
     * The page view tagged with the given position, or null when that page is not created.
     */
    public View findViewAtPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Object tag = child.getTag(R.id.position);
            if (tag instanceof Integer && (Integer) tag == position) {
                return child;
            }
        }
        return null;
    }
}
