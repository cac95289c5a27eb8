/*
 * Stand-in for android-wheel (kankan.wheel.widget), which no registry serves: a vertical picker
 * wheel written from this project's calls. It shows the item before, the current item and the item
 * after; dragging up or down by an item's height or more turns it by that many items.
 */
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.WheelViewAdapter;

public class WheelView extends LinearLayout {

    private WheelViewAdapter mAdapter;
    private int mCurrentItem;
    private final List<OnWheelScrollListener> mScrollingListeners = new ArrayList<>();
    private float mDownY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public WheelViewAdapter getViewAdapter() {
        return mAdapter;
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        mAdapter = adapter;
        mCurrentItem = clamp(mCurrentItem);
        rebuild();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /** Turns the wheel to {@code index}, kept within the adapter's items; a negative index picks the first. */
    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    public void setCurrentItem(int index, boolean animated) {
        int item = clamp(index);
        if (item != mCurrentItem) {
            mCurrentItem = item;
            rebuild();
        }
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        if (!mScrollingListeners.contains(listener)) {
            mScrollingListeners.add(listener);
        }
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        mScrollingListeners.remove(listener);
    }

    /** The drawable behind the current item. */
    public void setSelectorDrawable(Drawable selector) {
        setBackground(selector);
    }

    /** Has no effect: the wheel does not fade its edges into a colour. */
    public void setCacheColorHint(int color) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mAdapter == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                for (OnWheelScrollListener listener : new ArrayList<>(mScrollingListeners)) {
                    listener.onScrollingStarted(this);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int itemHeight = Math.max(1, getHeight() / 3);
                // Dragging up shows later items.
                int steps = Math.round((mDownY - event.getY()) / itemHeight);
                setCurrentItem(mCurrentItem + steps);
                for (OnWheelScrollListener listener : new ArrayList<>(mScrollingListeners)) {
                    listener.onScrollingFinished(this);
                }
                return true;
            default:
                return true;
        }
    }

    private int clamp(int index) {
        int count = mAdapter == null ? 0 : mAdapter.getItemsCount();
        if (count == 0) {
            return 0;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    private void rebuild() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getItemsCount();
        for (int index = mCurrentItem - 1; index <= mCurrentItem + 1; index++) {
            View item = index >= 0 && index < count
                    ? mAdapter.getItem(index, null, this)
                    : mAdapter.getEmptyItem(null, this);
            if (item != null) {
                item.setAlpha(index == mCurrentItem ? 1f : 0.4f);
                addView(item);
            }
        }
    }
}
