/*
 * Binds one search result to a card built around a swipeable gallery pager. Page 0 is tracked as
 * the map and later pages as photos, and the card also manages onboarding hints, tracking events
 * and the contact-agent action. The constructor injects three boolean preferences, builds the
 * adapter and wires the page-change, page-transform and touch listeners once. bind then does one
 * of two things: it fully reinitialises for a new entry, or it only refreshes the overlay
 * animation and hints for the same entry. Each entry's UiSettings carry state across rebinds, and
 * a lazily created Handler runs the delayed hint job until freeResources clears it.
 */
package com.valdavio.domain.ui.listings.snazzy;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.features.PreferenceOnboardGalleryMap;
import com.valdavio.domain.features.PreferenceOnboardGalleryPhoto;
import com.valdavio.domain.features.PreferenceRollingShareShowcase;
import com.valdavio.domain.lite.pojo.adapter.AdvertiserContact;
import com.valdavio.domain.basefeature.pojo.adapter.LifecycleStatus;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.lite.tracking.RecyclerListviewActions;
import com.valdavio.domain.pojo.SearchResultEntry;
import com.valdavio.domain.tracking.ListingActions;
import com.valdavio.domain.ui.AspectRatioViewPager;
import com.valdavio.domain.ui.ContactFormDialogFragment;
import com.valdavio.domain.ui.MainActivity;
import com.valdavio.domain.ui.PicassoImageView;
import com.valdavio.domain.ui.listings.ListEntryCallback;

import javax.inject.Inject;

/**
 * Shows a viewpager of a listing with gallery & map on first 2 pages
 * Deals with keeping images in memory
 * <p/>
 */
public abstract class GalleryListingViewHolder extends SearchListingHolder<SearchResultEntry> implements GalleryAdapter.ListingImageGalleryListener {

    private static final int NONE = -1;
    @BindView(R.id.listing_status)
    TextView mListingStatus;
    @BindView(R.id.listing_price)
    TextView mListingPrice;
    @BindView(R.id.listing_address)
    TextView mListingAddress;
    @BindView(R.id.inspection_time)
    TextView mInspectionTime;
    @BindView(R.id.beds)
    TextView mBeds;
    @BindView(R.id.baths)
    TextView mBaths;
    @BindView(R.id.parking)
    TextView mParking;
    @BindView(R.id.agency_logo)
    ImageView mAgencyLogo;

    @BindView(R.id.gallery_pager)
    AspectRatioViewPager mGalleryPager;

    @BindView(R.id.inspection_container)
    ViewGroup mInspectionContainer;
    @BindView(R.id.auction)
    TextView mAuctionDate;

    @BindView(R.id.hints)
    View mHints;
    @BindView(R.id.left_hint)
    View mLeftHint;
    @BindView(R.id.right_hint)
    View mRightHint;

    @BindView(R.id.pager_overlay_container)
    View mPagerOverlayContainer;

    @BindView(R.id.agency_branding_container)
    View mAgencyBrandingContainer;

    @BindView(R.id.list_item_root)
    ViewGroup mItemContainer;

    @BindView(R.id.email_agent_from_listing)
    ImageView mEmailAgent;
    /**
     * Cleared the first time the user selects page 0, and read by HintsUpdater to show the left
     * hint. The photo preference below does the same for any other page and the right hint.
     */
    @Inject
    @PreferenceOnboardGalleryMap
    BooleanPreference mOnBoardGalleryMap;
    @Inject
    @PreferenceOnboardGalleryPhoto
    BooleanPreference mOnBoardGalleryPhoto;
    @Inject
    @PreferenceRollingShareShowcase
    BooleanPreference mRollingShareShowcase;
    private Handler mHandler;
    /**
     * Holds the last state from onPageScrollStateChanged. The page transformer checks it for
     * SCROLL_STATE_DRAGGING when deciding whether to start a deferred image load.
     */
    private int mScrollState;
    /**
     * Shared by the page transformer's fade and the hint fade-in.
     */
    private Interpolator mInterpolator = new DecelerateInterpolator();
    /**
     * Posted in initialiseViewHolder to jump to item 1 without animation, so a multi-page gallery
     * opens on the first photo rather than on page 0.
     */
    private Runnable mRunnable;

