/*
 * Tracks one touch gesture at a time through shared fields. ACTION_DOWN picks the touched row and
 * starts a velocity tracker if the callbacks allow dismissing it. ACTION_MOVE drags and fades the
 * row once it passes the touch slop. ACTION_UP either slides the row out or animates it back, and
 * reset then clears the gesture. The scroll listener and setEnabled toggle the paused flag between
 * gestures.
 */
package com.valdavio.domain.ui;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;

/**
 * Lets the user dismiss a row of a list by swiping it sideways: a row dragged past half its width,
 * or flung, slides out and its position is handed to {@link DismissCallbacks#onDismiss}; otherwise
 * it slides back. Swiping is paused while the list scrolls.
 */
public class SwipeDismissListViewTouchListener implements View.OnTouchListener {

    /** Decides which rows may be dismissed and is told the rows that were. */
    public interface DismissCallbacks {
        /**
         * Asked once per gesture, at ACTION_DOWN, with the touched row's position; false leaves
         * the whole gesture to the list.
         */
        boolean canDismiss(int position);

        /**
         * Called after the slide-out animation ends; this listener always passes a one-element
         * array.
         */
        void onDismiss(AbsListView listView, int[] reverseSortedPositions);
    }

    private final AbsListView mListView;
    private final DismissCallbacks mCallbacks;
    /**
     * Horizontal travel in pixels before a drag counts as a swipe, so small sideways wobble during
     * vertical scrolling does not move the row.
     */
    private final int mSlop;
    /**
     * Sixteen times the platform's minimum fling speed, compared in pixels per second in
     * ACTION_UP, so only a fast flick dismisses a row that has not crossed half the list's width.
     */
    private final int mMinFlingVelocity;
    private final long mAnimationTime;

    /**
     * While true, new gestures are not started and moves are ignored, but a gesture already
     * holding a tracker still completes on ACTION_UP.
     */
    private boolean mPaused;
    private float mDownX;
    private boolean mSwiping;
    private int mDownPosition = AbsListView.INVALID_POSITION;
    private View mDownView;
    /**
     * Non-null exactly while a dismissable gesture is in progress. MOVE, UP and CANCEL test it to
     * decide whether to act, and reset recycles it.
     */
    private VelocityTracker mVelocityTracker;

    public SwipeDismissListViewTouchListener(AbsListView listView, DismissCallbacks callbacks) {
        ViewConfiguration configuration = ViewConfiguration.get(listView.getContext());
        mSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 16;
        mAnimationTime = listView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        mListView = listView;
        mCallbacks = callbacks;
    }

    public void setEnabled(boolean enabled) {
        mPaused = !enabled;
    }

