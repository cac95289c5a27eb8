/*
 * Scroll listener that resumes Glide image requests when a RecyclerView settles and pauses them
 * while it moves, but the pause happens only on versions below Lollipop. It reports idle,
 * scrolling and fling moments through Callbacks. onScrolled estimates vertical speed in dp per
 * millisecond between successive calls and records whether animation should run. getShouldAnimate
 * combines that flag with the state last seen by onScrollStateChanged. Both handlers return early
 * once the activity reports itself destroyed.
 */
package com.valdavio.domain.search.ui.listings.snazzy;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.NoSuchElementException;

import timber.log.Timber;

public class PausePicassoRecyclerListener extends RecyclerView.OnScrollListener
{
    /**
     * densityDpi divided by this gives the px-per-dp factor, e.g. 480 dpi gives 3.0.
     */
    public static final float MDPI_DENSITY = 160f;
    /**
     * Speed in dp per millisecond above which onScrolled turns animation off.
     */
    public static final double ANIMATE_VELOCITY = 2.0;
    /**
     * Speed in dp per millisecond above which onScrolled calls onScrollFling.
     */
    public static final double START_RESUMING_VELOCITY = 0.1;
    private int mScrollState = RecyclerView.SCROLL_STATE_IDLE;

    private final Activity mActivity;
    private final float mMetricDensity;

    private boolean mShouldAnimate;
    /**
     * Time of the previous onScrolled call in milliseconds. It starts at 0, so the first interval
     * spans the whole clock value and the first speed is near zero.
     */
    long timestamp;
    Callbacks mCallback;
    public PausePicassoRecyclerListener(Activity activity, Callbacks callback)
    {
        mActivity = activity;
        mCallback = callback;
        mMetricDensity = activity.getResources().getDisplayMetrics().densityDpi / MDPI_DENSITY;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState)
    {
        // Stored before the destroyed check, so getShouldAnimate still sees the latest state.
        mScrollState = newState;
        if(activityWasDestroyed())
        {
            return;
        }
        // An exception of either caught type is logged and swallowed, which also skips the
        // callback for this state change.
        try
        {
            RequestManager glide = Glide.with(mActivity);
            if (newState == RecyclerView.SCROLL_STATE_IDLE)
            {
                glide.resumeRequestsRecursive();
                mCallback.onIdleState();
            }
            else
            {
                mCallback.onScrollingState();
                // From Lollipop on, requests keep running during scrolling and only the callback
                // fires.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                {
                    glide.pauseRequestsRecursive();
                }
            }
        }catch (IllegalStateException | NoSuchElementException e){
            Timber.w("Picasso failed to pause or resume tag.");
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if(activityWasDestroyed())
        {
            return;
        }

        long time = System.currentTimeMillis();
        // Example: dy of 30 px at factor 3.0 is 10 dp. Over 16 ms that is 0.625 dp/ms, which
        // exceeds 0.1 and fires onScrollFling but stays under 2.0, so animation stays on.
        double velocity = Math.abs((double) (dy/mMetricDensity)/(time - timestamp));
        if(velocity > START_RESUMING_VELOCITY)
        {
            try {
                mCallback.onScrollFling();
            }catch (NoSuchElementException e){
                Timber.w("Glide failed to pause tag.");
            }
        }

        if(velocity > ANIMATE_VELOCITY)
        {
            mShouldAnimate = false;
        }
        else
        {
            mShouldAnimate = true;
        }
        // Updated on every call, so each speed covers only the last interval.
        timestamp = time;

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean activityWasDestroyed()
    {
        // isDestroyed exists only from API 17, so earlier versions are treated as never destroyed.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed();
    }

    public boolean getShouldAnimate()
    {
        // Animation is offered only while a scroll is in progress and the last measured speed was
        // at most 2.0.
        return mShouldAnimate && mScrollState != RecyclerView.SCROLL_STATE_IDLE;
    }

    public interface Callbacks
    {
        public  void onIdleState();
        public  void onScrollingState();
        public  void onScrollFling();

    }
}