    protected SearchResultListingGalleryAdapter mAdapter;

    protected SearchResultEntry mEntry;

    /**
     * Stays false until the user drags the pager, so programmatic page changes such as mRunnable's
     * jump to item 1 trigger no tracking or preference updates. It is reset for each new entry.
     */
    boolean mTrackGalleryScroll = false;

    /**
     * The most recently posted hint job, kept so a rebind can cancel it before posting a new one.
     */
    private HintsUpdater mHintsUpdater;

    public GalleryListingViewHolder(int layoutId, ViewGroup parent) {
        super(layoutId, parent);

        final Context context = itemView.getContext();

        ((DomainApplication) context.getApplicationContext()).inject(this);

        // Injection happens just above, before the adapter exists. The layout id, as a string,
        // becomes the adapter's cache tag, so holders inflated from the same layout pass the same
        // tag.
        mAdapter = createGalleryAdapter(context, String.valueOf(layoutId));

        mGalleryPager.setPageMargin(context.getResources().getDimensionPixelSize(R.dimen.listing_gallery_margin));
        mGalleryPager.setPageMarginDrawable(R.drawable.image_placeholder);

        // Keeps one page on each side of the current one alive, so from item 1 both page 0 and
        // item 2 stay attached.
        mGalleryPager.setOffscreenPageLimit(1);

        mRunnable = new Runnable() {
            @Override
            public void run() {
                mGalleryPager.setCurrentItem(1, false);
            }
        };

        mGalleryPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page selections are ignored until a drag has happened for this entry.
                if (mTrackGalleryScroll) {
                    trackListingView();

                    showEnquireButton();

                    // Selecting page 0 logs MAP_SHOWN and retires the map onboarding flag. Any
                    // other page retires the photo flag, logs the gallery scroll and marks the
                    // entry so the enquire button is shown on later binds.
                    if (position == 0) {
                        mTrackingManager.event(RecyclerListviewActions.MAP_SHOWN, null, mEntry.getListingType(), mEntry.getId().longValue());

                        if (mOnBoardGalleryMap.get()) {
                            mOnBoardGalleryMap.set(false);
                        }
                    } else {
                        if (mOnBoardGalleryPhoto.get()) {
                            mOnBoardGalleryPhoto.set(false);
                        }

                        trackGalleryScroll();

                        mEntry.getUiSettings().setShowEnquiryButton(true);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Only a user drag arms tracking; the settling and idle states leave the flag as
                // it is.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mTrackGalleryScroll = true;
                }

                mScrollState = state;
            }
        });

        final int backgroundColor = context.getResources().getColor(R.color.image_placeholder);
        mGalleryPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View view, float position) {
                // Fades pages toward the placeholder colour as they move off centre. Position 0
                // gives 1.0, a full page away gives 1 - 1*0.3 = 0.7, and half a page gives 1 -
                // 0.75*0.3 = 0.775, because the decelerate curve maps 0.5 to 0.75.
                final float transparency = 1.0f - (mInterpolator.getInterpolation(Math.abs(position)) * 0.3f);
                final PicassoImageView imageView = ((PicassoImageView) view);
                imageView.setColorFilter(DomainUtils.adjustColorAlpha(backgroundColor, transparency));

                // A deferred image loads only for the view tagged position 0, once it is more than
                // minus one scale factor from centre. It also needs the user to be dragging, or
                // the adapter count to be at most ceil(1/scale factor). For example, with a scale
                // factor of 0.5, ceil(1/0.5) = 2, so a two-page gallery loads without a drag.
                if (imageView.isDeferred() && (Integer) imageView.getTag(R.id.position) == 0 && position > -1 * mGalleryPager.getScaleFactor() &&
                        (mScrollState == ViewPager.SCROLL_STATE_DRAGGING || mAdapter.getCount() <= Math.ceil(1 / mGalleryPager.getScaleFactor()))) {
                    imageView.loadDeferred();
                }
            }
        });

        mGalleryPager.setAdapter(mAdapter);

        mGalleryPager.setOnInterceptTouchEventListener(new AspectRatioViewPager.OnInterceptTouchEventListener() {
            @Override
            public void onTouchEvent(MotionEvent event, boolean isViewSettling) {
                // The pager forwards its touches to the card root when one exists. While the pager
                // is settling, the event is changed to a cancel first, so the card sees the
                // gesture end instead of acting on it.
                if (mItemContainer != null) {
                    if (isViewSettling) {
                        // Cancel the touch event within the item container while the pager is settling
                        event.setAction(MotionEvent.ACTION_CANCEL);
                        mItemContainer.onTouchEvent(event);
                    } else {
                        mItemContainer.onTouchEvent(event);
                    }
                }
            }
        });
    }

    private void trackListingView() {
        // The carousel view event fires once per entry, then the flag on that entry's UiSettings
        // is cleared so later page selections skip it.
        if (mEntry.getUiSettings().isTrackListingView()) {
            mTrackingManager.event(RecyclerListviewActions.SEARCH_CAROUSEL_VIEW, null, mEntry.getListingType(), mEntry.getId().longValue());

            mEntry.getUiSettings().setTrackListingView(false);
        }
    }

    @OnClick(R.id.email_agent_from_listing)
    protected void agentPhotoClicked(View view) {

        mTrackingManager.event(ListingActions.AGENT_PHOTO_CLICK);

        final String description = mEntry.getAddress();
        String logoUrl = null;
        // The logo URL stays null when the advertiser or its images are missing. With no
        // advertiser at all, the colour falls back to the green resource.
        if (mEntry.getAdvertiser() != null && mEntry.getAdvertiser().getImages() != null) {
            logoUrl = mEntry.getAdvertiser().getImages().getLogoUrl();
        }
        final int preferredColor;
        if (mEntry.getAdvertiser() == null) {
            preferredColor = itemView.getContext().getResources().getColor(R.color.green);
        } else {
            preferredColor = mEntry.getAdvertiser().getPreferredColourInt((itemView.getContext()));
        }

        // Uses the first advertiser contact's image, if there is one. A missing search mode falls
        // back to BUY, and the listing type is always PROPERTY.
        String agentImageUrl = null;
        if (mEntry.getAdvertiser() != null && mEntry.getAdvertiser().getAdvertiserContactList() != null
                && !mEntry.getAdvertiser().getAdvertiserContactList().isEmpty()) {
            agentImageUrl = ((AdvertiserContact) mEntry.getAdvertiser().getAdvertiserContactList().get(0)).getImageUrl();
        }
        ContactFormDialogFragment contactFormDialogFragment = ContactFormDialogFragment.
                newListFormInstance(agentImageUrl, description, preferredColor,
                        logoUrl, mEntry.getSearchMode() == null ? SearchMode.BUY : mEntry.getSearchMode(), ListingType.PROPERTY,
                        mEntry.getId().intValue());

        // Requires the holder's context to be a MainActivity. commitAllowingStateLoss lets the
        // dialog be added even after the activity has saved its state, but such a transaction is
        // not restored with that state.
        FragmentManager fragmentManager = ((MainActivity) itemView.getContext()).getSupportFragmentManager();
        fragmentManager.beginTransaction().add(contactFormDialogFragment, "wtf").commitAllowingStateLoss();
    }

    /**
     * Called from this class's constructor, so an override runs before the subclass's own field
     * initialisers.
     */
    protected SearchResultListingGalleryAdapter createGalleryAdapter(Context context, String cacheTag) {
        return new SearchResultListingGalleryAdapter(context, cacheTag);
    }

    @Override
    public void bind(final SearchResultEntry entry) {
        // On the first bind mEntry is null and equals returns false, so a new entry, or the first
        // one, rebuilds the pager, labels and enquire state. Rebinding the same entry only runs
        // updateViewHolder.
        if (!entry.equals(mEntry)) {
            initialiseViewHolder(entry);
        }

        updateViewHolder(entry);
    }

    protected abstract void hideEnquireButton();

    protected abstract void showEnquireButton();

    private void updateViewHolder(final SearchResultEntry entry) {
        // An overlay still holding an animation, such as the fade-out started in itemClicked, gets
        // a fade-in. Its end listener clears the animation, so the next bind skips this block.
        if (mPagerOverlayContainer.getAnimation() != null) {

            final Animation fadeAnimation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.fade_in_fill_after);
            fadeAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Nothing
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mPagerOverlayContainer.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // Nothing
                }
            });


            if (mAgencyBrandingContainer != null) {
                // Agency branding view is not present in every layout
                Animation brandingFade = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.fade_in_fill_after);
                mAgencyBrandingContainer.startAnimation(brandingFade);
            }

            mPagerOverlayContainer.startAnimation(fadeAnimation);
        }

        // The address colour is reset on every bind, not just for new entries.
        mListingAddress.setTextColor(itemView.getContext().getResources().getColor(R.color.translucent_black_60));

        SearchResultEntry.UiSettings uiSettings = entry.getUiSettings();

        // The Handler is created only when hints may show. freeResources drops it, so it is
        // recreated on the next bind that needs it.
        if (mHandler == null && (uiSettings.isShowGalleryHints() || uiSettings.isShowMapHints())) {
            mHandler = new Handler();
        }

        // The pending updater is cancelled by flag rather than removed, so the old Runnable still
        // runs but does nothing. Each such bind restarts the 1500 ms delay.
        if (uiSettings.isShowGalleryHints() || uiSettings.isShowMapHints()) {
            if (mHintsUpdater != null) {
                mHintsUpdater.cancel();
            }

            mHandler.postDelayed(mHintsUpdater = new HintsUpdater(), HintsUpdater.HINTS_DELAY_MILLIS);
        }
    }

    protected abstract void trackGalleryScroll();

    private void initialiseViewHolder(SearchResultEntry entry) {
        // Set first because the pager listeners, the adapter callbacks and HintsUpdater all read
        // mEntry.
        mEntry = entry;

        mTrackGalleryScroll = false;

        final Resources res = itemView.getContext().getResources();

        // Setting the adapter again makes the pager drop its old pages and rebuild them from the
        // new entry.
        mAdapter.setEntry(entry, this);
        mGalleryPager.setAdapter(mAdapter);

        // With a single page there is nothing to jump to. Otherwise the jump to item 1 is posted,
        // so it runs on a later pass of the main loop rather than inside bind.
        if (mAdapter.getCount() > 1) {
            mGalleryPager.post(mRunnable);
        }

        if (mEntry.getUiSettings().isShowEnquiryButton()) {
            showEnquireButton();
        } else {
            hideEnquireButton();
        }

        // Listing status
        final LifecycleStatus lifecycleStatus = entry.getLifecycleStatus();
        // A missing lifecycle status becomes an empty label.
        DomainUtils.setupListingStatusLabel(null == lifecycleStatus ? "" : lifecycleStatus.getLabel(), mListingStatus, res, true);
        mListingPrice.setText(entry.getPrice());

        // Hints start hidden for each new entry; only HintsUpdater reveals them.
        mHints.setVisibility(View.INVISIBLE);

        mListingAddress.setText(entry.getAddress());
        DomainUtils.updatePropertyFeatureViews(entry.getBedroomCount(), mBeds, entry.getBathroomCount(), mBaths,
                entry.getCarspaceCount(), mParking);
    }

    @Override
    protected void itemClicked(final SearchResultEntry entry) {
        final Context context = itemView.getContext();
        // With a transition, the overlay fades out first and the shared-element click fires when
        // that animation ends. Without one, the callback is called at once with no shared view.
        final boolean transitionNeeded = entry.getUiSettings().isTransitionFromListIfPossible();

        if (transitionNeeded) {
            final Animation fadeAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out_fill_after);

            fadeAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Nothing
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    itemClickWithSharedElement(context, entry);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // Nothing
                }
            });

            if (mAgencyBrandingContainer != null) {
                // Agency branding view is not present in every layout
                Animation brandingFade = AnimationUtils.loadAnimation(context, R.anim.fade_out_fill_after);
                mAgencyBrandingContainer.startAnimation(brandingFade);
            }

            mPagerOverlayContainer.startAnimation(fadeAnimation);
        } else {

            ((ListEntryCallback) context).onPropertyListItemClicked(entry, entry, null);
        }
    }

    private void itemClickWithSharedElement(final Context context, final SearchResultEntry entry) {
        // Page 0 has no photo to share, so the pager animates to item 1. The click is delivered
        // after the platform's short animation time, using the view at position 1.
        if (mGalleryPager.getCurrentItem() == 0) {
            // Switch to first photo
            mGalleryPager.setCurrentItem(1, true);

            mGalleryPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((ListEntryCallback) context).onPropertyListItemClicked(entry, entry, mGalleryPager.findViewAtPosition(1));
                }
            }, context.getResources().getInteger(android.R.integer.config_shortAnimTime));
        } else {
            ((ListEntryCallback) context).onPropertyListItemClicked(entry, entry, mGalleryPager.findViewAtPosition(mGalleryPager.getCurrentItem()));
        }
    }

    @Override
    public void onGalleryItemClicked(View photo) {
        // With fewer than two attached pages, a photo tap acts as a card tap; otherwise photo taps
        // do nothing here.
        if (mGalleryPager.getChildCount() < 2) {
            itemClicked(mEntry);
        }
    }

    @Override
    public void freeResources() {
        super.freeResources();

        // Each attached page is cast to PicassoImageView, the same assumption the page transformer
        // makes.
        for (int i = 0; i < mGalleryPager.getChildCount(); i++) {
            final PicassoImageView imageView = (PicassoImageView) mGalleryPager.getChildAt(i);

            imageView.freeResources();
        }

        if (mHandler != null) {
            // Removing all callbacks also drops any pending HintsUpdater and the delayed hint
            // fade-out, and the Handler is rebuilt by a later bind.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * A delayed job that fades the onboarding hints in over 300 ms, keeps them up for 5000 ms,
     * then fades them out. Each side shows only while its preference is still true.
     */
    private class HintsUpdater implements Runnable {

        private static final int HINTS_DELAY_MILLIS = 1500;
        private static final int HINT_ANIMATION_DURATION = 300;
        private static final int HINT_VISIBLE_DURATION = 5000;

        private boolean mCancelled;

        @Override
        public void run() {
            // Everything is rechecked at run time, since a swipe during the 1500 ms wait may have
            // cleared a preference. If both preferences are already false, nothing shows.
            if (!mCancelled && (mEntry.getUiSettings().isShowGalleryHints() || mEntry.getUiSettings().isShowMapHints()) &&
                    (mOnBoardGalleryMap.get() || mOnBoardGalleryPhoto.get())) {

                mLeftHint.setVisibility(mOnBoardGalleryMap.get() ? View.VISIBLE : View.INVISIBLE);
                mRightHint.setVisibility(mOnBoardGalleryPhoto.get() ? View.VISIBLE : View.INVISIBLE);

                mHints.setVisibility(View.VISIBLE);
                mHints.setAlpha(0);
                mHints.animate().alpha(1).setDuration(HINT_ANIMATION_DURATION).setInterpolator(mInterpolator).start();

                // The fade-out is queued on the same Handler, so freeResources cancels it along
                // with everything else.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mHints.animate().alpha(0).setDuration(HINT_ANIMATION_DURATION).start();
                    }
                }, HINT_VISIBLE_DURATION);
            }
        }

        /**
         * Only sets a flag; the posted Runnable stays queued and returns at once when it runs.
         */
        public void cancel() {
            mCancelled = true;
        }
    }
}