    /** A scroll listener for the list that pauses swiping while it scrolls. */
    public AbsListView.OnScrollListener makeScrollListener() {
        return new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only a finger-driven scroll pauses swiping; fling and idle states turn it back
                // on.
                setEnabled(scrollState != AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        };
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mPaused) {
                    return false;
                }
                // Raw screen coordinates keep the hit test independent of which view delivered the
                // event.
                mDownView = findChildAt((int) event.getRawX(), (int) event.getRawY());
                if (mDownView != null) {
                    mDownX = event.getRawX();
                    mDownPosition = mListView.getPositionForView(mDownView);
                    if (mCallbacks.canDismiss(mDownPosition)) {
                        mVelocityTracker = VelocityTracker.obtain();
                        mVelocityTracker.addMovement(event);
                    } else {
                        mDownView = null;
                    }
                }
                // Returns false even when a row was picked, so the list still receives the down
                // event and can scroll or click as usual.
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mVelocityTracker == null || mPaused) {
                    return false;
                }
                mVelocityTracker.addMovement(event);
                float deltaX = event.getRawX() - mDownX;
                // Once the slop is crossed, swiping stays on for the rest of the gesture even if
                // the finger comes back.
                if (Math.abs(deltaX) > mSlop) {
                    mSwiping = true;
                    // Asks the list's ancestors not to intercept the remaining events of this
                    // gesture.
                    mListView.requestDisallowInterceptTouchEvent(true);
                }
                if (mSwiping) {
                    mDownView.setTranslationX(deltaX);
                    // Alpha falls linearly with distance. On a 1000-pixel-wide list a 250-pixel
                    // drag gives 0.75, and anything past the full width clamps to 0.
                    mDownView.setAlpha(Math.max(0f, 1f - Math.abs(deltaX) / mListView.getWidth()));
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                if (mVelocityTracker == null) {
                    return false;
                }
                mVelocityTracker.addMovement(event);
                // A unit of 1000 makes getXVelocity report pixels per second.
                mVelocityTracker.computeCurrentVelocity(1000);
                float distance = event.getRawX() - mDownX;
                float velocity = mVelocityTracker.getXVelocity();
                // On a 1000-pixel list, a 600-pixel drag dismisses by distance alone. A 200-pixel
                // drag dismisses only if the fling is fast enough and points the same way as the
                // drag, so flicking back toward the start does not dismiss.
                boolean dismiss = mSwiping && (Math.abs(distance) > mListView.getWidth() / 2f
                        || (Math.abs(velocity) >= mMinFlingVelocity && Math.signum(velocity) == Math.signum(distance)));
                if (dismiss) {
                    // The sign of the drag picks the side the row leaves by.
                    slideOut(mDownView, mDownPosition, distance > 0);
                } else if (mSwiping) {
                    mDownView.animate().translationX(0).alpha(1f).setDuration(mAnimationTime);
                }
                // Clearing the fields does not disturb the running animation, because slideOut
                // holds its own final copies of the view and position.
                reset();
                // The up event is consumed only on dismissal, so a short tap still reaches the
                // list as a click.
                return dismiss;
            case MotionEvent.ACTION_CANCEL:
                if (mDownView != null && mSwiping) {
                    mDownView.animate().translationX(0).alpha(1f).setDuration(mAnimationTime);
                }
                // reset recycles the tracker, so it runs only when one exists.
                if (mVelocityTracker != null) {
                    reset();
                }
                return false;
            default:
                return false;
        }
    }

    /** Slides {@code view}, the row at {@code position}, out of the list and dismisses it. */
    public void animateDismiss(View view, int position) {
        // Always leaves to the right, and canDismiss is not consulted.
        slideOut(view, position, true);
    }

    private void slideOut(final View view, final int position, boolean toRight) {
        // Moves the row by the full list width in the chosen direction while fading it to
        // transparent.
        view.animate().translationX(toRight ? mListView.getWidth() : -mListView.getWidth())
                .alpha(0).setDuration(mAnimationTime).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // The slide is undone before reporting, so a reused row view does not come
                        // back off-screen or invisible.
                        view.setTranslationX(0);
                        view.setAlpha(1f);
                        mCallbacks.onDismiss(mListView, new int[] {position});
                    }
                });
    }

    private View findChildAt(int rawX, int rawY) {
        int[] listLocation = new int[2];
        mListView.getLocationOnScreen(listLocation);
        // Converts to list-relative coordinates, the frame getHitRect uses for children. With the
        // list at (0, 200) on screen, a touch at (50, 350) becomes (50, 150).
        int x = rawX - listLocation[0];
        int y = rawY - listLocation[1];
        Rect rect = new Rect();
        for (int i = 0; i < mListView.getChildCount(); i++) {
            View child = mListView.getChildAt(i);
            child.getHitRect(rect);
            if (rect.contains(x, y)) {
                return child;
            }
        }
        // Null when the touch lands outside every child, for example below the last row.
        return null;
    }

    private void reset() {
        mVelocityTracker.recycle();
        mVelocityTracker = null;
        mDownX = 0;
        mDownView = null;
        mDownPosition = AbsListView.INVALID_POSITION;
        mSwiping = false;
    }
}
