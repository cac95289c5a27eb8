/*
 * Binds one search-result listing card: a gallery pager whose page 0 holds a map, agent call and
 * email buttons, a collapse toggle and timed onboarding hints. The constructor injects
 * dependencies, hands the binding this holder as its handlers and builds the gallery, hint and
 * collapse state once. Each bind installs a fresh view model but rebuilds the gallery only when
 * the entry changes. The page transformer starts the MapView lazily once the map page comes into
 * view. Pager callbacks update a shared GalleryPagerState that controls tracking and clears
 * onboarding preferences, while a Handler schedules hint fade-ins and fade-outs; freeResources and
 * onViewDetached release images, pending callbacks and agent requests.
 */
package com.valdavio.domain.efml;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Address;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.viewpager.widget.ViewPager;

import au.com.obtedex.analytics.actions.AgentCalledActions;
import au.com.obtedex.analytics.actions.EmailAgentActions;
import au.com.obtedex.analytics.actions.ListingDetailsActions;
import au.com.obtedex.analytics.actions.RecyclerListviewActions;
import au.com.obtedex.core.ui.helper.IntentHelper;
import au.com.obtedex.firebaseabtesting.AbTestManager;

import butterknife.Action;
import butterknife.ViewCollections;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.ui.PicassoImageView;
import com.valdavio.domain.basefeature.utils.MapUtil;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.databinding.ItemSearchResultEfmlBinding;
import com.valdavio.domain.search.ShortListHandler;
import com.valdavio.domain.search.pojo.SearchResultEntry;
import com.valdavio.domain.search.pojo.UiSettings;
import com.valdavio.domain.search.ui.AspectRatioViewPager;
import com.valdavio.domain.search.ui.listings.CallEmailToAgentListener;
import com.valdavio.domain.search.ui.listings.CallListener;
import com.valdavio.domain.search.ui.listings.LiteListEntryCallback;
import com.valdavio.domain.search.ui.listings.snazzy.GalleryListingViewHolder;
import com.valdavio.domain.search.ui.listings.snazzy.SearchListingHolder;
import com.valdavio.domain.ui.listings.ListingItemTrackingUtils;
import com.valdavio.domain.ui.listings.snazzy.ListingViewType;
import com.valdavio.domain.ui.listings.snazzy.TopSpotListingEvent;
import com.valdavio.domain.ui.listings.snazzy.GalleryAdapter;
import com.valdavio.domain.util.DataBindingUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.squareup.otto.Bus;

import io.reactivex.MaybeObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements the gallery listener so the adapter can report page taps back here through
 * onGalleryItemClicked.
 */
public class SearchResultListingHolder extends SearchListingHolder<SearchResultEntry> implements GalleryAdapter.ListingImageGalleryListener {
    /**
     * Page the pager moves to after a new entry is bound; the transformer treats the page tagged 0
     * as the map, so starting at 1 keeps the map off-screen and unloaded until the user swipes
     * back to it.
     */
    private static final int INITIAL_GALLERY_POSITION = 1;

    @Inject
    DomainTrackingManager mTrackingManager;
    @Inject
    CallEmailToAgentListener callEmailToAgentListener;
    @Inject
    AbTestManager mAbTestManager;
    @Inject
    Bus mBus;

    /**
     * Stays true until the user first selects page 0; onPageSelected clears it and HintsUpdater
     * reads it to decide whether the map hint still shows.
     */
    @Inject
    BooleanPreference mOnBoardGalleryMap;

    /**
     * Same idea for photos: cleared the first time a page index above 1 is selected.
     */
    @Inject
    BooleanPreference mOnBoardGalleryPhoto;

    private ItemSearchResultEfmlBinding mItemBinding;


    /**
     * Created once in the constructor and reused; initialiseViewHolder gives it each new entry and
     * re-attaches it to the pager.
     */
    private SearchResultListingGalleryAdapter mAdapter;

