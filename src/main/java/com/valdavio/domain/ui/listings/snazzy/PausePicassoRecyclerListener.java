/*
 * Pauses and resumes Glide image requests as a RecyclerView's scroll state changes, and measures
 * scroll speed so the owner learns of flings and whether item animations should run.
 * onScrollStateChanged records the state and drives the scrolling and idle callbacks. onScrolled
 * turns pixel deltas into dp per millisecond, using the screen density taken in the constructor.
 * getShouldAnimate combines the last measured speed with the recorded state.
 */
package com.valdavio.domain.ui.listings.snazzy;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.NoSuchElementException;

import timber.log.Timber;

public class PausePicassoRecyclerListener extends RecyclerView.OnScrollListener {

    /**
     * Both thresholds are in dp per millisecond. Above 0.1 onScrolled reports a fling, and above 2
     * animation is turned off.
     */
    public static final double START_RESUMING_VELOCITY = 0.1;
    public static final double ANIMATE_VELOCITY = 2;
    public static final float MDPI_DENSITY = 160f;
    private int mScrollState = RecyclerView.SCROLL_STATE_IDLE;
    final private Activity mActivity;
    Callbacks mCallback;
    /**
     * Time of the previous onScrolled call. It starts at 0, so the first call divides by a very
     * large gap and measures a speed near zero.
     */
    long timestamp;
    private final float mMetricDensity;
    private boolean mShouldAnimate;

    public PausePicassoRecyclerListener(Activity context, Callbacks callback) {
        this.mActivity = context;
        this.mCallback = callback;

        Resources resources = mActivity.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Factor from pixels to dp: 480 dpi gives 3.0, so 30 px of scroll counts as 10 dp.
        mMetricDensity = metrics.densityDpi / MDPI_DENSITY;
    }

    @Override public void onScrollStateChanged(RecyclerView view, int newState) {
        // Update class field
        mScrollState = newState;

        if (activityWasDestroyed()) {
            // Nothing to pause or resume once the activity is gone
            return;
        }

        try {
        RequestManager requestManager = Glide.with(mActivity);
            // Requests are resumed on every return to idle but paused only below Lollipop, so on
            // newer versions loading continues while scrolling.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                requestManager.resumeRequestsRecursive();
                mCallback.onIdleState();
            } else {
                mCallback.onScrollingState();

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    requestManager.pauseRequestsRecursive();
                }
            }
        } catch (IllegalStateException | NoSuchElementException e) {
            Timber.w("Picasso failed to pause or resume tag.");
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (activityWasDestroyed()) {
            // Nothing to do once the activity is gone
            return;
        }

        long now = System.currentTimeMillis();
        long timeDiff = now - timestamp;
        float dyInDp = (float)dy / mMetricDensity;
        // For example, 60 px at density 3.0 is 20 dp, and over 16 ms that is 1.25 dp/ms: a fling,
        // yet slow enough to animate. A zero gap with nonzero dy gives infinity, which counts as
        // fast. With zero dy it gives NaN, which fails both tests and leaves animation on.
        double velocity = Math.abs((double)dyInDp/timeDiff);
        if (velocity > START_RESUMING_VELOCITY) {
            try {
                mCallback.onScrollFling();
            } catch (NoSuchElementException e) {
                Timber.w("Glide failed to pause tag.");
            }
        }

        if (velocity > ANIMATE_VELOCITY) {
            mShouldAnimate = false;
        } else {
            mShouldAnimate = true;
        }
        timestamp = now;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean activityWasDestroyed() {
        // isDestroyed exists only from API 17. On older versions this always reports false and
        // both handlers carry on.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed();
    }

    public boolean getShouldAnimate() {
        // True only while the list is not idle and the last measured speed was not above 2 dp/ms.
        return mShouldAnimate && this.mScrollState != RecyclerView.SCROLL_STATE_IDLE;
    }

    public interface Callbacks {
        void onScrollingState();
        void onIdleState();
        void onScrollFling();
    }

}
