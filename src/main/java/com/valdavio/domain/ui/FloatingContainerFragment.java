/*
 * Abstract base fragment that places subclass content and a floating bar inside a scroll view.
 * Once the user scrolls past an anchor view, it pins that bar below the status bar, and it fades
 * and parallax-scrolls the anchor. It also runs a delayed progress indicator and a retry snackbar.
 * onCreate reads its flags and the system bar insets; onCreateView inflates the layout, binds the
 * ViewHolder, applies padding and installs the scroll and global layout listeners. Each layout
 * pass recomputes the bar's resting offset and replays the scroll callback. onResume calls retry,
 * which schedules the spinner and calls refresh; subclasses end a load with hideProgress or
 * showError.
 */
package com.valdavio.domain.ui;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.etiennelawlor.quickreturn.library.enums.QuickReturnType;
import com.etiennelawlor.quickreturn.library.listeners.SpeedyQuickReturnScrollViewOnScrollChangedListener;
import com.valdavio.domain.R;
import com.valdavio.domain.lite.DetailsFragment;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.nispok.snackbar.enums.SnackbarType;
import com.nispok.snackbar.listeners.ActionClickListener;
import com.quinny898.library.persistentsearch.SearchBox;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public abstract class FloatingContainerFragment extends Fragment implements DetailsFragment {

    /**
     * Written in onSaveInstanceState and read back in onCreateView to restore the compact FAB
     * flag.
     */
    public static final String STATE_FAB_STATUS = "state_fab_status";

    public static final String ARGS_EMBEDDED_TOOLBAR = "ARG_EMBEDDED_TOOLBAR";

    public static final String ARGS_SET_ANCHOR_VIEW_ALPHA = "ARGS_SET_ANCHOR_VIEW_ALPHA";
    /**
     * Read from the restored state in onCreateView to set mInsetFloatingContainer.
     */
    private static final String ARG_INSET_FLOATING_CONTAINER = "ARG_INSET_FLOATING_CONTAINER";

    public static final String ARGS_SHOW_PROMOTED_ACTION = "ARG_SHOW_PROMOTED_ACTION";

    public static final String ARGS_COLLAPSING_FAB = "ARGS_COLLAPSING_FAB";

    /**
     * inset for transparent system bars
     * default is true
     */
    public static final String ARGS_INSET_FOR_NAVIGATION = "ARGS_INSET_FOR_NAVIGATION";

    public static final String ARGS_DRAW_BACKGROUND = "ARGS_DRAW_BACKGROUND";

    /**
     * Delay before the progress view appears: a load that calls hideProgress within 500 ms cancels
     * the pending show, so no spinner flashes.
     */
    private static final long MIN_DELAY = 500;

    /** Minimum time to show the progress indicator */
    private static final long MIN_SHOW_TIME = 50;

    public static final int LITTLE_MORE_FOR_GOOD_MEASURE = 4;
    public static final String ARGS_SHOW_FLOATING_CONTAINER = "ARGS_SHOW_FLOATING_CONTAINER";
    /**
     * Gates the sticky-state transitions in the scroll callback; the shown code only ever sets it
     * to true.
     */
    private boolean mShowFloatingContainer = true;
    protected SearchBox mSearchBox;
    /**
     * Shapes the anchor fade. The decelerate curve is 1 - (1 - x)^2, so the fade is fastest at the
     * start of the scroll.
     */
    private Interpolator mRapidInterpolator = new DecelerateInterpolator();
    /**
     * Called by the scroll view on every scroll change and replayed by updateFloatingLayout after
     * each layout. It drives the bar's position, the anchor's alpha and offset, the sticky visuals
     * and the subclass hooks.
     */
    private ObservableScrollView.Callbacks mScrollCallback = new ObservableScrollView.Callbacks() {
        @Override public void onScrollChanged(int scrollY) {
            if (getActivity() == null) {
                return;
            }
            // mTopInset is a float, so this is float division. Example: resting offset 400 and
            // inset 50 give a span of 350, so scrollY 175 yields 0.5.
            float scrollRatio = scrollY / (mInitialFloatingContainerTranslation - mTopInset);
            // Clamped to [0, 1], so overscroll or scrolling far past the anchor cannot push the
            // fade or hooks out of range.
            scrollRatio = Math.max(0f, Math.min(scrollRatio, 1f));
            final boolean strictlyUnderTop = scrollRatio < 1f;

            // Below the top the bar stays at its resting offset. Once pinned, its offset follows
            // scrollY plus the inset.
            mFloatingContainer.setTranslationY(
                    strictlyUnderTop ? mInitialFloatingContainerTranslation : mTopInset + scrollY);

            // Inverted after the curve so the value becomes an alpha. Example: ratio 0.5 maps to
            // 0.75, giving alpha 0.25; at scrollY 0 the alpha is 1.
            scrollRatio = 1 - mRapidInterpolator.getInterpolation(scrollRatio);
            onAnchorAlphaChange(scrollRatio);
            onAnchorScrolled(scrollRatio);

            if (mShouldSetAnchorAlpha) {
                View anchor = getAnchorView();
                View anchorParent = (View) anchor.getParent();
                // The parent is transparent only at full alpha, which means the content is
                // scrolled to the top. Otherwise it takes the container colour behind the fading
                // anchor.
                anchorParent.setBackgroundColor(scrollRatio == 1
                        ? Color.TRANSPARENT: mFloatingContainerColor);

                anchor.setAlpha(scrollRatio);
            }

            // The tag holds the previous strictlyUnderTop value, so the XOR is true only when the
            // state flips. setupCustomScrolling seeds it with true, so no transition fires while
            // the content rests at the top.
            if (((Boolean) mFloatingContainer.getTag()) ^ strictlyUnderTop && mShowFloatingContainer) {
                if (strictlyUnderTop) {
                    mViewHolder.mActionBarShadow.setVisibility(View.GONE);
                    mViewHolder.mTopInsetBackground.setVisibility(View.GONE);
                    ViewCompat.setElevation(mFloatingContainer, 0f);
                    // A non-inset bar is see-through over the anchor. An inset bar keeps the
                    // colour that setFloatingContainerColor gave it.
                    if (!mInsetFloatingContainer) {
                        mFloatingContainer.setBackgroundColor(
                                getResources().getColor(R.color.transparent));
                    }
                } else {
                    mViewHolder.mActionBarShadow.setVisibility(View.VISIBLE);
                    mViewHolder.mTopInsetBackground.setVisibility(View.VISIBLE);
                    mFloatingContainer.setBackgroundColor(mFloatingContainerColor);
                    // Elevation is raised only while the bar is pinned, so its shadow shows only
                    // over scrolled content.
                    ViewCompat.setElevation(mFloatingContainer,
                            getResources().getDimension(R.dimen.padding_std));
                }
                // Subclasses learn that the bar became pinned (true) or returned to rest (false),
                // once per transition.
                onStickyStateChange(!strictlyUnderTop);
            }

            // Stores the current state for the next call's comparison.
            mFloatingContainer.setTag(strictlyUnderTop);
            FloatingContainerFragment.this.onScrollChanged(scrollY);

            // scroll the anchor view at half speed
            final View anchor = getAnchorView();
            // Parallax: scrollY 200 moves the anchor down 100, so it scrolls away at half the
            // content's speed.
            anchor.setTranslationY(scrollY * 0.5f);
        }

        @Override public void onDownMotionEvent() {

        }

        @Override public void onUpOrCancelMotionEvent() {

        }

        @Override
        public void onOverScrolledTop() {
            // Null when the activity does not implement OnOverscrolledListener, and then a top
            // overscroll is ignored.
            if (mOverscrollCallback != null) {
                mOverscrollCallback.onOverscrolledDetails();
            }
        }
    };

    /**
     * Runs on every layout pass of the scroll view so the offsets use the current heights of the
     * anchor and the bar; it is removed in onDestroyView.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override public void onGlobalLayout() {
            updateFloatingLayout();
        }
    };
    private boolean mFabCollapse;

    /**
     * Its fields are filled by the generated binding in ButterKnife.bind; the click handlers
     * forward to the fragment's overridable hooks.
     */
    class ViewHolder {
        @BindView(R.id.promoted_action) FrameLayout mPromotedActionButton;
        @BindView(R.id.scroll_view) ObservableScrollView mScrollView;
        @BindView(R.id.actionbar_shadow) View mActionBarShadow;
        @BindView(R.id.top_inset_background) View mTopInsetBackground;
        @BindView(R.id.scroll_view_child) View mScrollViewChild;
        @BindView(R.id.progress) View mProgress;
        @BindView(R.id.sell_boxcontainer) View mCtaContainer;
        @BindView(R.id.email_action) Button mEmailActionButton;
        @BindView(R.id.call_action) Button mCallActionButton;
        @BindView(R.id.divider_betwn_email_call) View mDividerEmailCall;

        @OnClick(R.id.email_action) public void onPromotedAction(View view) {
            FloatingContainerFragment.this.onPromotedAction();
        }

        @OnClick(R.id.call_action) public void onCallAction() {
            FloatingContainerFragment.this.onCallAction();
        }

        // animation duration and whether the FAB is currently minimized
        final int SHORT_DURATION = 200;
        public boolean isFabCompact = false;

        /**
         * Only records the compact state, on the fragment's holder; onSaveInstanceState persists
         * this flag.
         */
        public void minimizeFAB(boolean isAnimating) {
            mViewHolder.isFabCompact = true;
        }

        public void minimizeFAB() {
            minimizeFAB(true);
        }

        public void resetFab() {
            isFabCompact = false;
        }
    }

    protected ViewHolder mViewHolder;

    /**
     * Must return a laid-out view once the view exists, because the scroll callback and
     * updateFloatingLayout dereference it without a null check.
     */
    public abstract View getAnchorView();

    /**
     * The container passed is the scroll view's child FrameLayout; the view is kept for
     * getContentView, which casts it to ViewGroup.
     */
    protected abstract View inflateContentView(LayoutInflater inflater, ViewGroup container);

    /**
     * If this returns null, an empty {@link View} is used as the floating container.
     */
    protected abstract View inflateFloatingView(LayoutInflater inflater, ViewGroup container);

    /**
     * With ARGS_COLLAPSING_FAB (default true), the FAB is marked compact the first time the
     * content scrolls down; the flag check keeps it from repeating.
     */
    protected void onScrollChanged(int scrollY) {
        if (mViewHolder != null && !mViewHolder.isFabCompact && scrollY > 0 && mFabCollapse) {
            mViewHolder.minimizeFAB();
        }
    }

    protected void onAnchorScrolled(float scrollRatio) {

    }

    protected void onAnchorAlphaChange(float alpha) {

    }

    protected void onCallAction() {

    }

    protected void onPromotedAction() {

    }

    protected void onStickyStateChange(boolean sticky) {

    }

    @Override public int getMainScrollerScrollY() {
        // Returns 0 before the view is bound, so callers get a valid value at any point in the
        // lifecycle.
        if (mViewHolder != null && mViewHolder.mScrollView != null) {
            return mViewHolder.mScrollView.getScrollY();
        }
        return 0;
    }

    @Override public void prepareToContract() {

    }

    @Override public void prepareToExpand() {

    }

    public boolean isEmbeddedToolbar() {
        return mEmbeddedToolbar;
    }

    private boolean mEmbeddedToolbar;
    private boolean mShouldSetAnchorAlpha;
    private boolean mShowPromotedAction;
    private boolean mInsetForNavigation;
    private boolean mDrawBackground;
    private float mTopInset;
    private int mBottomInset;
    private View mContentView;
    private boolean mInsetFloatingContainer;
    private int mFloatingContainerColor;
    private View mFloatingContainer;
    private OnOverscrolledListener mOverscrollCallback;
    private EmbeddedToolbarListener mToolbarCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An arguments Bundle is required; every flag below is read from it without a null check.
        mEmbeddedToolbar = getArguments().getBoolean(ARGS_EMBEDDED_TOOLBAR, false);
        mShouldSetAnchorAlpha = getArguments().getBoolean(ARGS_SET_ANCHOR_VIEW_ALPHA, true);
        mShowPromotedAction = getArguments().getBoolean(ARGS_SHOW_PROMOTED_ACTION, true);
        mInsetForNavigation = getArguments().getBoolean(ARGS_INSET_FOR_NAVIGATION, true);
        // Unlike the other flags, this one defaults to false when absent.
        mDrawBackground = getArguments().getBoolean(ARGS_DRAW_BACKGROUND);
        mFabCollapse = getArguments().getBoolean(ARGS_COLLAPSING_FAB, true);
        SystemBarTintManager systemBar = new SystemBarTintManager(getActivity());
        // With the inset disabled, both insets stay 0, so no status bar or navigation bar spacing
        // is added.
        if (mInsetForNavigation) {
            SystemBarTintManager.SystemBarConfig config = systemBar.getConfig();
            mTopInset = config.getStatusBarHeight();
            boolean bottomBar = config.isNavigationAtBottom();
            // With the promoted action shown, the bottom inset equals the navigation bar height
            // only when that bar sits at the bottom. Without the button, a fixed double padding is
            // used.
            if (mShowPromotedAction) {
                mBottomInset = bottomBar ? config.getNavigationBarHeight() : 0;
            } else {
                mBottomInset = getResources().getDimensionPixelSize(R.dimen.padding_double);
            }
        }
        // An embedded toolbar handles its own menu in onCreateView, so the fragment joins the
        // activity's options menu only without one.
        if (!isEmbeddedToolbar()) {
            setHasOptionsMenu(true);
        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        // Saves false when no view was created.
        outState.putBoolean(STATE_FAB_STATUS, mViewHolder == null? false : mViewHolder.isFabCompact);
    }

    private void setupPromoButton() {
        // Skipped before the view is bound and when the promoted action is disabled.
        if (mViewHolder != null && mShowPromotedAction) {
            mViewHolder.mPromotedActionButton.setVisibility(View.VISIBLE);
        }
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read straight from the arguments because onAttach runs before onCreate sets
        // mEmbeddedToolbar.
        final boolean embeddedToolbar = getArguments().getBoolean(ARGS_EMBEDDED_TOOLBAR, false);
        if (embeddedToolbar) {
            try {
                // Required with an embedded toolbar: its navigation click calls this listener, so
                // a host that is not an EmbeddedToolbarListener fails here, with its name in the
                // message.
                mToolbarCallback = (EmbeddedToolbarListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString() + " must implement EmbeddedToolbarListener");
            }
        }
        try {
            // Optional: a host that is not an OnOverscrolledListener is only logged, and the
            // callback stays null.
            mOverscrollCallback = (OnOverscrolledListener) activity;
        } catch (ClassCastException e) {
            Timber.d("Floating container not in an activity that listens to dismiss");
        }
    }

    public int getOptionsMenuResId() {
        // -1 means no menu; onCreateView inflates a menu only for other values.
        return -1;
    }

    private Toolbar mToolbar;
    public Toolbar getToolbar () {
        return mToolbar;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        FrameLayout r = (FrameLayout) inflater.inflate(R.layout.fragment_floating_container, container, false);
        if(mDrawBackground) {
            r.setBackgroundColor(getResources().getColor(R.color.background));
        }
        // The subclass views are inflated with the scroll child as the parent; any attaching is up
        // to the subclass.
        FrameLayout f = (FrameLayout) r.findViewById(R.id.scroll_view_child);
        mContentView = inflateContentView(inflater, f);
        mFloatingContainer = inflateFloatingView(inflater, f);
        // A placeholder view lets the scrolling code use mFloatingContainer without null checks;
        // it stays 0 tall and so moves nothing.
        if(mFloatingContainer == null) {
            mFloatingContainer = new View(getActivity());
        }
        mViewHolder = new ViewHolder();
        // Binding must follow inflation because the lookups search r for the ids.
        ButterKnife.bind(mViewHolder, r);

        // Edited in place below; the button's layout params must be margin params or this cast
        // throws.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mViewHolder.mPromotedActionButton.getLayoutParams();

        if (mInsetForNavigation) {
            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            (int) mTopInset);
            mViewHolder.mTopInsetBackground.setLayoutParams(params);

            // Lifts the button above the navigation bar. Example: a 48 px bar turns a 16 px margin
            // into 64.
            layoutParams.bottomMargin += mBottomInset;

            mViewHolder.mScrollView.setPadding(mViewHolder.mScrollView.getPaddingLeft(),
                    mViewHolder.mScrollView.getPaddingTop(),
                    mViewHolder.mScrollView.getPaddingRight(),
                    mViewHolder.mScrollView.getPaddingBottom() + mBottomInset);
        }

        if (mShowPromotedAction) {
            // The edited margins are applied only when the button is shown; otherwise it is
            // removed from layout.
            mViewHolder.mPromotedActionButton.setLayoutParams(layoutParams);
        } else {
            mViewHolder.mPromotedActionButton.setVisibility(View.GONE);
        }

        if(savedInstanceState != null) {
            mInsetFloatingContainer = savedInstanceState.getBoolean(ARG_INSET_FLOATING_CONTAINER);

            // Restores the compact flag saved by onSaveInstanceState.
            boolean isFabMinimized = savedInstanceState.getBoolean(STATE_FAB_STATUS, false);
            if (isFabMinimized) {
                mViewHolder.minimizeFAB(false);
            }
        }

        // Measured without constraints so its height is known before the first layout and can size
        // the padding below.
        mViewHolder.mPromotedActionButton.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        // Example: a 56 px button with a 64 px margin gives 120 px of bottom padding, so the last
        // content is not hidden under the button; without the button only the margin counts.
        int mainPadding = (mShowPromotedAction
                ? mViewHolder.mPromotedActionButton.getMeasuredHeight() : 0) +
                layoutParams.bottomMargin;

        mViewHolder.mScrollViewChild.setPadding(0,0,0, mainPadding);

        // Must run after binding and after mFloatingContainer is set, since it tags that view and
        // attaches listeners to the bound scroll view.
        setupCustomScrolling();
        setupPromoButton();

        if(isEmbeddedToolbar()) {
            // The toolbar is taken from this fragment's layout; menu clicks go to
            // onOptionsItemSelected, and navigation clicks go to the host through the listener
            // checked in onAttach.
            mToolbar = (Toolbar) r.findViewById(R.id.embedded_toolbar);
            if (getOptionsMenuResId() != -1) {
                mToolbar.inflateMenu(getOptionsMenuResId());
            }
            mToolbar.setNavigationIcon(R.drawable.ic_back_arrow);
            mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override public boolean onMenuItemClick(MenuItem item) {
                    return onOptionsItemSelected(item);
                }
            });
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    mToolbarCallback.onUpClicked();
                }
            });
        }
        return r;
    }

    private int mInitialFloatingContainerTranslation;

    public ViewGroup getContentView() {
        return (ViewGroup) mContentView;
    }

    private void updateFloatingLayout() {
        // The bar's resting place is the anchor's bottom edge, overlapping the anchor unless
        // inset. Example: a 600 px anchor and a 56 px bar give 544; in inset mode it is 600.
        mInitialFloatingContainerTranslation = getAnchorView().getHeight() -
                (mInsetFloatingContainer ? 0 : mFloatingContainer.getHeight());

        // Replays the current scroll so the position, the alpha and the sticky state match the new
        // heights.
        mScrollCallback.onScrollChanged(mViewHolder.mScrollView.getScrollY());

        // match the floating container's height to the toolbar once laid out
        int imposedSize = getToolbarHeight();
        // When a toolbar is found, its height is copied into the bar's layout params so the two
        // line up.
        if (imposedSize > 0 && mFloatingContainer != null) {
            ViewGroup.LayoutParams lp = mFloatingContainer.getLayoutParams();
            if (lp != null) {
                lp.height = imposedSize;
            }
        }
    }

    private int getToolbarHeight() {
        if (getActivity() != null) {
            // Looks up the toolbar once from the activity and caches it; it returns 0 with no
            // activity, with no toolbar, or before the toolbar is laid out.
            if (mToolbar == null) {//don't do the lookup if we already have a reference
                mToolbar = (Toolbar) getActivity().findViewById(com.valdavio.domain.base.R.id.toolbar);
            }
        }
        return (mToolbar == null) ? 0 : mToolbar.getHeight();
    }

    private void setupCustomScrolling() {
        // Seeds the tag as under the top, the state the first scroll callback compares against.
        mFloatingContainer.setTag(true);

        mViewHolder.mScrollView.addCallbacks(mScrollCallback);

        final ViewTreeObserver vto = mViewHolder.mScrollView.getViewTreeObserver();
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(mGlobalLayoutListener);
        }
        // When the activity has a search box, a quick-return listener shows and hides it with the
        // scroll direction, and overscroll is turned off.
        if (mSearchBox == null) {
            mSearchBox = (SearchBox) getActivity().findViewById(R.id.searchbox);
        }
        if (mSearchBox != null) {
            mViewHolder.mScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            mViewHolder.mScrollView.setOnScrollChangedListener(new SpeedyQuickReturnScrollViewOnScrollChangedListener(getActivity(),
                    QuickReturnType.HEADER, mSearchBox, null) {
            });
        }

    }

    public int getFloatingContainerColor() {
        return mFloatingContainerColor;
    }

    public void setFloatingContainerColor(int floatingContainerColor) {
        mFloatingContainerColor = floatingContainerColor;
        // Needs a bound view. The status-bar strip always takes the colour, and the bar takes it
        // here only in inset mode.
        mViewHolder.mTopInsetBackground.setBackgroundColor(floatingContainerColor);
        if(mInsetFloatingContainer) {
            mFloatingContainer.setBackgroundColor(mFloatingContainerColor);
        }
    }

    public void setInsetFloatingContainer(boolean inset) {
        mInsetFloatingContainer = inset;
        if(mInsetFloatingContainer) {
            View anchor = getAnchorView();
            // A tag keyed by the layout id marks an anchor that is already padded, so repeated
            // calls do not stack the padding.
            Boolean isFloating = anchor.getTag(R.layout.fragment_floating_container) != null;
            if(!isFloating) {
                anchor.setTag(R.layout.fragment_floating_container, true);
                View parent = (View) anchor.getParent();

                int imposedSize = getToolbarHeight();
                // The anchor's parent gets extra bottom padding equal to the toolbar height, or
                // the bar's height when there is no toolbar.
                parent.setPadding(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getPaddingRight(), parent.getPaddingBottom() + (imposedSize <= 0 ? mFloatingContainer.getHeight() : imposedSize));

                mFloatingContainer.setBackgroundColor(mFloatingContainerColor);
            }
        }
    }

    protected void scrollToDeepChild(View child) {
        // The offset keeps the target below the status bar and the pinned bar.
        mViewHolder.mScrollView.scrollToDeepChild(child, (int) mTopInset +
                mFloatingContainer.getHeight());
    }

    protected void setPromotedActionVisible(boolean visible) {
        final View actionButton = mViewHolder.mPromotedActionButton;
        // The XOR is true only when the button's current state differs from the request, so
        // repeated calls with the same value do nothing.
        if (actionButton.getAlpha() > 0 ^ visible) {
            if (visible) {
                actionButton.animate().alpha(1).setDuration(200).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Made visible as the fade-in starts, which also undoes an INVISIBLE set
                        // by an earlier fade-out.
                        actionButton.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                }).start();
            } else {
                actionButton.animate().alpha(0).setDuration(200).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Hides the button a second after the fade-out, and only if it is still
                        // fully transparent, so a fade-in started meanwhile is not undone.
                        actionButton.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (actionButton.getAlpha() == 0) {
                                    actionButton.setVisibility(View.INVISIBLE);
                                }
                            }
                        }, 1000);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                }).start();
            }
        }
    }

    /**
     * Emptied in onDestroyView; clear disposes what was added while keeping the container usable
     * for the next view.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();

    public void addSubscription(Disposable subscription) {
        subscriptions.add(subscription);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        subscriptions.clear();
        // Nothing more to undo when the scroll view was never bound.
        if (mViewHolder.mScrollView == null) {
            return;
        }
        final ViewTreeObserver vto = mViewHolder.mScrollView.getViewTreeObserver();
        if (vto.isAlive()) {
            vto.removeGlobalOnLayoutListener(mGlobalLayoutListener);
        }
    }

    private boolean mDismissed;
    private long mStartTime;
    private boolean mPostedHide, mPostedShow;
    private Snackbar mSnackBar;

    @Override public void onResume() {
        super.onResume();
        // Each resume reloads, so the data is refreshed when the user returns.
        retry();
        showSecondaryDetails();
    }

    protected void showSecondaryDetails() {

    }

    protected void refresh() {

    }

    public final void retry() {
        // An error snackbar still on screen means the previous load failed; with none, the delayed
        // spinner path is taken.
        boolean showProgress = mSnackBar == null || mSnackBar.isDismissed() ||
                mSnackBar.isDimissing();
        // Cancels a pending hide so that it cannot remove the spinner for this new load.
        mViewHolder.mProgress.removeCallbacks(mDelayedHide);
        mPostedHide = false;
        if (showProgress) {
            // -1 marks a spinner that has not appeared yet; hideProgress then hides it at once.
            mStartTime = -1;
            mDismissed = false;
            if (!mPostedShow) {
                // Posted only once, however many times retry runs before it fires.
                mViewHolder.mProgress.postDelayed(mDelayedShow,
                        MIN_DELAY);
                mPostedShow = true;
            }
        } else {
            // When retrying from an error, the spinner shows at once and the snackbar is
            // dismissed.
            mViewHolder.mProgress.setVisibility(View.VISIBLE);
            if (mSnackBar != null) {
                mSnackBar.dismiss();
            }
        }
        refresh();
    }

    public void hideSnackBar() {
        if (mSnackBar != null) {
            mSnackBar.dismiss();
        }
    }

    protected void showProgress() {
        mViewHolder.mProgress.setVisibility(View.VISIBLE);
    }

    protected void hideProgress() {
        // Set before cancelling, so a show that is already running does not display the spinner.
        mDismissed = true;
        if (mShowPromotedAction) {
            mViewHolder.mPromotedActionButton.setVisibility(View.VISIBLE);
        }
        mViewHolder.mProgress.removeCallbacks(mDelayedShow);
        mPostedShow = false;
        // Example: shown at 1000 ms and hidden at 1020 ms gives a diff of 20 ms, so the hide is
        // posted after 30 ms to reach the 50 ms minimum.
        final long diff = System.currentTimeMillis() - mStartTime;
        if (diff < MIN_SHOW_TIME && mStartTime != -1) {
            // The progress spinner is removed, but we haven't shown the
            // progress spinner for long enough. Can be scheduled to run after the min show time.
            if (!mPostedHide) {
                mViewHolder.mProgress.postDelayed(mDelayedHide, MIN_SHOW_TIME - diff);
                mPostedHide = true;
            }
        } else {
            // The progress spinner is showing for a long enough time. Can be removed immediately.
            mViewHolder.mProgress.setVisibility(View.GONE);
        }
    }

    protected void showError(String error) {
        // Every pending show or hide is cancelled first so the error state is not overwritten.
        mViewHolder.mProgress.removeCallbacks(mDelayedShow);
        mViewHolder.mProgress.removeCallbacks(mDelayedHide);
        mPostedShow = false;
        mPostedHide = false;
        mViewHolder.mProgress.setVisibility(View.GONE);
        mViewHolder.mPromotedActionButton.setVisibility(View.GONE);
        // The snackbar stays until it is dismissed; its retry action reloads through retry and
        // closes it.
        mSnackBar = Snackbar.with(getActivity().getApplicationContext())
                .text(error)
                .actionLabel(R.string.retry)
                .duration(Snackbar.SnackbarDuration.LENGTH_INDEFINITE)
                .type(SnackbarType.MULTI_LINE)
                .actionColorResource(R.color.green)
                .color(getResources().getColor(
                        R.color.mainMenuBackground))
                .textColor(
                        getResources().getColor(
                                R.color.mainMenuText))
                .actionListener(new ActionClickListener() {
                    @Override public void onActionClicked(Snackbar snackbar) {
                        retry();
                        snackbar.dismiss();
                    }
                });
        // The root returned by onCreateView is a FrameLayout, so the cast to ViewGroup holds.
        SnackbarManager.show(mSnackBar, (ViewGroup) getView());
    }

    public boolean isChildVisible(View child) {
        // Reuses one Rect so no object is created per call; the result is getLocalVisibleRect's
        // answer.
        mViewHolder.mScrollView.getHitRect(scrollBounds);
        return child.getLocalVisibleRect(scrollBounds);
    }

    private Rect scrollBounds = new Rect();

    private final Runnable mDelayedHide = new Runnable() {
        @Override
        public void run() {
            // Resets the state so the next load starts fresh.
            mPostedHide = false;
            mStartTime = -1;
            mViewHolder.mProgress.setVisibility(View.GONE);
        }
    };

    private final Runnable mDelayedShow = new Runnable() {
        @Override
        public void run() {
            // Records the start time only when the spinner actually appears, and skips it if
            // hideProgress has already run.
            mPostedShow = false;
            if (!mDismissed) {
                mStartTime = System.currentTimeMillis();
                mViewHolder.mProgress.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void hideAnchorView() {
        getAnchorView().setVisibility(View.INVISIBLE);
    }

    @Override
    public void showAnchorView() {
        getAnchorView().setVisibility(View.VISIBLE);
    }

    @Override
    public Fragment asFragment() {
        return this;
    }

    @Override public String getCurrentImageUrl() {
        // No image by default; subclasses that show one override this.
        return null;
    }

    @Override
    public void loadProperty(int propertyId) {

    }

    @Override
    public void loadFullDetails(int propertyId) {

    }

    @Override
    public boolean smoothScrollToSharedImage() {
        return false;
    }
}