    /**
     * Entry last passed to initialiseViewHolder; bind compares against it to skip rebuilding the
     * gallery, and the tracking, hint and agent code read it, so those paths expect at least one
     * bind first.
     */
    private SearchResultEntry mListingEntry;

    /**
     * Hint group view taken from the binding in initialiseViewHolder and faded in and out by
     * HintsUpdater.
     */
    private View mHints;
    /**
     * Only the newest scheduled updater stays live; each updateViewHolder call cancels the
     * previous one through its flag before posting a new one.
     */
    private HintsUpdater mHintsUpdater;
    private Interpolator mInterpolator = new DecelerateInterpolator();
    /**
     * Created lazily in updateViewHolder and set back to null in freeResources after dropping all
     * its pending callbacks; HintsUpdater checks it for null, so a run after release does nothing.
     */
    private Handler mHandler;

    /**
     * Views hidden together while the card is collapsed: filled with layer1 and layer3 by
     * setCollapsingViews and toggled in collapseIconClicked.
     */
    private List<View> collapsingViews = new ArrayList<>();
    /**
     * Posted after a new entry's adapter is attached, to jump the pager to
     * INITIAL_GALLERY_POSITION without animation.
     */
    private Runnable mRunnable;

    public SearchResultListingHolder(ViewGroup parent) {
        // The binding is inflated here only so its root can reach the superclass; the binding
        // itself is recovered from itemView just below.
        super(ItemSearchResultEfmlBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());

        // Injection has to come before setUpHints, which reads the two onboarding preferences.
        DomainApplication.mainComponent.inject(this);
        mItemBinding = DataBindingUtil.getBinding(itemView);
        mItemBinding.setHandlers(this);
        // Gallery setup goes first because it creates mAdapter and the gallery state that the page
        // transformer and pager callbacks read.
        setUpGallery();
        setUpHints();
        setCollapsingViews();
    }

    private void setCollapsingViews() {
        collapsingViews.add(mItemBinding.layer1);
        collapsingViews.add(mItemBinding.layer3);
    }

    private void setUpHints() {
        // Seeded from the preferences as they stand now; HintsUpdater refreshes both flags right
        // before each display, since page visits may have cleared the preferences in the meantime.
        HintsState hintsState = new HintsState();
        hintsState.isGalleryOnboardingNeeded.set(mOnBoardGalleryPhoto.get());
        hintsState.isMapOnboardingNeeded.set(mOnBoardGalleryMap.get());
        mItemBinding.setHintsState(hintsState);
    }


