/*
 * Lets the user drag a vitals card upward until it expands into a full details page, and drag that
 * page back down to collapse it. A drag helper created in the constructor moves the card. Its
 * callbacks scale an expanding image, slide and fade the bottom sheet, and push the toolbar and
 * status bar off screen. On release, a fling or the halfway point picks open or closed, and the
 * result goes to a controller. The touch overrides decide when the bottom sheet or the gallery may
 * start a drag. The setters must supply every collaborator view before any touch arrives, because
 * most paths use them without null checks.
 */
package com.valdavio.domain.ui.vitals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.IntDef;
import androidx.annotation.MainThread;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.valdavio.domain.R;
import com.valdavio.domain.lite.DetailsFragment;
import com.valdavio.domain.pojo.SearchResultEntry;
import com.valdavio.domain.ui.listings.snazzy.SingleVitalsViewPagerAdapter;
import com.valdavio.domain.ui.listings.snazzy.VitalsViewHolder;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DragFrameLayout extends RelativeLayout
{
    /**
     * Milliseconds the expand image stays visible after the open animation ends, so the details
     * view beneath can settle first.
     */
    private static final long DRAGGABLE_IMAGE_VIEW_HIDE_DELAY = 100;

    /**
     * The four original bounds hold -1 until the first capture records the card's layout bounds.
     * They are then kept as the resting position for every later drag.
     */
    public int mOriginalBottom       = -1;
    public int mOriginalRight        = -1;
    public int mOriginalLeft         = -1;
    public int mOriginalTop          = -1;
    public static final int DRAG_START = 0;
    public static final int DROPPED_OPEN = 1;
    public static final int DROPPED_CLOSED = 2;

    @IntDef({DRAG_START, DROPPED_OPEN, DROPPED_CLOSED})
    public @interface DRAG_DROP_STATE {}

    public static final int ANIM_DURATION = 200;
    /**
     * Half the scaled touch slop, e.g. slop 16 gives 8 px. It is static, so each new instance
     * overwrites the value shared by all instances, as it does for the two thresholds below.
     */
    public static int VERTICAL_TOUCH_SLOP;

    private ViewDragHelper mDragHelper;
    private int mHalfWayPoint;
    private ImageView mExpandVitalsImageView;
    /**
     * Scale added per pixel dragged, so the expand image reaches the full-width scale exactly when
     * the card reaches the top.
     */
    public float mExpandRate;
    View  mDragableVitals;
    View mBottomSheet;
    private float mFinalScaleX;
    private static float FLING_THRESHOLD;
    private static float CLICK_TOUCH_SLOP;
    private float mStartX;
    private float mStartY;

    //scroll view to check if we should be dragging the details page down as well
    boolean mDetailsDragged = false;
    /**
     * Set once an upward drag on the gallery is intercepted. The mDown flags below record that the
     * gesture began on the bottom sheet or gallery, so only moves from such a down can be
     * intercepted.
     */
    boolean mGalleryVerticalDrag = false;
    boolean mDownAtTop = false;
    boolean mDownOnGallery = false;
    private View mToolbar;
    private View mStatusBar;
    private DragFrameLayoutController mDragFrameLayoutController;
    private float lastDownY;
    private float lastDownX;
    private DetailsFragment mSharedDestinationView;
    private ViewPager mGalleryPager;

    public DragFrameLayout(Context context)
    {
        this(context, null);
    }

    public DragFrameLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public DragFrameLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        ViewConfiguration vc = ViewConfiguration.get(context);

        FLING_THRESHOLD = vc.getScaledMinimumFlingVelocity();
        CLICK_TOUCH_SLOP = vc.getScaledTouchSlop();
        VERTICAL_TOUCH_SLOP = vc.getScaledTouchSlop() / 2;

        mDragHelper = ViewDragHelper.create(DragFrameLayout.this, 1f, new ViewDragHelper.Callback()
        {
            @Override
            public boolean tryCaptureView(View child, int pointerId)
            {
                // The card is matched by id rather than identity. Together with
                // onFindTopChildUnder, this lets a touch on the expand image drag the card.
                return child == mExpandVitalsImageView || child.getId() == mDragableVitals.getId();
            }

            @Override
            public View onFindTopChildUnder(View child)
            {
                View topChildUnder = super.onFindTopChildUnder(child);
                return (topChildUnder == mExpandVitalsImageView) ? mDragableVitals :
                        topChildUnder;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx)
            {
                // Horizontal movement is always pinned to 0, so drags are purely vertical.
                return 0;
            }

            @Override
            public float clampViewTranslationVertical(View child, float translation, int dy)
            {
                // Example: translation -10 and dy -20 give -30. With child top 20, -30 + 20 < 0,
                // so it returns -20 and the view stops at the parent's top edge.
                float translated = translation + dy;
                //prevent dragging past starting point
                if (translated > 0)
                {
                    return 0;
                }
                else if ((int) translated + child.getTop() < 0)
                {
                    return -child.getTop();
                }
                else
                {
                    return translated;
                }
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy)
            {
                //first ensure nothing more in the up direction
                if (top < 0)
                {
                    return 0;
                }
                //ensure we're not allowed to move below the start position
                else if (top >= mOriginalTop)
                {
                    return mOriginalTop;
                }
                else
                {
                    return top;
                }
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId)
            {
                super.onViewCaptured(capturedChild, activePointerId);
                initialiseViewCapture();
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy)
            {
                super.onViewPositionChanged(changedView, left, top, dx, dy);
                // Example with original top 800: toolbarOffScreen is 400. At top 300 the drag
                // distance is 500 and both bars move up by 100 px. The bars only start moving
                // after the card passes the midpoint.
                int dragDistance = mOriginalTop - top;
                int toolbarOffScreen = (mOriginalTop / 2);
                if (top < toolbarOffScreen)
                {
                    mToolbar.setTranslationY(-(toolbarOffScreen - top));
                    mStatusBar.setTranslationY(-(toolbarOffScreen - top));

                }

                // With mExpandRate 0.0025 and a drag of 400, the scale becomes 2. The pivot is the
                // top-left corner, so the image grows right and down from that corner.
                mExpandVitalsImageView.setScaleY(1 + dragDistance * mExpandRate);
                mExpandVitalsImageView.setScaleX(1 + dragDistance * mExpandRate);

                mExpandVitalsImageView.setPivotX(0);
                mExpandVitalsImageView.setPivotY(0);

                mExpandVitalsImageView.setTranslationY(-dragDistance);

                // The bottom sheet follows the card's top, so it enters from below while the card
                // rises.
                mBottomSheet.setTranslationY(top);

                float alpha = 1;
                // Alpha follows drag progress; with a zero original top alpha stays at 1 and the
                // division is skipped.
                if (mOriginalTop != 0)
                {
                    alpha = 1 - Math.abs((float) top / mOriginalTop);
                }
                mBottomSheet.setAlpha(alpha);
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel)
            {
                super.onViewReleased(releasedChild, xvel, yvel);
                if (mDragFrameLayoutController != null)
                {
                    // Includes any translation as well as the layout top, so a view moved by
                    // either means is judged by where it actually sits.
                    float fullDrag = releasedChild.getTop() + releasedChild.getTranslationY();
                    // A fling faster than the system minimum decides by direction: downward closes
                    // and upward opens. Otherwise the position decides. With a halfway point of
                    // 400, a release at 500 closes and one at 300 opens.
                    if (Math.abs(yvel) > FLING_THRESHOLD)
                    {
                        if (yvel > 0)
                        {
                            mDragFrameLayoutController.onViewReleased(DROPPED_CLOSED);
                            putVitalsBackDown(true);
                        }
                        else
                        {
                            mDragFrameLayoutController.onViewReleased(DROPPED_OPEN);
                            openPropertyDetails(true);

                        }
                    }
                    else if (fullDrag > mHalfWayPoint)
                    {
                        mDragFrameLayoutController.onViewReleased(DROPPED_CLOSED);
                        putVitalsBackDown(true);

                    }
                    else
                    {
                        mDragFrameLayoutController.onViewReleased(DROPPED_OPEN);
                        openPropertyDetails(true);

                    }
                }
            }

        });
    }

    public void setSharedDestinationView(DetailsFragment sharedDestinationView)
    {
        mSharedDestinationView = sharedDestinationView;
    }

    /**
     * Captures first so the original bounds exist, then starts the sheet at the card's original
     * bottom before opening it.
     */
    public void showDetailsView(boolean animation)
    {
        initialiseViewCapture();
        mBottomSheet.setTranslationY(mOriginalBottom);
        openPropertyDetails(animation);
    }

    public void setVitalsGallery(ViewPager vitalsGallery)
    {
        mGalleryPager = vitalsGallery;
    }

    /**
     * Runs at the start of every drag and before every programmatic open. Measurements are taken
     * only on the first call, while both top and left still hold -1.
     */
    private void initialiseViewCapture()
    {
        //should never be zero
        if (mDragableVitals.getBottom() == 0)
        {
            Timber.e("mDragableVitals bottom should probably never be zero - probably " +
                             "initialising before it's ready");
        }

        if (mOriginalLeft == -1 || mOriginalTop == -1)
        {
            mOriginalLeft = mDragableVitals.getLeft();
            mOriginalRight = mDragableVitals.getRight();

            mOriginalTop = mDragableVitals.getTop();
            mOriginalBottom = mDragableVitals.getBottom();
            //origin is at top, so we need to measure distance down to screen
            int screenHeight = Math.abs(0 - mOriginalTop);
            mHalfWayPoint = screenHeight / 2;

            //final scale will fill screen
            View parent = (View) mExpandVitalsImageView.getParent();
            // Example: parent width 1080 and image width 360 give a final scale of 3. With an
            // original top of 800, mExpandRate is (3 - 1) / 800 = 0.0025.
            mFinalScaleX = (float) parent.getWidth() / mExpandVitalsImageView.getWidth();
            //interpolate scale from 1 to the final scale over the drag distance
            mExpandRate = (mFinalScaleX - 1) / screenHeight;
            //knock back to resting position
            mBottomSheet.setTranslationY(mBottomSheet.getTop() - mOriginalTop);
            mBottomSheet.setVisibility(View.VISIBLE);
        }

        mDragableVitals.setVisibility(VISIBLE);
        mExpandVitalsImageView.setVisibility(VISIBLE);

        if (mSharedDestinationView != null)
        {
            mSharedDestinationView.hideAnchorView();
        }

        if (mDragFrameLayoutController != null)
        {
            // Tells the controller a drag has begun before any movement is reported.
            mDragFrameLayoutController.onDragDrop(DRAG_START);
        }
    }

    @MainThread
    public void openPropertyDetails(boolean useAnimation)
    {
        mDragableVitals.setVisibility(View.VISIBLE);
        mExpandVitalsImageView.setVisibility(View.VISIBLE);
        // Unlike the capture path, this dereferences the shared destination view and the
        // controller without a null check, so both must be set before opening.
        mSharedDestinationView.hideAnchorView();

        mBottomSheet.setVisibility(View.VISIBLE);
        mBottomSheet.setAlpha(1.f);

        mExpandVitalsImageView.setPivotX(0);
        mExpandVitalsImageView.setPivotY(0);

        if (mToolbar == null || mStatusBar == null)
        {
            Timber.e("Header height null toolbar: " + (mToolbar == null) + " statusBar:" + (mStatusBar == null));
        }

        // Combined header height, so both bars move up by the same total amount and leave the
        // screen together.
        final int toolBarBg = mToolbar.getHeight() + mStatusBar.getHeight();

        if (useAnimation)
        {
            // The other animators are only configured here. They are started in the card
            // animator's start action, so every view moves in the same frame with the same
            // duration.
            final List<ViewPropertyAnimator> animations = new ArrayList<>();
            animations.add(mExpandVitalsImageView.animate()
                                          .scaleY(mFinalScaleX)
                                          .scaleX(mFinalScaleX)
                                          .translationY(-mOriginalTop));
            animations.add(mBottomSheet.animate().translationY(0));
            animations.add(mToolbar.animate().translationY(-toolBarBg));
            animations.add(mStatusBar.animate().translationY(-toolBarBg));

            mDragableVitals.animate().translationY(-mOriginalTop)
                    .setDuration(ANIM_DURATION)
                    .withStartAction(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            for (ViewPropertyAnimator animation : animations)
                            {
                                animation.setDuration(ANIM_DURATION).start();
                            }
                        }
                    })
                    .withEndAction(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // The card and expand image hide only after the anchor view in the
                            // details page is shown, so the picture does not blink during the
                            // handover.
                            mSharedDestinationView.showAnchorView();
                            mDragableVitals.setVisibility(GONE);

                            //let the underlying view settle then hide
                            mExpandVitalsImageView.postDelayed(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    mExpandVitalsImageView.setVisibility(GONE);
                                }
                            }, DRAGGABLE_IMAGE_VIEW_HIDE_DELAY);
                        }
                    }).start();
        }
        else
        {
            mSharedDestinationView.showAnchorView();
            mDragableVitals.setVisibility(GONE);
            mExpandVitalsImageView.setVisibility(GONE);

        }

        // Writes the open end state directly after scheduling the animation. In the non-animated
        // branch this is the whole transition.
        mBottomSheet.setTranslationY(0);
        mExpandVitalsImageView.setScaleX(mFinalScaleX);
        mExpandVitalsImageView.setScaleY(mFinalScaleX);
        mToolbar.setTranslationY(-toolBarBg);
        mStatusBar.setTranslationY(-toolBarBg);
        mDragFrameLayoutController.onDragDrop(DROPPED_OPEN);

    }

    /**
     * Reverses openPropertyDetails. It sends the sheet back to the card's original bottom, returns
     * the image scale to 1, and restores the header bars.
     */
    @MainThread
    private void putVitalsBackDown(final boolean animate)
    {


        if (animate)
        {
            final List<ViewPropertyAnimator> animations = new ArrayList<>();
            animations.add(mExpandVitalsImageView.animate()
                                          .scaleY(1)
                                          .scaleX(1)
                                          .translationY(0));
            animations.add(mBottomSheet.animate().translationY(mOriginalBottom));
            animations.add(mToolbar.animate().translationY(0));
            animations.add(mStatusBar.animate().translationY(0));

            mDragableVitals.animate().translationY(0)
                    .setDuration(ANIM_DURATION)
                    .withStartAction(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // The anchor in the details page is hidden as the animation starts, so
                            // only the growing or shrinking image is seen.
                            mSharedDestinationView.hideAnchorView();
                            mExpandVitalsImageView.setVisibility(VISIBLE);

                            for (ViewPropertyAnimator animation : animations)
                            {
                                animation.setDuration(ANIM_DURATION).start();
                            }

                        }
                    })
                    .withEndAction(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // The gallery is made visible again once the card is back down.
                            mGalleryPager.setVisibility(VISIBLE);

                        }
                    }).start();
        }
        // Restores the recorded layout bounds as well as translation, because a drag moves the
        // card by changing its top position.
        mDragableVitals.setTranslationY(0);
        mDragableVitals.setTop(mOriginalTop);
        mDragableVitals.setBottom(mOriginalBottom);
        mExpandVitalsImageView.setScaleX(1);
        mExpandVitalsImageView.setScaleY(1);
        mExpandVitalsImageView.setTop(mOriginalTop);
        mExpandVitalsImageView.setBottom(mOriginalBottom);
        mExpandVitalsImageView.setTranslationY(0);
        mBottomSheet.setTranslationY(mOriginalBottom);
        mBottomSheet.setAlpha(0f);
        //fix toolbar
        mToolbar.setTranslationY(0);
        // Only the status bar is null-checked here; the toolbar is used directly on the line
        // above.
        if (mStatusBar != null)
        {
            mStatusBar.setTranslationY(0);
        }
        mExpandVitalsImageView.setVisibility(VISIBLE);
        mDragableVitals.setVisibility(VISIBLE);
        mDragFrameLayoutController.onDragDrop(DROPPED_CLOSED);

    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        final int action = ev.getActionMasked();
        // The down point is kept so later moves in the same gesture can be measured against it.
        if (action == MotionEvent.ACTION_DOWN)
        {
            lastDownY = ev.getY();
            lastDownX = ev.getX();
        }
        float dragAngleY = ev.getY() - lastDownY;
        float dragAngleX = ev.getX() - lastDownX;

        View topChildUnder = mDragHelper.findTopChildUnder((int) ev.getX(), (int) ev.getY());

        // The details page may be dragged down only when its fragment has a view, its main
        // scroller is at the very top, and the touch is on the bottom sheet.
        boolean isBottomSheet = mSharedDestinationView != null && mSharedDestinationView.getView() != null && mSharedDestinationView.getMainScrollerScrollY() == 0 && topChildUnder == mBottomSheet;
        if (isBottomSheet)
        {
            // Action 2 is MotionEvent.ACTION_MOVE. The drag is claimed only if it moves down by
            // more than the vertical slop and more vertically than horizontally. For example, dy
            // 10 and dx 3 with a slop of 8 are intercepted.
            if (2 == ev.getAction() && mDownAtTop)
            {
                if(dragAngleY > VERTICAL_TOUCH_SLOP && Math.abs(dragAngleY) > Math.abs(dragAngleX))
                {
                    mDetailsDragged = true;
                    mExpandVitalsImageView.setVisibility(VISIBLE);
                    return true;
                }
            }
            else if (action == MotionEvent.ACTION_DOWN)
            {
                mDownAtTop = true;
                // On the down, the expand image is refreshed so it shows the details page's
                // current photo in case a drag follows.
                updateDraggableImage();
            }
        }

        // Gallery drags are skipped when isLocked reports a single non-draggable listing.
        boolean isGallery = topChildUnder == mGalleryPager && !isLocked();

        if (isGallery)
        {
            if (2 == ev.getAction() && mDownOnGallery)
            {
                // Mirror of the bottom-sheet case: only an upward move past the slop that is
                // mostly vertical is intercepted.
                if (dragAngleY < -VERTICAL_TOUCH_SLOP && Math.abs(dragAngleY) > Math.abs(dragAngleX))
                {
                    mGalleryVerticalDrag = true;
                    return true;
                }
            }
            else if (action == MotionEvent.ACTION_DOWN)
            {
                mDownOnGallery = true;
            }
        }

        // Ends the gesture: the helper is cancelled and every per-gesture flag is cleared, so the
        // next down starts fresh.
        if(action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP)
        {
            mDragHelper.cancel();
            mDownAtTop = false;
            mDetailsDragged = false;
            mDownOnGallery = false;
            mGalleryVerticalDrag = false;
            return false;
        }

        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    /**
     * True only when the gallery adapter is the single-vitals adapter, it holds exactly one item,
     * and that item's listing type reports it is not draggable.
     */
    protected boolean isLocked()
    {
        return mGalleryPager != null
                && mGalleryPager.getAdapter() instanceof SingleVitalsViewPagerAdapter
                && ((SingleVitalsViewPagerAdapter) mGalleryPager.getAdapter()).getItems() != null
                && ((SingleVitalsViewPagerAdapter) mGalleryPager.getAdapter()).getItems().size()
                                                                                     == 1
                && !((SearchResultEntry) ((SingleVitalsViewPagerAdapter) mGalleryPager.getAdapter()).getItems().get(0))
                                                                               .getListingType()
                                                                               .isDraggable();
    }

    /**
     * Loads the details page's current image into the visible gallery page at the pager's current
     * position and into the expand image. This makes the dragged picture match the details page. A
     * null URL leaves both unchanged.
     */
    private void updateDraggableImage()
    {
        String imageUrl = mSharedDestinationView.getCurrentImageUrl();
        if (imageUrl == null)
        {
            return;
        }

        int position = mGalleryPager.getCurrentItem();
        RequestManager load = Glide.with(getContext());
        for (int i = 0; i < mGalleryPager.getChildCount(); i++)
        {
            View child = mGalleryPager.getChildAt(i);
            // Children are matched by their position tag because the pager's child order need not
            // follow adapter positions. Each child is assumed to carry both the position tag and a
            // holder tag.
            if (((Integer) child.getTag(R.id.position)) == position)
            {
                VitalsViewHolder holder = (VitalsViewHolder) child.getTag();
                load.load(imageUrl).dontAnimate()
                    .into(holder.mPicassoImageView);
                //we've got the holder we wanted
                break;
            }
        }
        load.load(imageUrl).dontAnimate()
            .into(mExpandVitalsImageView);
    }

    /**
     * Counts as a click only when both axis movements stay within the touch slop, inclusive. A
     * move of exactly the slop still counts.
     */
    private boolean isClick(float startX, float endX, float startY, float endY)
    {
        float differenceX = Math.abs(startX - endX);
        float differenceY = Math.abs(startY - endY);
        return !(differenceX > CLICK_TOUCH_SLOP || differenceY > CLICK_TOUCH_SLOP);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        // This is to intercept a click on the child view
        mDragHelper.processTouchEvent(ev);
        // The helper has already processed the event. This lookup only decides the click and
        // hand-off handling below.
        final View topChildUnder = mDragHelper.findTopChildUnder((int) ev.getX(), (int) ev.getY());


        if (topChildUnder != null && (topChildUnder == mDragableVitals || topChildUnder ==
                mExpandVitalsImageView))
        {
            switch (ev.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    mStartX = ev.getX();
                    mStartY = ev.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    float endX = ev.getX();
                    float endY = ev.getY();
                    if (isClick(mStartX, endX, mStartY, endY))
                    {
                        openPropertyDetails(true);
                    }
                    break;
            }
            // Returning true for the card or image keeps the rest of the gesture coming here, so
            // the up event reaches the click check.
            return true;
        }
        else
        {
            if (ev.getAction() == MotionEvent.ACTION_MOVE && topChildUnder == mBottomSheet)
            {
                if (mBottomSheet.getTranslationY() == 0 && mBottomSheet.getVisibility() ==
                        VISIBLE)
                {
                    //details view has been scrolled up and user is dragging it down, to close it, but we want to catch any click on the vitals
                    if (!mDetailsDragged)
                    {
                        // While the details page is fully open and no downward drag was
                        // intercepted, moves over the sheet are consumed so they do not reach the
                        // card.
                        return true;
                    }
                    else
                    {
                        // Once a details drag was intercepted, the card is captured directly with
                        // pointer id 0. The helper then moves it even though the finger is on the
                        // sheet.
                        mDragHelper.tryCaptureViewForDrag(mDragableVitals,0);
                    }
                }
            }
        }
        if (ev.getAction() == MotionEvent.ACTION_MOVE &&
                topChildUnder == mGalleryPager &&
                mGalleryVerticalDrag)
        {
            // Same hack used above to get the ViewDragHelper controls over this view
            mDragHelper.tryCaptureViewForDrag(mDragableVitals,0);
        }
        // Every other event reports unhandled after the helper has seen it.
        return false;

    }

    public void setExpandDragView(ImageView view)
    {
        mExpandVitalsImageView = view;

    }

    public void setBottomSheet(View bottomSheet)
    {
        mBottomSheet = bottomSheet;
    }

    public void addToolbar(View header)
    {
        mToolbar = header;
    }

    public View getDragableVitals()
    {
        return mDragableVitals;
    }

    public void setDragableVitals(View dragableVitals)
    {
        mDragableVitals = dragableVitals;
    }

    public void setDragFrameController(DragFrameLayoutController dragFrameController)
    {
        mDragFrameLayoutController = dragFrameController;
    }

    public void addStatusBar(View statusBar)
    {
        mStatusBar = statusBar;
    }

    public void closeDetailsView(boolean animate)
    {
        putVitalsBackDown(animate);
    }

    /**
     * Receives the release decision first through onViewReleased. It then gets onDragDrop when a
     * drag starts and again once the open or closed end state has been applied.
     */
    public interface DragFrameLayoutController
    {
        void onViewReleased(@DRAG_DROP_STATE int dropState);

        void onDragDrop(@DRAG_DROP_STATE int dropState);
    }
}
