/*
 * A horizontal scroll view that reports scroll changes and touch phases to outside observers.
 * Scroll changes go to one optional NotifyingScrollView listener and, through the internal
 * composite mCallbacks, to every registered Callbacks; touch down and up/cancel go only to the
 * composite. Helper methods walk a descendant's parent chain to scroll to it or to measure its
 * vertical offset.
 */
package com.valdavio.domain.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;

import com.etiennelawlor.quickreturn.library.views.NotifyingScrollView;

import java.util.ArrayList;
import java.util.List;

public class ObservableHorizontalScrollView extends HorizontalScrollView {

	/**
	 * Observers fed by the composite in order of registration; adding the same object twice makes
	 * it run twice per event.
	 */
	private List<Callbacks> mCallbacksList = new ArrayList<Callbacks>();

    public NotifyingScrollView.OnScrollChangedListener getOnScrollChangedListener() {
        return mOnScrollChangedListener;
    }

    public void setOnScrollChangedListener(NotifyingScrollView.OnScrollChangedListener onScrollChangedListener) {
        mOnScrollChangedListener = onScrollChangedListener;
    }

    private NotifyingScrollView.OnScrollChangedListener mOnScrollChangedListener;

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onScrollChanged(int x, int y, int oldX, int oldY) {
		// The single listener gets all four coordinates, while the composite forwards only y.
		super.onScrollChanged(x, y, oldX, oldY);
        if(mOnScrollChangedListener != null) {
            mOnScrollChangedListener.onScrollChanged(this, x, y, oldX, oldY);
        }
		if (mCallbacks != null) {
			mCallbacks.onScrollChanged(y);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Listeners hear of the event before super handles it, and the returned value is whatever
		// HorizontalScrollView reports.
		if (mCallbacks != null) {
			switch (ev.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					mCallbacks.onDownMotionEvent();
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					mCallbacks.onUpOrCancelMotionEvent();
					break;
			}
		}
		return super.onTouchEvent(ev);
	}

	public int computeVerticalScrollRange() {
		return super.computeVerticalScrollRange();
	}

	public void addCallbacks(Callbacks scrollViewCallbacks) {
		mCallbacksList.add(scrollViewCallbacks);
	}

	/**
	 * Smoothly scrolls to the horizontal offset of the given child view.
	 */
	public void scrollToDeepChild(View child) {
		scrollToDeepChild(child, 0);
	}

	/**
	 * Smoothly scrolls to the horizontal offset of the given child view,
	 * minus the given left inset.
	 */
	public void scrollToDeepChild(View child, int offset) {
		// Sums getLeft from child upward, stopping at the view whose parent is this one, so that
		// view's own left is not added. Example: child at left 40 in such a view gives 40; offset
		// 16 scrolls to 24, offset 60 clamps to 0.
		int left = 0;
		View view = child;
		while (view.getParent() != this) {
			left += view.getLeft();
			view = (View) view.getParent();
		}
		smoothScrollTo(Math.max(left - offset, 0), 0);
	}

	/**
	 * Compute the vertical offset of a child of this ObservableHorizontalScrollView
	 * and subtract the given top inset.
	 *
	 * @return computed offset of the child with the top inset removed, never below 0
	 */
	public int getDeepChildOffset(View child, int insets) {
		final int offset = getDeepChildOffset(child.getParent(), child, 0);
		int deepChildOffset = Math.max(offset - insets, 0);
		return deepChildOffset;
	}

	/**
	 * Adds each child's getTop until the parent reached is this view. Example: child top 30 in a
	 * direct child of this returns 30; insets 50 then give max(-20, 0) = 0.
	 */
	int getDeepChildOffset(ViewParent parent, View child, int accumulateOffset) {
		if (parent == this) {
			return accumulateOffset;
		}
		final int offset = accumulateOffset + child.getTop();
		final View parentView = (View) parent;
		return getDeepChildOffset(parentView.getParent(), parentView, offset);
	}

	public interface Callbacks {

		public void onScrollChanged(int y);

		public void onDownMotionEvent();

		public void onUpOrCancelMotionEvent();

	}

	/**
	 * Created with the object, so the null checks on it in the event methods always pass.
	 */
	private Callbacks mCallbacks = new Callbacks() {

		@Override
		public void onScrollChanged(int y) {
			for (Callbacks callbacks : mCallbacksList) {
				callbacks.onScrollChanged(y);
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

	};

}