    private void setUpGallery() {
        // Starts idle on the initial page with scroll tracking off; tracking turns on only once
        // the user drags, in onPageScrollStateChanged.
        GalleryPagerState galleryPagerState = new GalleryPagerState();
        galleryPagerState.scrollState.set(ViewPager.SCROLL_STATE_IDLE);
        galleryPagerState.previousPosition.set(INITIAL_GALLERY_POSITION);
        mItemBinding.setGalleryState(galleryPagerState);
        mAdapter = createGalleryAdapter(itemView.getContext());
        // Kept in a field so the same Runnable can be posted on every entry change.
        mRunnable = new Runnable() {
            @Override
            public void run() {
                mItemBinding.galleryPager.setCurrentItem(INITIAL_GALLERY_POSITION, false);
            }
        };
        final AspectRatioViewPager galleryPager = mItemBinding.galleryPager;
        // The transformer runs for each page on every scroll frame, so the map work below is
        // guarded by a per-MapView load_map tag that is cleared on first load.
        galleryPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            public void transformPage(final View page, float position) {

                // Example: with a scale factor of 0.5 the map page qualifies once its position is
                // above -0.5; if the adapter has 2 pages, ceil(1 / 0.5) = 2 and 2 <= 2, so the map
                // loads even without a drag.
                if ((int) page.getTag(R.id.position) == 0 &&// only the map page (position tag 0)
                        (position > -1 * galleryPager.getScaleFactor()) && // map page is within the scale factor offset
                        (mItemBinding.getGalleryState().scrollState.get() == ViewPager.SCROLL_STATE_DRAGGING ||// user is dragging the pager
                                mAdapter.getCount() <= Math.ceil((float) 1 / galleryPager.getScaleFactor()))) {// or all pages fit on screen, so no scrolling happens

                    final MapView mapView = (MapView) page.findViewById(R.id.mapcontainer);
                    // The tag is a one-shot flag: it is cleared before the async work starts, so
                    // later frames only log and skip instead of creating the map again.
                    if ((boolean) mapView.getTag(R.bool.load_map)) {

                        mapView.setTag(R.bool.load_map, false);

                        final ImageView mapPlaceHolderView = (ImageView) page.findViewById(R.id.iv_map_placeholder);

                        Timber.d("Loading MapView");

                        mapView.setVisibility(View.VISIBLE);

                        // Initialises the Maps SDK before the MapView is created and before marker
                        // helpers run in onMapReady.
                        MapsInitializer.initialize(itemView.getContext());


                        // A null bundle is passed because no saved map state is kept for this
                        // card.
                        mapView.onCreate(null);
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @SuppressWarnings("MissingPermission")
                            @Override
                            public void onMapReady(final GoogleMap googleMap) {
                                MapUtil.setStaticMapUiSettings(googleMap);
                                // Three cases: a geolocation draws a marker or circle depending on
                                // the draw_marker tag; failing that, a non-empty address is
                                // geocoded on the io scheduler and marked on the main thread;
                                // otherwise nothing is drawn and the placeholder stays.
                                if (mItemBinding.getSearchResultEntryViewModel().getSearchResultEntry().getGeoLocation() != null) {

                                    if ((boolean) mapView.getTag(R.bool.draw_marker)) {
                                        DomainUtils.showMarker(mItemBinding.getSearchResultEntryViewModel().getSearchResultEntry().getGeoLocation().asLatLng(), googleMap, mapView.getResources(), R.drawable.map_pin_selected_no_padding);
                                    } else {
                                        MapUtil.showCircle(mItemBinding.getSearchResultEntryViewModel().getSearchResultEntry().getGeoLocation().asLatLng(), googleMap, mapView.getContext());
                                    }
                                    // The placeholder image stays over the map until its tiles
                                    // finish loading, then fades out over 500 ms.
                                    googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                                        @Override
                                        public void onMapLoaded() {
                                            MapUtil.fadeoutImagePlaceholder(mapPlaceHolderView, 500);
                                        }
                                    });

                                } else if (!TextUtils.isEmpty(mItemBinding.getSearchResultEntryViewModel().getSearchResultEntry().getAddress())) {

                                    // address is available
                                    MapUtil.getGeoCodedAddress(itemView.getContext(), mItemBinding.getSearchResultEntryViewModel().getSearchResultEntry().getAddress())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new MaybeObserver<Address>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {

                                                }

                                                @Override
                                                public void onSuccess(Address address) {
                                                    Timber.d("Returned address: %s", address.toString());
                                                    // Geocoded coordinates always get a marker, whatever
                                                    // the draw_marker tag says.
                                                    DomainUtils.showMarker(new LatLng(address.getLatitude(), address.getLongitude()), googleMap, mapView.getResources(), R.drawable.map_pin_selected_no_padding);
                                                    googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                                                        @Override
                                                        public void onMapLoaded() {
                                                            MapUtil.fadeoutImagePlaceholder(mapPlaceHolderView, 500);
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    // A failed lookup is only logged, so the placeholder
                                                    // stays over the map.
                                                    Timber.d("Error fetching address: %s", e.getLocalizedMessage());
                                                }

                                                @Override
                                                public void onComplete() {
                                                    // For a Maybe, completing without success means no
                                                    // address came back; the placeholder again stays in
                                                    // place.
                                                    Timber.d("onComplete fetching address");
                                                }
                                            });

                                }
                            }
                        });

                    } else {
                        Timber.d("Maps already loaded so skip");
                    }
                }


            }
        });

        galleryPager.setAdapter(mAdapter);

        // Forwards the pager's touches to the card root so the root sees gestures the pager
        // consumes; while the pager is settling, the event is changed to ACTION_CANCEL so the root
        // drops the gesture instead of treating it as a tap.
        galleryPager.setOnInterceptTouchEventListener(new AspectRatioViewPager.OnInterceptTouchEventListener() {
            @Override
            public void onTouchEvent(MotionEvent ev, boolean isViewSettling) {


                View mListItemRoot = mItemBinding.listItemRoot;
                if (mListItemRoot != null) {

                    if (isViewSettling) {
                        // setAction changes the event object itself, not a copy.
                        ev.setAction(MotionEvent.ACTION_CANCEL);
                        mListItemRoot.onTouchEvent(ev);
                    } else {
                        mListItemRoot.onTouchEvent(ev);
                    }
                }
            }
        });

    }

    /**
     * The tracking event is sent only when the listing type maps to a tracking action, with 0 as
     * its value; navigation through itemClicked happens either way.
     */
    public void onClick(SearchResultEntry listingEntry) {
        RecyclerListviewActions tracking = getItemClickGATracking();
        String label = getItemClickGATrackingLabel();
        if (tracking != null) {
            tracking.setInRecommendation(listingEntry.isInRecommendation());
            Map<String, String> params = ListingItemTrackingUtils.getTrackingParameterMap(listingEntry);
            mTrackingManager.event(tracking, label, listingEntry.getListingType(), listingEntry.getId(), 0L, params);
        }
        itemClicked(listingEntry);
    }


    /**
     * The listener resolves the agent's phone. On success the number is dialled if an activity can
     * handle the call intent, otherwise an insert-contact screen opens with it, and two call
     * events are tracked. On failure one event is tracked and an alert is shown.
     */
    public void onCallCtaButtonClicked(final SearchResultEntry listingEntry) {
        callEmailToAgentListener.onCallClick(listingEntry, new CallListener() {
            @Override
            public void onCallSuccess(String phone) {
                Timber.d("Called Success. phone: %s", phone);
                Intent intent = DomainUtils.createCallPhoneIntent(phone);
                if (IntentHelper.INSTANCE.isIntentAvailable(itemView.getContext(), intent)) {
                    itemView.getContext().startActivity(intent);
                } else {
                    itemView.getContext().startActivity(DomainUtils.createInsertContactIntent(phone));
                }
                mTrackingManager.event(AgentCalledActions.SR_CALL_CLICK, null, listingEntry.getListingType(), listingEntry.getId());
                mTrackingManager.event(AgentCalledActions.CALL_CLICK, null, listingEntry.getListingType(), listingEntry.getId());
            }

            @Override
            public void onCallFailed() {
                Timber.d("Called Failed.");
                mTrackingManager.event(AgentCalledActions.SR_CALL_FAILED, null, listingEntry.getListingType(), listingEntry.getId());
                DomainUtils.showAlertDialog(itemView.getContext(), itemView.getContext().getString(R.string.text_error_agent_call_phone_missing)).show();
            }
        });
    }


    public void onEmailCtaButtonClicked(SearchResultEntry listingEntry) {
        mTrackingManager.event(EmailAgentActions.SR_EMAIL_BUTTON_CLICK, null, listingEntry.getListingType(), listingEntry.getId());
        mTrackingManager.event(ListingDetailsActions.ENQUIRY_FORM_REVEALED, null, listingEntry.getListingType(), listingEntry.getId());
        // The context is cast to AppCompatActivity, so this card has to be inflated from an
        // activity context.
        callEmailToAgentListener.onEmailClick((AppCompatActivity) itemView.getContext(), listingEntry);
    }

    /**
     * When the entry's settings allow a transition, the overlay fades out first and navigation
     * runs from the animation's end callback; otherwise the host is told at once with no shared
     * view. Either way the context has to implement LiteListEntryCallback.
     */
    @Override
    protected void itemClicked(final SearchResultEntry listingEntry) {
        final Context context = itemView.getContext();
        if (listingEntry.getUiSettings().isTransitionFromListIfPossible()) {
            Animation anim = getFadeOutFillAfterAnimation(context, listingEntry);
            final ItemSearchResultEfmlBinding binding = DataBindingUtil.findBinding(itemView);
            binding.overlayContainer.startAnimation(anim);
        } else {
            ((LiteListEntryCallback) context).onPropertyListItemClicked(listingEntry, listingEntry, null);
        }


    }

    /**
     * If the map page is current, the pager first animates to page 1 and navigation waits the
     * platform short animation time, so the view shared with the next screen is a photo page;
     * otherwise the current page's view is shared.
     */
    private void itemClickWithSharedElement(final Context context, final SearchResultEntry listingEntry) {
        if (mItemBinding.galleryPager.getCurrentItem() == 0) {

            mItemBinding.galleryPager.setCurrentItem(1, true);
            mItemBinding.galleryPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((LiteListEntryCallback) context).onPropertyListItemClicked(listingEntry, listingEntry, mItemBinding.galleryPager.findViewAtPosition(1));
                }
            }, context.getResources().getInteger(android.R.integer.config_shortAnimTime));
        } else {

            ((LiteListEntryCallback) context).onPropertyListItemClicked(listingEntry, listingEntry, mItemBinding.galleryPager.findViewAtPosition(mItemBinding.galleryPager.getCurrentItem()));
        }


    }

    @Override
    public void onGalleryItemClicked(View view) {
        // A tap opens the listing only when the pager holds fewer than two child views; with more,
        // gallery taps are ignored here.
        if (mItemBinding.galleryPager.getChildCount() < 2) {
            itemClicked(mListingEntry);
        }
    }

    /**
     * The view model is toggled first, so the tracking event and every visibility, constraint,
     * shadow and padding change below read the new collapsed state.
     */
    public void collapseIconClicked(View view) {
        //setCollapsed true when collapse button tapped and vice versa
        this.mItemBinding.getSearchResultEntryViewModel().toggleCollapse(view);

        //fires collapse/expand button is tapped tracking event
        mTrackingManager.event(
                this.mItemBinding.getSearchResultEntryViewModel().isCollapsed() ? RecyclerListviewActions.PROPERTY_COLLAPSE_BUTTON_TAPPED :
                        RecyclerListviewActions.PROPERTY_EXPAND_BUTTON_TAPPED);

        // Each view asks for a new layout so the visibility change is applied together with the
        // constraint changes that follow.
        ViewCollections.run(collapsingViews, new Action<View>() {
            @Override public void apply(View view, int index) {
                view.setVisibility(mItemBinding.getSearchResultEntryViewModel().isCollapsed() ? View.GONE : View.VISIBLE);
                view.requestLayout();
            }
        });

        // The short address line is visible only while collapsed.
        DataBindingUtils.setVisibility(mItemBinding.collapsedListingAddress, isListingItemCollapsed());
        SearchResultEntryViewModel.setCollapseConstraints(mItemBinding.collapsedLayer2, isListingItemCollapsed(), mItemBinding.layer3,
                mItemBinding.listItemRoot);
        //toggle background shadow when expand button is tapped. Otherwise when button tapped and shadow already appeared then don't toggle it
        SearchResultEntryViewModel.shadowBackground(mItemBinding.collapsedLayer2, isListingItemCollapsed() == false,
                mItemBinding.getSearchResultEntryViewModel().getCollapseButtonShadow());

        //Double bottom padding when expanded and CTA functionality is not enabled, half padding otherwise
        mItemBinding.listItemRoot.setPadding(0, 0, 0, !isListingItemCollapsed() && !isCtaFunctionalityEnabled() ? itemView.getResources()
                .getDimensionPixelSize(R.dimen.padding_double) : itemView.getResources().getDimensionPixelSize(R.dimen.padding_half));
    }

    /**
     * Ignored until the user has dragged since the last entry change, so the programmatic jump to
     * page 1 is not counted. Page 0 tracks the map and clears map onboarding; pages above 1 clear
     * photo onboarding and track scrolling; page 1 only triggers the listing-view check.
     */
    public void onPageSelected(int position) {
        GalleryPagerState galleryPagerState = mItemBinding.getGalleryState();
        boolean isTrackingScroll = galleryPagerState.isTrackingScroll.get();
        if (isTrackingScroll) {
            trackListingView();
            if (position == 0) {

                // The flag passed is whether the previous page index was lower than the new one.
                mTrackingManager.event(RecyclerListviewActions.MAP_SHOWN, null, mListingEntry.getListingType(), mListingEntry.getId(), GalleryListingViewHolder.Trackable.createTrackingObject(galleryPagerState.previousPosition.get() < position ? true : false));

                if (mOnBoardGalleryMap.get()) {
                    mOnBoardGalleryMap.set(false);
                }
            } else if (position > 1) {
                if (mOnBoardGalleryPhoto.get()) {
                    mOnBoardGalleryPhoto.set(false);
                }
                trackGalleryScroll(galleryPagerState.previousPosition.get() < position ? true : false);
            }

            // previousPosition moves only while tracking is on, so it stays at the initial page
            // until the first drag.
            galleryPagerState.previousPosition.set(position);
        }

    }

    /**
     * isLeft comes from the caller as previous index < new index; for example, going from page 1
     * to 2 passes true and from 3 to 2 passes false.
     */
    private void trackGalleryScroll(boolean isLeft) {
        ListingViewType listingType = ListingViewType.fromSearchResultEntry(mListingEntry);
        mTrackingManager.event(listingType.getGalleryScrollTrackingAction(),
                null, mListingEntry.getListingType(), mListingEntry.getId(), GalleryListingViewHolder.Trackable.createTrackingObject(isLeft));
    }

    /**
     * Sent at most once per entry: the UiSettings flag is cleared after the carousel-view and
     * first-scroll events go out, so later page changes for the same entry send neither.
     */
    private void trackListingView() {
        if (mListingEntry.getUiSettings().isTrackListingView()) {
            mTrackingManager.event(RecyclerListviewActions.SEARCH_CAROUSEL_VIEW, null, mListingEntry.getListingType(), mListingEntry.getId());
            mListingEntry.getUiSettings().setTrackListingView(false);
            mTrackingManager.event(RecyclerListviewActions.SEARCH_CAROUSEL_IMAGE_FIRST_SCROLL, null, mListingEntry.getListingType(), mListingEntry.getId());
        }
    }

    public void onPageScrollStateChanged(int state) {
        GalleryPagerState galleryPagerState = mItemBinding.getGalleryState();
        // Only a drag turns tracking on; the state is recorded in every case for the page
        // transformer's dragging check.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            galleryPagerState.isTrackingScroll.set(true);
        }
        galleryPagerState.scrollState.set(state);
    }

    private SearchResultListingGalleryAdapter createGalleryAdapter(Context context) {
        return new SearchResultListingGalleryAdapter(context);
    }

    /**
     * Reads the stored entry, not any argument, so it reflects the most recent entry change.
     */
    @Override
    protected RecyclerListviewActions getItemClickGATracking() {
        ListingViewType listingType = ListingViewType.fromSearchResultEntry(mListingEntry);
        return listingType.getGATrackingAction();
    }

    /**
     * The shortlist handler is not used by this card.
     */
    @Override
    public final void bindEntry(final SearchResultEntry listingEntry, final ShortListHandler shortListHandler) {
        bind(listingEntry);
    }

    /**
     * A new view model is installed on every call, even for the same entry, but the gallery is
     * reset only when the entry differs by equals, so rebinding the same entry keeps its current
     * page and tracking state.
     */
    @Override
    public void bind(SearchResultEntry listingEntry) {
        ItemSearchResultEfmlBinding binding = (ItemSearchResultEfmlBinding) DataBindingUtil.getBinding(itemView);
        binding.setSearchResultEntryViewModel(new SearchResultEntryViewModel(listingEntry, itemView.getContext().getApplicationContext()));

        // On the first bind the stored entry is null, which no entry equals, so the gallery is
        // always initialised then.
        if (!listingEntry.equals(mListingEntry)) {
            initialiseViewHolder(listingEntry, binding);
        }
        updateViewHolder(listingEntry);

        // With the CTA experiment off, padding is zero while collapsed and double while expanded;
        // with it on, padding set elsewhere is left as is.
        if(!isCtaFunctionalityEnabled()){
            //setting Padding top level layout
            binding.listItemRoot.setPadding(0, 0, 0,  isListingItemCollapsed() ? 0 : itemView.getResources().getDimensionPixelSize
                    (R.dimen.padding_double));
        }
        
        // Applies the pending binding changes now, so the views match the new view model before
        // bind returns.
        binding.executePendingBindings();
    }

    private boolean isCtaFunctionalityEnabled() {
        return mItemBinding.getSearchResultEntryViewModel().shouldEnableCTAexperiment();
    }

    private boolean isListingItemCollapsed() {
        return this.mItemBinding.getSearchResultEntryViewModel().isCollapsed();
    }

    /**
     * An animation still attached to the overlay is the fill-after fade-out from a click; it is
     * replaced by a fade-in, which clears itself on end so later binds skip this step.
     */
    private void updateViewHolder(SearchResultEntry searchResultEntry) {
        ItemSearchResultEfmlBinding binding = DataBindingUtil.findBinding(itemView);
        if (binding.overlayContainer.getAnimation() != null) {
            View overlyContainerLocal = binding.overlayContainer;
            Animation fadeInAnimation = getFadeInFillAfterAnimation(overlyContainerLocal);
            overlyContainerLocal.startAnimation(fadeInAnimation);
        }

        UiSettings uiSettings = searchResultEntry.getUiSettings();

        // Hints are scheduled only when the entry's UiSettings ask for gallery or map hints.
        if (uiSettings.isShowGalleryHints() || uiSettings.isShowMapHints()) {
            if (mHandler == null) {
                mHandler = new Handler();
            }
            if (mHintsUpdater != null) {
                mHintsUpdater.cancel();
            }
            mHintsUpdater = new HintsUpdater();
            // Delay in milliseconds from a resource before the hints appear.
            int delay = itemView.getContext().getResources().getInteger(R.integer.hints_delay);
            mHandler.postDelayed(mHintsUpdater, delay);
        }
    }

    /**
     * The fill-after animation keeps the overlay faded out after it ends, and navigation starts
     * only from onAnimationEnd, once the fade has finished.
     */
    private Animation getFadeOutFillAfterAnimation(final Context context, final SearchResultEntry listingEntry) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_out_fill_after);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                itemClickWithSharedElement(context, listingEntry);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return animation;
    }

    private Animation getFadeInFillAfterAnimation(final View overlayContainer) {
        Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.fade_in_fill_after);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the animation lets updateViewHolder tell later that no fade-out is left
                // to undo.
                overlayContainer.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animation;
    }

    /**
     * Resets tracking and the previous position before the adapter is re-attached, so changes from
     * the last entry do not carry over.
     */
    private void initialiseViewHolder(SearchResultEntry listingEntry, ItemSearchResultEfmlBinding binding) {
        mListingEntry = listingEntry;
        mAdapter.setEntry(listingEntry, this);
        binding.getGalleryState().isTrackingScroll.set(false);
        binding.getGalleryState().previousPosition.set(INITIAL_GALLERY_POSITION);

        // Setting the adapter again makes the pager rebuild its pages for the new entry.
        mItemBinding.galleryPager.setAdapter(mAdapter);
        // The jump runs only when more than one page exists, since a single-page gallery has no
        // page 1.
        if (mAdapter.getCount() > 1) {
            mItemBinding.galleryPager.post(mRunnable);
        }

        mHints = binding.includedHints.hintsGroup;
    }

    @Override
    public void freeResources() {
        super.freeResources();

        // Only child views that are PicassoImageView free their images; other pages, such as the
        // map, are left alone.
        ItemSearchResultEfmlBinding binding = DataBindingUtil.findBinding(itemView);

        for (int i = 0; i < binding.galleryPager.getChildCount(); i++) {
            if (binding.galleryPager.getChildAt(i) instanceof PicassoImageView) {
                ((PicassoImageView) binding.galleryPager.getChildAt(i)).freeResources();
            }
        }

        if (mHandler != null) {
            // Drops every pending callback, including queued hint runs and their fade-out; the
            // null lets the next updateViewHolder create a fresh handler.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public void onViewDetached() {
        // Cancels any pending call or email request for this card when it leaves the screen.
        callEmailToAgentListener.cancel();
    }

    /**
     * On run it checks again that it was not cancelled, the handler still exists, the entry still
     * wants hints and at least one onboarding preference is still true; it then refreshes the hint
     * flags, fades the group in and posts a fade-out on the same handler so freeResources can drop
     * it.
     */
    private class HintsUpdater implements Runnable {
        private boolean mCancelled;

        @Override
        public void run() {
            final Resources resources = itemView.getContext().getResources();
            // Example: once the user has visited the map page and a page above 1, both preferences
            // are false and no hint shows even if UiSettings ask for one.
            if (!mCancelled && mHandler != null &&
                    (mListingEntry.getUiSettings().isShowGalleryHints() || mListingEntry.getUiSettings().isShowMapHints()) && (mOnBoardGalleryMap.get() || mOnBoardGalleryPhoto.get())) {
                mItemBinding.getHintsState().isMapOnboardingNeeded.set(mOnBoardGalleryMap.get());
                mItemBinding.getHintsState().isGalleryOnboardingNeeded.set(mOnBoardGalleryPhoto.get());
                mHints.setVisibility(View.VISIBLE);
                // Alpha is reset to 0 first so the fade always starts from invisible, even if a
                // previous run left the group visible.
                mHints.setAlpha(0);
                mHints.animate().alpha(1).setDuration(resources.getInteger(R.integer.hints_animation_duration)).setInterpolator(mInterpolator).start();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The fade-out leaves the view VISIBLE at alpha 0 rather than hiding it.
                        mHints.animate().alpha(0).setDuration(resources.getInteger(R.integer.hints_animation_duration)).start();
                    }
                }, resources.getInteger(R.integer.hints_visible_duration));
            }
        }

        public void cancel() {
            // Only sets the flag; the runnable stays queued and does nothing when it runs.
            mCancelled = true;
        }
    }

    /**
     * Observable pager state shared by the page transformer, the pager callbacks and
     * initialiseViewHolder through the binding.
     */
    public static class GalleryPagerState {
        final ObservableBoolean isTrackingScroll = new ObservableBoolean();
        final ObservableInt scrollState = new ObservableInt();
        final ObservableInt previousPosition = new ObservableInt();
    }

    /**
     * Public observable flags that setUpHints and HintsUpdater write through the binding.
     */
    public static class HintsState {
        public final ObservableBoolean isMapOnboardingNeeded = new ObservableBoolean();
        public final ObservableBoolean isGalleryOnboardingNeeded = new ObservableBoolean();
    }

    public void onMoreFromAgent() {
        // The strip is tappable on every top-spot card; one without an advertiser has no agent to show.
        if (mListingEntry.getAdvertiser() == null) {
            return;
        }
        // Posts the advertiser's id and name on the event bus; the holder sends the event and does
        // no further work with it.
        mBus.post(new TopSpotListingEvent(mListingEntry.getAdvertiser().getId(), mListingEntry.getAdvertiser().getName()));
    }
}
