/*
 * Extends a ScrollView to report scroll position, touch down/up and a downward fling that starts
 * at the very top. Events reach listeners through one optional listener and a list of Callbacks,
 * which are notified in the order they were added. The shared mDownAtTop flag carries state
 * between touch interception, gesture detection and scrolling. Helper methods scroll to a nested
 * descendant by adding up its layout offsets.
 */
package com.valdavio.domain.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ScrollView;

import androidx.core.view.GestureDetectorCompat;

import com.etiennelawlor.quickreturn.library.views.NotifyingScrollView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ObservableScrollView extends ScrollView {
    /**
     * Optional single listener that gets the full new and old coordinates on every scroll change,
     * in addition to the callback list.
     */
    private NotifyingScrollView.OnScrollChangedListener mOnScrollChangedListener;
    private List<Callbacks> mCallbacksList = new ArrayList<>();
    /**
     * Passes each event on to every registered Callbacks in the order they were added; with an
     * empty list every call does nothing.
     */
    private Callbacks mCallbacks = new Callbacks() {
        @Override
        public void onScrollChanged(int scrollY) {
            for (Callbacks callbacks : mCallbacksList) {
                callbacks.onScrollChanged(scrollY);
            }
        }

        @Override
        public void onDownMotionEvent() {
            for (Callbacks callbacks : mCallbacksList) {
                callbacks.onDownMotionEvent();
            }
        }

        @Override
        public void onUpOrCancelMotionEvent() {
            for (Callbacks callbacks : mCallbacksList) {
                callbacks.onUpOrCancelMotionEvent();
            }
        }

        @Override
        public void onOverScrolledTop() {
            for (Callbacks callbacks : mCallbacksList) {
                callbacks.onOverScrolledTop();
            }
        }
    };


    /**
     * True only while the current touch began with scrollY at 0 and no scroll has happened since;
     * up, cancel and any scroll change clear it.
     */
    private boolean mDownAtTop = false;
    private final GestureDetectorCompat mGestureDetector;

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fed from onTouchEvent; only onDown and onFling act, and all return false so ScrollView
        // still handles the events.
        mGestureDetector = new GestureDetectorCompat(context, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                if (getScrollY() == 0) {
                    mDownAtTop = true;
                }
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Positive velocityY is the finger moving down; at top, vx 200 and vy 1500 fires,
                // while vy -1500 or vx 2000 does not.
                if (mDownAtTop && velocityY > 0 && Math.abs(velocityY)> Math.abs(velocityX)) {
                    mCallbacks.onOverScrolledTop();
                    Timber.d("FLINGING!:" + velocityY);
                }
                return false;
            }
        });
    }


    public NotifyingScrollView.OnScrollChangedListener getOnScrollChangedListener() {
        return mOnScrollChangedListener;
    }

    public void setOnScrollChangedListener(NotifyingScrollView.OnScrollChangedListener onScrollChangedListener) {
        mOnScrollChangedListener = onScrollChangedListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Also set here because a down consumed by a child view never reaches this view's
        // onTouchEvent.
        if(ev.getAction()==MotionEvent.ACTION_DOWN && getScrollY() == 0) {
            mDownAtTop = true;
        }
        if (ev.getAction() == MotionEvent.ACTION_CANCEL || ev.getAction() == MotionEvent.ACTION_UP) {
            mDownAtTop = false;
        }
        return super.onInterceptTouchEvent(ev);
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Any real scroll voids the at-top state, so a fling after dragging content away is not
        // reported as overscroll.
        mDownAtTop = false;

        if (mOnScrollChangedListener != null) {
            mOnScrollChangedListener.onScrollChanged(this,l, t, oldl, oldt);
        }
        if (mCallbacks != null) {
            // Callbacks get only the vertical position.
            mCallbacks.onScrollChanged(t);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mCallbacks != null) {
            // Runs before the switch and super call, so onDown and onFling see each event first.
            mGestureDetector.onTouchEvent(ev);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mCallbacks.onDownMotionEvent();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mCallbacks.onUpOrCancelMotionEvent();
                    mDownAtTop = false;
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

    /**
     * No duplicate check or removal; adding the same object twice makes it get each event twice.
     */
    public void addCallbacks(Callbacks pullToRefreshListView) {
        this.mCallbacksList.add(pullToRefreshListView);
    }

    public interface Callbacks {
        void onScrollChanged(int scrollY);
        void onDownMotionEvent();
        void onUpOrCancelMotionEvent();
        void onOverScrolledTop();
    }

    /*
     * Scroll utils
     */
    public void scrollToDeepChild(View child) {
        scrollToDeepChild(child, 0);
    }
    public void scrollToDeepChild(View child, int heightSupressUnder) {
        final int offset = getDeepChildOffset(child, heightSupressUnder);
        smoothScrollTo(0, offset);
    }
    public int getDeepChildOffset(View child, int heightSupressUnder) {
        final ViewParent parent = child.getParent();
        // Clamped at 0: an offset of 340 with heightSupressUnder 100 gives 240, and with 400 gives
        // 0.
        return Math.max(getDeepChildOffset(parent, child, 0) - heightSupressUnder, 0);
    }
    int getDeepChildOffset(final ViewParent parent,final View child, int layoutTotal) {
        // Stops at this view, or at the root if the child is not inside it, and returns the sum so
        // far.
        if (parent == this || parent == null) return layoutTotal;
        // Add this view's top to the offset and continue with its parent
        final int childTop = layoutTotal + child.getTop();
        // A child at top 40 inside a layout at top 300 in this view sums to 340.
        return getDeepChildOffset(((View)parent).getParent(), (View) parent, childTop);
    }
}
