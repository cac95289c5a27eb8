/*
 * Shows an off-market property's details in a floating container. refresh() loads the property by
 * address slug or id, or reuses the cached one. showProperty fills the top "vitals" views through
 * VitalsViewHolder: gallery, id, summary, feature chips, address, status label and the on-market
 * listing button. After a short delay, showNonVitals inflates a second layout into the same
 * details container and binds NonVitalsViewHolder for the map, schools, valuation or no-valuation
 * card, rent, timeline, comparable properties and claim cards. mOffMarketProperty,
 * mSelectedGalleryPage and mIsTimelineExpanded are shared by the holders and anonymous callbacks,
 * and setRetainInstance keeps them across recreation.
 */
package com.valdavio.domain.ui;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import au.com.obtedex.analytics.actions.GalleryActions;
import au.com.obtedex.analytics.actions.OffMarketActions;
import au.com.obtedex.analytics.actions.VendorOptInActions;
import au.com.obtedex.analytics.core.TrackingMetadata;
import au.com.obtedex.analytics.core.TrackingObject;
import au.com.obtedex.analytics.dimensionvalues.PropertyIdDimensionValue;
import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig;
import au.com.obtedex.core.ui.helper.PriceHelper;
import au.com.obtedex.feature.dhlclient.businesslogic.entity.calculator.HomeLoanRatesEntity;
import au.com.obtedex.feature.dhlclient.data.repository.calculator.CalculatorsRepository;
import au.com.obtedex.feature.home.DIComponents;
import au.com.obtedex.feature.homepriceguide.view.HomePriceGuideDetailsInteractionsImpl;
import au.com.obtedex.feature.homepriceguide.view.HomePriceGuideDetailsView;
import au.com.obtedex.feature.propertydetails.PropertyDetailsActivityV2;
import au.com.obtedex.firebaseabtesting.AbTestManager;
import au.com.obtedex.trackingv2.DomainTrackingContext;
import au.com.obtedex.trackingv2.core.screens.HomePriceGuideScreen;
import au.com.obtedex.trackingv2.core.views.HomePriceGuide;
import au.com.solsalio.utils.DateUtils;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.Advertiser;
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.pojo.adapter.Media;
import com.valdavio.domain.basefeature.pojo.adapter.MediaSubType;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.basefeature.pojo.adapter.SearchModeConfig;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.LongPreference;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.features.PreferenceClaimedPropertyAddress;
import com.valdavio.domain.lite.gallery.GalleryActivity;
import com.valdavio.domain.lite.gallery.MediaViewerActivity;
import com.valdavio.domain.lite.tracking.ScreenNameUtils;
import com.valdavio.domain.pojo.adapter.ComparablePropertiesData;
import com.valdavio.domain.pojo.adapter.History;
import com.valdavio.domain.pojo.adapter.HistoryEntry;
import com.valdavio.domain.pojo.adapter.ListingReference;
import com.valdavio.domain.pojo.adapter.OffMarketClaimProperty;
import com.valdavio.domain.pojo.adapter.OffMarketClaimPropertyEdits;
import com.valdavio.domain.pojo.adapter.OffMarketClaimantType;
import com.valdavio.domain.pojo.adapter.OffMarketMetadata;
import com.valdavio.domain.pojo.adapter.OffMarketProperty;
import com.valdavio.domain.pojo.adapter.OffMarketPropertyType;
import com.valdavio.domain.pojo.adapter.OffMarketTimelineEntry;
import com.valdavio.domain.pojo.adapter.Valuation;
import com.valdavio.domain.pojo.adapter.ValuationConfidence;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.rest.VendorService;
import com.valdavio.domain.ui.listings.snazzy.ListingGalleryAdapter;
import com.valdavio.domain.search.util.UiUtil;
import com.valdavio.domain.ui.details.MapCard;
import com.valdavio.domain.ui.details.VendorPromoCard;
import com.valdavio.domain.ui.dialogs.OffMarketReportProblemDialog;
import com.valdavio.domain.ui.schools.SchoolCard;
import com.valdavio.domain.ui.listings.snazzy.GalleryAdapter;
import com.valdavio.domain.ui.text.StylishTextView;
import com.valdavio.domain.util.CollectionUtils;
import com.valdavio.domain.util.ColorUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.samples.apps.iosched.ui.widget.SlidingTabLayout;

import io.reactivex.MaybeObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import timber.log.Timber;

public class OffMarketPropertyDetailsFloatingContainerFragment
        extends FloatingContainerFragment
{
    /**
     * Argument key for the numeric property id; newInstance omits it when given -1, and refresh
     * reads it only when there is no slug argument.
     */
    private static final String EXTRA_PROPERTY_ID = "myPropertyId";
    /**
     * Argument key for the address slug; when present, refresh loads the property by slug instead
     * of by id.
     */
    public static final String ARGS_PROPERTY_ADDRESS_SLUG = "ARGS_PROPERTY_ADDRESS_SLUG";
    /**
     * Argument key for whether the screen was opened from a discovery source; showHpgShowcase
     * shows the showcase only when it is true.
     */
    private static final String ARG_OPEN_FROM_DISCOVERY_SOURCE = "ARG_OPEN_FROM_DISCOVERY_SOURCE";

    public static final String HOME_PRICE_GUIDE_SCREEN_NAME = "HomePriceGuideDetails";

    /**
     * DecimalFormat's percent pattern multiplies by 100 and keeps at most two decimals, so a rent
     * yield of 0.0412 formats as "4.12%".
     */
    private static final DecimalFormat RENTAL_YIELD_FORMAT = new DecimalFormat("###.##%");

    /**
     * Collapsed timeline pages show at most this many entries. A tab with 5 entries shows the
     * first 3 until expandTimeline sets mIsTimelineExpanded.
     */
    private static final int MIN_TIMELINE_ENTRIES_TO_SHOW = 3;

    /**
     * The view returned by inflateContentView. The non-vitals layout is inflated into it, and it
     * schedules the delayed showNonVitals call.
     */
    private ViewGroup mDetailsContainer;

    /**
     * Bound to the fragment view in each onCreateView call, so it must exist before showProperty
     * or getAnchorView run.
     */
    VitalsViewHolder mVitalsViewHolder;
    /**
     * Created on the first showNonVitals call, and again whenever its views are no longer found in
     * mDetailsContainer.
     */
    private NonVitalsViewHolder mNonVitalsViewHolder;
    /**
     * The loaded property, set in showProperty. Once it is non-null, refresh re-shows it instead
     * of fetching again.
     */
    private OffMarketProperty mOffMarketProperty;
    private ListingGalleryAdapter mGalleryAdapter;
    /**
     * Position of the first floor-plan media in the gallery, or -1 when there is none; it hides
     * the floor-plan button and is the page onFloorPlanClick jumps to.
     */
    private int mFloorPlanImageIndex;
    /**
     * Last gallery page the user selected. showProperty restores the pager to it, and the page
     * listener compares it with the new page to record the scroll direction.
     */
    private int mSelectedGalleryPage;
    @Inject
    VendorService mVendorService;

    /**
     * FCM token read once when the fragment is constructed; onClaimProperty subscribes to vendor
     * updates only when it is non-empty.
     */
    String mGcmRegistrationId = DIComponents.INSTANCE.getModelsComponent().fcmTokenModel().getToken();

    /**
     * False until the first property is shown. showProperty sets it then and triggers the showcase
     * only on later properties.
     */
    @Inject
    BooleanPreference mFirstPropertySeen;

    /**
     * Passed to ShowcaseViewHelper along with the nav drawer button when the discovery showcase is
     * shown.
     */
    @Inject
    BooleanPreference mDiscoverHpgShowcaseShown;

    /**
     * Gates the "claim this property" card. Even when it is true, the card stays hidden once any
     * property id has been claimed.
     */
    @Inject
    BooleanPreference mShowClaimCard;

    /**
     * Id of the property the user has claimed; values above 0 count as a claim. onUnclaimClick
     * sends it to the API and deletes it on success.
     */
    @Inject
    LongPreference mClaimedPropertyId;

    /**
     * Address of the claimed property, deleted together with mClaimedPropertyId after a successful
     * unclaim.
     */
    @Inject
    @PreferenceClaimedPropertyAddress
    StringPreference mClaimedPropertyAddress;

    /**
     * Schools card switch; the card also needs a geolocation to be shown.
     */
    @Inject
    BooleanPreference mShowSchoolsCardPreference;

    @Inject
    AbTestManager mAbTestManager;

    @Inject
    DomainTrackingManager mTrackingManager;

    @Inject
    CalculatorsRepository calculatorsRepository;

    private HomeLoanRatesEntity mHomeLoanRatesEntity;

    @Inject
    DomainHomeLoansWebsiteConfig domainHomeLoansWebsiteConfig;

    /**
     * Built in onCreate. Every home-loan click handler in NonVitalsViewHolder delegates to its
     * getDomainHomeLoansClicked() callbacks.
     */
    private HomePriceGuideDetailsView.Interactions homePriceGuideInteractions;

    @Inject
    Gson mGson;

    /**
     * Not injected; onCreate pulls it from DIComponents after injection.
     */
    AdapterApiService mAdapterApiService;
    DomainAccountModel domainAccountModel = DIComponents.INSTANCE.getModelsComponent().accountModel();

    private DomainTrackingContext trackingContext = DIComponents.INSTANCE.getModelsComponent().trackingContext();

    /**
     * One flag for the whole fragment, read by every timeline page. Once expandTimeline sets it,
     * every tab shows all of its entries rather than the first MIN_TIMELINE_ENTRIES_TO_SHOW.
     */
    private boolean mIsTimelineExpanded = false;

    public static Fragment newInstance(final long propertyId, final String addressSlug, final boolean showFloatingContainer,
            final boolean insetForNavigation, final boolean openedFromDiscoverySource)
    {
        // Packs the arguments read later. A propertyId of -1 means "no id" and leaves the key out;
        // a null slug is likewise left out. When both are present, refresh uses the slug and
        // ignores the id. The anchor-alpha and promoted-action flags are stored as false under
        // their keys.
        final Fragment fragment = new OffMarketPropertyDetailsFloatingContainerFragment();
        final Bundle b = new Bundle();
        if (propertyId != -1)
        {
            b.putLong(EXTRA_PROPERTY_ID, propertyId);
        }
        b.putBoolean("ARGS_SET_ANCHOR_VIEW_ALPHA", false);
        b.putBoolean("ARGS_SHOW_FLOATING_CONTAINER", showFloatingContainer);
        b.putBoolean("ARGS_INSET_FOR_NAVIGATION", insetForNavigation);
        b.putBoolean("ARG_SHOW_PROMOTED_ACTION", false);
        b.putBoolean(ARG_OPEN_FROM_DISCOVERY_SOURCE, openedFromDiscoverySource);

        if (addressSlug != null)
        {
            b.putString(ARGS_PROPERTY_ADDRESS_SLUG, addressSlug);
        }
        fragment.setArguments(b);
        return fragment;
    }

    private static String[] getImages(final OffMarketProperty entry)
    {
        // Builds one URL per media item in list order, so gallery page i matches
        // getMedia().get(i). getFloorPlanIndex and onGalleryItemClicked rely on this order. Floor
        // plans are not filtered out, so they appear as gallery pages, and empty media yields an
        // empty array.
        final List<Media> listingMedia = entry.getMedia();
        final int imageCount = listingMedia.size();
        final String[] images = new String[imageCount];
        for (int i = 0; i < imageCount; i++)
        {
            final Media media = listingMedia.get(i);
            images[i] = media.getImageUrl();
        }
        return images;
    }

    @Override
    protected View inflateContentView(final LayoutInflater inflater, final ViewGroup container)
    {
        // Inflating with a non-null root attaches the layout to container. Only the inner details
        // container is returned as the content view.
        final View rootView = inflater.inflate(R.layout.fragment_off_market_property_details_content, container);
        mDetailsContainer = ((ViewGroup) rootView.findViewById(R.id.property_details_container));
        return mDetailsContainer;
    }

    @Override
    protected View inflateFloatingView(final LayoutInflater inflater, final ViewGroup container)
    {
        // This screen has no floating view.
        return null;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Injection must run before anything reads the injected preferences and services,
        // including the line below that uses domainHomeLoansWebsiteConfig.
        DomainApplication.mainComponent.inject(this);

        mAdapterApiService = DIComponents.INSTANCE.getApiServiceComponent().adapterApiService();

        // The interactions get the activity attached at onCreate, held through a weak reference.
        homePriceGuideInteractions = new HomePriceGuideDetailsInteractionsImpl(new WeakReference<>(getActivity()), trackingContext, domainHomeLoansWebsiteConfig);
        // A retained fragment keeps mOffMarketProperty, mSelectedGalleryPage and
        // mIsTimelineExpanded across activity recreation. refresh then re-shows the cached
        // property without another request.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState)
    {
        // The base class creates the view. A fresh VitalsViewHolder is bound to each new view, so
        // no binding points at a destroyed hierarchy.
        final View v = super.onCreateView(inflater, container, savedInstanceState);
        mVitalsViewHolder = new VitalsViewHolder();
        ButterKnife.bind(mVitalsViewHolder, v);

        return v;
    }

    @Override
    public View getAnchorView()
    {
        // The gallery pager acts as the anchor view; it is only available after onCreateView has
        // bound mVitalsViewHolder.
        return mVitalsViewHolder.mGalleryPager;
    }

    @Override
    protected void refresh()
    {
        // Network path when nothing is cached, cached path otherwise; both end in hideProgress
        // followed by showProperty.
        super.refresh();

        // Only load the property if it hasn't been loaded yet
        if (mOffMarketProperty == null)
        {
            // Shared by both requests. Success hides progress and shows the property, and an error
            // shows the load-failure message. An empty completion does nothing, so the progress
            // state is left as it was.
            final MaybeObserver<OffMarketProperty> myObserver = new MaybeObserver<OffMarketProperty>()
            {
                @Override
                public void onSubscribe(Disposable d)
                {
                    // Registering the Disposable with the base class's subscriptions lets it be
                    // disposed with the fragment.
                    addSubscription(d);
                }

                @Override
                public void onSuccess(OffMarketProperty property)
                {
                    hideProgress();
                    showProperty(property);
                }

                @Override
                public void onError(Throwable e)
                {
                    showError(getResources().getString(R.string.error_offmarket_property_load));
                }

                @Override
                public void onComplete()
                {
                }

            };

            // The slug takes priority; the id lookup below runs only when no slug was passed to
            // newInstance.
            final String addressSlug = getArguments().getString(ARGS_PROPERTY_ADDRESS_SLUG);
            if (addressSlug != null)
            {
                // observeOn(main thread) makes showProperty, which touches views, run on the UI
                // thread.
                mAdapterApiService.getOffMarketPropertyBySlug(addressSlug).observeOn(AndroidSchedulers.mainThread()).subscribe(myObserver);

            }
            else
            {

                // Reached only without a slug. If newInstance got -1, the id key is absent and the
                // default given here is used.
                final long propertyId = getArguments().getLong(EXTRA_PROPERTY_ID, 1234567);
                mAdapterApiService.getOffMarketProperty(propertyId).observeOn(AndroidSchedulers.mainThread()).subscribe(myObserver);
            }
        }
        else
        {
            // Cached property: no request, just redraw it into the current views.
            hideProgress();
            showProperty(mOffMarketProperty);
        }
    }

    private void showProperty(final OffMarketProperty data)
    {
        // The load can finish after the fragment is detached, so nothing is drawn without an
        // activity.
        if (!isAdded() || getActivity() == null)
        {
            return;
        }

        // Records the screen through three channels: the screen name utility, the tracking manager
        // with a tracking object wrapping the property, and the tracking context.
        ScreenNameUtils.setScreenName(getActivity(), HOME_PRICE_GUIDE_SCREEN_NAME);
        mTrackingManager.screen(HOME_PRICE_GUIDE_SCREEN_NAME, ListingType.OFF_MARKET_PROPERTY, data.getId(), Trackable.createTrackingObject(data));
        trackingContext.screen(HomePriceGuideScreen.INSTANCE.getViewed());

        // Stored before anything below that reads the field: the gallery listener, the delayed
        // showNonVitals call and setDimension.
        mOffMarketProperty = data;
        mSearchBox.setSearchStringQuietly(data.getAddress());

        final OffMarketMetadata metadata = data.getOffMarketMetadata();

        // The listing button is shown only when the metadata carries an on-market listing
        // reference. onDomainListingButtonClicked follows that same chain without null checks,
        // which relies on this rule.
        if (metadata == null || metadata.getOnMarketListing() == null)
        {
            mVitalsViewHolder.mDomainListingButton.setVisibility(View.GONE);
        }
        else
        {
            final ListingReference onMarketListing = metadata.getOnMarketListing();
            mVitalsViewHolder.mDomainListingButton.setVisibility(View.VISIBLE);

            // Listing type representation
            final SearchModeConfig listingTypeConfig = SearchModeConfig.of(onMarketListing.getSearchMode());
            // The icon and call-to-action label come from the SearchModeConfig of the listing's
            // search mode.
            mVitalsViewHolder.mDomainListingTypeIcon.setImageResource(listingTypeConfig.getListingTypeIcon());
            mVitalsViewHolder.mDomainListingLabel.setText(listingTypeConfig.getCallToActionLabel());
        }

        // Populate property id and description
        mVitalsViewHolder.mPropertyId.setText(Html.fromHtml(getString(R.string.property_id, data.getId())));
        // Joins dwelling type and area with ", " after passing them through
        // CollectionUtils.createNonNullIterable.
        final String summary = TextUtils.join(", ", CollectionUtils.createNonNullIterable(new String[]{data.getDwellingType(), data.getArea()}));
        mVitalsViewHolder.mPropertySummary.setText(summary);

        // Setup gallery
        final String[] images = getImages(data);

        // -1 (no floor plan) hides the floor-plan button on the next line.
        mFloorPlanImageIndex = getFloorPlanIndex(data);

        mVitalsViewHolder.mFloorPlanButton.setVisibility(mFloorPlanImageIndex > -1 ? View.VISIBLE : View.GONE);

        // A new adapter is built on every show, with the image URLs in media order.
        mGalleryAdapter = new ListingGalleryAdapter(getActivity());
        mGalleryAdapter.setImages(images);
        mVitalsViewHolder.mGalleryPager.setAdapter(mGalleryAdapter);

        mVitalsViewHolder.mPagerIndicator.setViewPager(mVitalsViewHolder.mGalleryPager);
        // The listener is set on the indicator, which is bound to the gallery pager above. Each
        // selection logs a scroll event whose last argument is true when moving forward: page 2 to
        // 3 gives true, 3 to 1 gives false. It then stores the new page.
        mVitalsViewHolder.mPagerIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(final int position)
            {
                mTrackingManager.event(GalleryActions.GALLERY_SCROLLED, null,
                        ListingType.OFF_MARKET_PROPERTY, mOffMarketProperty.getId(),
                        MediaViewerActivity.Trackable.createTrackingObject(MediaViewerActivity.GalleryType.OFF_MARKET,
                                MediaViewerActivity.GallerySource.OFF_MARKET, mSelectedGalleryPage < position));

                mSelectedGalleryPage = position;
            }

            @Override
            public void onPageScrollStateChanged(final int state)
            {

            }
        });
        // Restores the last selected page, which survives recreation because the instance is
        // retained.
        mVitalsViewHolder.mGalleryPager.setCurrentItem(mSelectedGalleryPage);
        // Gallery taps go to VitalsViewHolder.onGalleryItemClicked.
        mGalleryAdapter.setListener(mVitalsViewHolder);

        // Setup attributes
        UiUtil.updatePropertyFeatureViews(
                data.getBedroomCount(), mVitalsViewHolder.mBeds,
                data.getBathroomCount(), mVitalsViewHolder.mBaths,
                data.getCarspaceCount(),
                mVitalsViewHolder.mParking
        );

        // Populate address
        mVitalsViewHolder.mAddress.setText(data.getAddress());

        // Must run after mOffMarketProperty is set, since the status label is read from it.
        showStatusLabelIfNeeded();

        // The non-vitals are built after the platform's short animation time. The runnable checks
        // again that the fragment is still attached, and it reads the field rather than data so
        // the latest property is shown.
        mDetailsContainer.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (!isAdded() || getActivity() == null)
                {
                    return;
                }
                showNonVitals(mOffMarketProperty);
            }
        }, getResources().getInteger(android.R.integer.config_shortAnimTime));

        // The very first property only sets the flag; the showcase is attempted from the second
        // property onward.
        if ((mFirstPropertySeen.get()))
        {
            showHpgShowcase();
        }
        else
        {
            mFirstPropertySeen.set(true);
        }

        mTrackingManager.setDimension(new PropertyIdDimensionValue(mOffMarketProperty.getId()));
    }

    private void showHpgShowcase()
    {
        // Casts the host to BaseActivity. The nav drawer button gets a fixed id before it is
        // passed to the showcase, and the showcase runs only when the screen came from a discovery
        // source.
        BaseActivity activity = (BaseActivity) getActivity();
        View navDrawerIconView = activity.getToolbar().getNavDrawerButtonView();
        if (navDrawerIconView != null)
        {
            navDrawerIconView.setId(R.id.nav_drawer_icon_view);
            if (getArguments().getBoolean(ARG_OPEN_FROM_DISCOVERY_SOURCE))
            {
                ShowcaseViewHelper.showcase(getActivity(), navDrawerIconView, mDiscoverHpgShowcaseShown,
                        R.string.showcase_hpg_description, R.string.showcase_hpg_text, 0);
            }
        }
    }

    private void showStatusLabelIfNeeded()
    {
        // The label text comes only from the claim metadata's status label. A null property,
        // metadata or claim metadata, or an empty label, hides the view. Otherwise it shows the
        // text on a green shape background, and onListingStatusClick uses that same claim
        // metadata.
        String labelText = null;
        if (mOffMarketProperty != null)
        {
            OffMarketMetadata offMarketMetadata = mOffMarketProperty.getOffMarketMetadata();
            if (offMarketMetadata != null)
            {
                if (offMarketMetadata.getOffMarketClaimMetadata() != null && !TextUtils.isEmpty(offMarketMetadata.getOffMarketClaimMetadata().getStatusLabel()))
                {
                    labelText = offMarketMetadata.getOffMarketClaimMetadata().getStatusLabel();
                }
            }

            if (TextUtils.isEmpty(labelText))
            {
                mVitalsViewHolder.mStatusLabel.setVisibility(View.GONE);
            }
            else
            {
                mVitalsViewHolder.mStatusLabel.setVisibility(View.VISIBLE);
                mVitalsViewHolder.mStatusLabel.setText(labelText);
                ColorUtils.updateShapeBackgroundColour(mVitalsViewHolder.mStatusLabel, getResources().getColor(R.color.green));
            }
        }
        else
        {
            mVitalsViewHolder.mStatusLabel.setVisibility(View.GONE);
        }
    }

    private int getFloorPlanIndex(final OffMarketProperty data)
    {
        // Returns the position of the first FLOORPLAN media in getMedia() order, which matches the
        // gallery pages from getImages, or -1 when no media is a floor plan. For example, media
        // [photo, photo, floorplan] gives 2.
        int index = 0;
        for (Media media : data.getMedia())
        {
            if (media.getType() == MediaSubType.FLOORPLAN)
            {
                return index;
            }
            index++;
        }

        return -1;
    }

    /**
     * Views of the non-vitals layout, bound to mDetailsContainer in showNonVitals after that
     * layout is inflated. mExplanationCard, mTimelinePager and mTimelinePagerTabs are not bound by
     * ButterKnife; they are set by hand later.
     */
    class NonVitalsViewHolder
    {

        //region Views

        @BindView(R.id.vendor_promo_card)
        VendorPromoCard mVendorPromoCard;

        @BindView(R.id.vendor_claim_promo_card)
        VendorPromoCard mClaimVendorPromoCard;

        @BindView(R.id.valuation_container)
        View mValuationContainer;

        @BindView(R.id.no_valuation_container)
        View mNoValuationContainer;

        @BindView(R.id.schools_layout)
        SchoolCard mSchoolCard;

        @BindView(R.id.new_claim_card)
        View mActualClaimCard;

        @BindView(R.id.claimed_property_card)
        View mClaimedPropertyCard;

        @BindView(R.id.off_market_claimed_property_title)
        TextView mClaimedPropertyOwner;

        @BindView(R.id.unclaim_property_go)
        Button mUnclaimButton;

        // main valuation card
        @BindView(R.id.valuation_min)
        StylishTextView mValuationMin;

        @BindView(R.id.valuation_max)
        StylishTextView mValuationMax;

        // mid-section or recent sale price - default display
        @BindView(R.id.mid_label)
        TextView mMidLabel;

        @BindView(R.id.valuation_mid)
        StylishTextView mValuationMid;

        @BindView(R.id.recently_sold_container)
        RelativeLayout mRecentlySoldContainer;

        @BindView(R.id.agency)
        TextView mAgency;

        @BindView(R.id.agency_title)
        TextView mAgencyTitle;

        @BindView(R.id.sold_date)
        TextView mSoldDate;

        @BindView(R.id.rent_valuation_container)
        View mRentValuationContainer;

        @BindView(R.id.rent)
        StylishTextView mRent;

        @BindView(R.id.rent_yield)
        StylishTextView mRentYield;

        @BindView(R.id.valuation_certainty)
        TextView mValuationCertainty;

        @BindView(R.id.rent_yield_label)
        TextView mRentYieldLabel;

        @BindView(R.id.rental_title)
        TextView mRentalTitle;

        /**
         * Null until showExplanation first inflates the explanation stub;
         * ExplanationCardViewHolder.hideCard reads it through mNonVitalsViewHolder.
         */
        private View mExplanationCard;

        @BindView(R.id.no_valuation_similar_property)
        TextView mNoValuationSimilarProperty;

        @BindView(R.id.no_valuation_reason)
        TextView mNoValuationReason;

        @BindView(R.id.estimate_explanation_container)
        LinearLayout mEstimateExplanationContainer;

        @BindView(R.id.estimate_description)
        TextView mEstimateExplanation;

        @BindView(R.id.card_title)
        TextView mCardTitle;

        @BindView(R.id.timeline_view_more)
        Button mTimelineViewMoreButton;

        /**
         * The range views, toggled together in showNonVitals by the confidence's isShowRange.
         */
        @BindViews({R.id.valuation_min, R.id.valuation_max, R.id.max_label, R.id.min_label, R.id.left_range, R.id.right_range})
        View[] mValuationViews;

        @BindView(R.id.valuation_not_available)
        TextView mValuationNotAvailable;

        @BindView(R.id.map_card)
        MapCard mMapCard;

        @BindView(R.id.report_a_problem)
        TextView mReportProblem;

        @BindView(R.id.off_market_history_snazzy)
        View mTimelineCard;

        /**
         * Found inside mTimelineCard by setupTimeline. expandTimeline needs it to be set before it
         * runs.
         */
        ViewPager mTimelinePager;

        SlidingTabLayout mTimelinePagerTabs;

        @BindView(R.id.off_market_history_legacy)
        View mHistoryCard;

        @BindView(R.id.history_pager)
        ViewPager mHistory;

        @BindView(R.id.history_pager_tabs)
        SlidingTabLayout mHistoryPagerTabs;

        @BindView(R.id.comparable_properties_container)
        View mComparablePropertiesContainer;

        @BindView(R.id.comparable_properties_pager)
        ViewPager mComparablePropertiesPager;

        @BindView(R.id.comparable_properties_pager_tabs)
        SlidingTabLayout mComparablePropertiesPagerTabs;

        @BindView(R.id.dhl_hpg)
        LinearLayout dhlHpg;
        //endregion

        //region Call to action for DHL - Compare low loan rates
        @OnClick
        public void onCompareLowRatesClicked(View view)
        {
            // Each home-loan call to action only forwards to homePriceGuideInteractions; the
            // repayments calculator also passes the current property id.
            homePriceGuideInteractions.getDomainHomeLoansClicked().onBorrowingPowerClicked();
        }
        //endregion

        //region Call to action for DHL - Compare home loans
        @OnClick
        public void onCompareHomeLoansClicked(View view)
        {
            homePriceGuideInteractions.getDomainHomeLoansClicked().onLoanOptionsClicked();
        }
        //endregion

        //region Call to action for DHL - Disclaimer
        @OnClick
        public void onDisclaimerClicked(View view)
        {
            homePriceGuideInteractions.getDomainHomeLoansClicked().onDisclaimerClicked();
        }
        //endregion

        //region Call to action for DHL - Request a callback
        @OnClick
        public void onRequestACallbackClicked(View view)
        {
            homePriceGuideInteractions.getDomainHomeLoansClicked().onTalkToExpertClicked();
        }
        //endregion

        //region Call to action for DHL - Repayments Calculator
        @OnClick
        public void onRepaymentsCalculatorClicked(View view)
        {
            homePriceGuideInteractions.getDomainHomeLoansClicked().onRepaymentCalculatorClicked(mOffMarketProperty.getId());
        }
        //endregion

        //region Claim property action
        @OnClick() @Optional
        public void onClaimProperty(final View view)
        {
            // Tracks the tap, then, when a token exists, subscribes to vendor updates for the
            // property's new id. That call is not awaited and its result is only logged, so the
            // claim screen opens whatever the subscription outcome.
            mTrackingManager.event(OffMarketActions.CLAIM_HOME_PROP_DETAILS);

            if (!TextUtils.isEmpty(mGcmRegistrationId))
            {

                final String finalPropertyId = String.valueOf(mOffMarketProperty.getId());
                addSubscription(mVendorService.subscribe(mGcmRegistrationId, mOffMarketProperty.getNewId())
                        .subscribe(
                                new Action()
                                {
                                    @Override
                                    public void run()
                                    {
                                        Timber.d("SUCCESS subscribed to:" + finalPropertyId);
                                    }
                                },
                                new Consumer<Throwable>()
                                {
                                    @Override
                                    public void accept(final Throwable error)
                                    {
                                        Timber.d("ERROR subscribing to:" + finalPropertyId);
                                    }
                                }
                        ));
            }

            final Intent intent = new Intent(getActivity(), OffMarketValuePropActivity.class);
            // Pre-fills the claim with the property's current counts converted to Double and the
            // dwelling type resolved from its label; the fourth value is left null.
            OffMarketClaimPropertyEdits
                    edits =
                    new OffMarketClaimPropertyEdits(Double.valueOf(mOffMarketProperty.getBedroomCount()), Double.valueOf(mOffMarketProperty.getBathroomCount()),
                            Double.valueOf(mOffMarketProperty.getCarspaceCount()), null,
                            OffMarketPropertyType.FROM_LABEL.resolve(mOffMarketProperty.getDwellingType()));
            intent.putExtra("extra_claim_property_details",
                    Parcels.wrap((new OffMarketClaimProperty(mOffMarketProperty.getId(),
                            OffMarketClaimantType.OWNER,
                            mOffMarketProperty.getAddress(),
                            edits))));
            // Opens the claim flow at the value-proposition screen, passing the claim wrapped with
            // Parcels.
            intent.putExtra("extra_claim_screen", OffMarketValuePropActivity.ClaimScreen.VALUE_PROPOSITION);
            startActivity(intent);
        }
        //endregion

        //region Valuation card explanation and Report a problem link
        @OnClick
        public void showExplanation(View view)
        {
            // The explanation card is inflated from its stub on first use, and its holder is kept
            // as the view's tag. A card that is already visible is not animated again. Otherwise
            // it slides in from the left over 300 ms and is marked VISIBLE when the animation
            // ends.
            if (mExplanationCard == null)
            {
                ViewStub viewStub = mValuationContainer.findViewById(R.id.explanation_card_stub);
                mExplanationCard = viewStub.inflate();
                mExplanationCard.setTag(new ExplanationCardViewHolder(mExplanationCard));
            }
            else
            {
                if (mExplanationCard.getVisibility() == View.VISIBLE)
                {
                    return;
                }
            }

            int duration = 300;

            Animation animationShowing = AnimationUtils.makeInAnimation(getActivity(), true);
            animationShowing.setDuration(duration);
            animationShowing.setAnimationListener(new Animation.AnimationListener()
            {
                @Override
                public void onAnimationStart(Animation animation)
                {
                }

                @Override
                public void onAnimationRepeat(Animation animation)
                {
                }

                @Override
                public void onAnimationEnd(Animation animation)
                {
                    mExplanationCard.setVisibility(View.VISIBLE);
                }
            });

            mExplanationCard.startAnimation(animationShowing);
        }

        @OnClick
        public void onReportProblem(View v)
        {
            // Opens the report dialog with this property's id and address under the tag
            // "report_a_problem".
            OffMarketReportProblemDialog
                    .newInstance(mOffMarketProperty.getId(), mOffMarketProperty.getAddress())
                    .show(getFragmentManager(), "report_a_problem");
        }
        //endregion

        //region Unclaim property action
        @OnClick() @Optional
        public void onUnclaimProperty(View view)
        {
            // Tracks the tap and asks for confirmation. Only the positive button calls
            // onUnclaimClick, while the negative button has no listener and just closes the
            // dialog.
            mTrackingManager.event(OffMarketActions.CLAIM_HOME_UNCLAIM);

            AlertDialog.Builder alertBox = new AlertDialog.Builder(getActivity(), R.style.MaterialAlertDialog);
            alertBox.setTitle(R.string.hpg_unclaim_confirm_title);
            alertBox.setMessage(R.string.hpg_unclaim_confirm_text);
            alertBox.setPositiveButton(getString(R.string.unclaim), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    onUnclaimClick();
                }
            });

            alertBox.setNegativeButton(getString(R.string.cancel), null);
            alertBox.show();
        }

        private void onUnclaimClick()
        {

            // Unclaims the stored claimed property id, not necessarily the one on screen. On
            // success it clears both stored values and redraws the claim cards. On failure, when
            // the fragment and activity are still alive, a snackbar offers a retry that runs this
            // method again, as many times as the user taps it.
            addSubscription(mAdapterApiService.unClaimProperty(mClaimedPropertyId.get())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Action()
                            {
                                @Override
                                public void run()
                                {
                                    mClaimedPropertyId.delete();
                                    mClaimedPropertyAddress.delete();
                                    Snackbar.make(mNonVitalsViewHolder.mClaimedPropertyOwner, getString(R.string.hpg_unclaim_success), Snackbar.LENGTH_LONG).show();
                                    setupClaimPropertyCards();
                                }
                            },
                            new Consumer<Throwable>()
                            {
                                @Override
                                public void accept(Throwable throwable)
                                {
                                    if (!isAdded() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
                                    {
                                        return;
                                    }

                                    final Snackbar snackbar = Snackbar.make(mNonVitalsViewHolder.mClaimedPropertyOwner, getString(R.string.hpg_unclaim_error), Snackbar.LENGTH_LONG);

                                    snackbar.setActionTextColor(getResources().getColor(R.color.green));
                                    snackbar.setAction(getString(R.string.retry), new View.OnClickListener()
                                    {
                                        @Override
                                        public void onClick(View view)
                                        {
                                            onUnclaimClick();
                                            snackbar.dismiss();
                                        }
                                    });

                                    snackbar.show();
                                }
                            }
                    ));

        }
        //endregion

        //region Expand comparable properties timeline
        @OnClick
        public void expandTimeline(View v)
        {

            // Hides the tapped "view more" button, marks the timeline expanded for every tab, and
            // asks the timeline adapter to refresh so pages can be rebuilt with all entries.
            mTrackingManager.event(OffMarketActions.COMPARABLE_PROPERTIES_TIMELINE_VIEW_MORE);

            v.setVisibility(View.GONE);

            mIsTimelineExpanded = true;

            mNonVitalsViewHolder.mTimelinePager.getAdapter().notifyDataSetChanged();
        }

        //endregion
    }

    class ExplanationCardViewHolder
    {
        @BindView(R.id.off_market_explanation)
        TextView mOffMarketExplanation;

        public ExplanationCardViewHolder(View rootView)
        {
            // Binds to the inflated explanation card and fills it from an HTML string resource.
            ButterKnife.bind(this, rootView);
            mOffMarketExplanation.setText(Html.fromHtml(getString(R.string.off_market_explanation)));
        }

        @OnClick
        public void hideCard(View view)
        {
            // Slides the card out with makeOutAnimation(toRight false). When the animation ends it
            // hides the card, so showExplanation can show it again, and scrolls back to the
            // valuation container.
            Animation animationHiding = AnimationUtils.makeOutAnimation(getActivity(), false);
            animationHiding.setAnimationListener(new Animation.AnimationListener()
            {
                @Override
                public void onAnimationStart(Animation animation)
                {
                }

                @Override
                public void onAnimationRepeat(Animation animation)
                {
                }

                @Override
                public void onAnimationEnd(Animation animation)
                {
                    mNonVitalsViewHolder.mExplanationCard.setVisibility(View.GONE);
                    scrollToDeepChild(mNonVitalsViewHolder.mValuationContainer);
                }
            });
            mNonVitalsViewHolder.mExplanationCard.startAnimation(animationHiding);
        }

    }

    /**
     * Top-of-screen views, bound in onCreateView. It is also the gallery adapter's tap listener.
     */
    class VitalsViewHolder implements GalleryAdapter.ListingImageGalleryListener
    {
        @BindView(R.id.property_id)
        TextView mPropertyId;

        @BindView(R.id.property_summary)
        TextView mPropertySummary;

        @BindView(R.id.domain_listing)
        View mDomainListingButton;

        @BindView(R.id.domain_listing_type_icon)
        ImageView mDomainListingTypeIcon;

        @BindView(R.id.domain_listing_label)
        TextView mDomainListingLabel;

        @BindView(R.id.property_image_layout_button)
        View mFloorPlanButton;

        @BindView(R.id.scroll_view)
        ScrollView mScrollView;

        @BindView(R.id.property_image_gallery_pager)
        ViewPager mGalleryPager;

        @BindView(R.id.property_image_page_indicator)
        CurrentTotalIndicator mPagerIndicator;

        @BindView(R.id.status_label)
        TextView mStatusLabel;

        @BindView(R.id.property_address)
        TextView mAddress;

        @BindView(R.id.beds_chip)
        TextView mBeds;

        @BindView(R.id.baths_chip)
        TextView mBaths;

        @BindView(R.id.parkings_chip)
        TextView mParking;

        @OnClick()
        public void onFloorPlanClick(View view)
        {
            // The floor-plan button is visible only when mFloorPlanImageIndex is above -1, so the
            // pager never receives -1 from here.
            mGalleryPager.setCurrentItem(mFloorPlanImageIndex);
        }

        @OnClick
        public void onDomainListingButtonClicked(final View view)
        {
            // intValue narrows the listing id to int, then it is widened back to long for the
            // selected-property model. The target activity gets the id through that model, so it
            // must be set before startActivity.
            final int listingId = mOffMarketProperty.getOffMarketMetadata().getOnMarketListing().getId().intValue();
            final DIComponents components = DIComponents.INSTANCE;
            components.getModelsComponent().trackingContext().event(HomePriceGuide.PropertyCard.INSTANCE.getClick(), listingId);

            final Intent propertyDetailsIntent = new Intent(getActivity(), PropertyDetailsActivityV2.class);
            components.getModelsComponent()
                    .selectedPropertyModel()
                    .setSelectedPropertyId((long) listingId);

            startActivity(propertyDetailsIntent);
        }

        //region Status label action
        @OnClick() @Optional
        public void onListingStatusClick(final View view)
        {
            // The status label is visible only when the claim metadata has a label, so the claim
            // metadata read here is present when the label is tapped. The claim carries the
            // existing claimant type, null edits, and opens at the listing-status screen.
            final Intent intent = new Intent(getActivity(), OffMarketValuePropActivity.class);
            intent.putExtra("extra_claim_property_details",
                    Parcels.wrap((new OffMarketClaimProperty(mOffMarketProperty.getId(),
                            mOffMarketProperty.getOffMarketMetadata().getOffMarketClaimMetadata().getClaimantType(),
                            mOffMarketProperty.getAddress(),
                            null))));
            intent.putExtra("extra_claim_screen", OffMarketValuePropActivity.ClaimScreen.LISTING_STATUS);
            startActivity(intent);
        }
        //endregion

        @Override
        public void onGalleryItemClicked(View view)
        {
            // Copies all media into the gallery info in list order and opens the full gallery at
            // the page currently shown in the pager. Because the pager pages match media order,
            // the same item stays in view.
            final MediaViewerActivity.MediaListInfo info = new MediaViewerActivity.MediaListInfo();
            int selectedIndex = mVitalsViewHolder.mGalleryPager.getCurrentItem();
            Media[] mediaArray = new Media[mOffMarketProperty.getMedia().size()];
            int index = 0;
            for (Media media : mOffMarketProperty.getMedia())
            {
                mediaArray[index] = media;
                index++;
            }
            info.mListingAddress = mOffMarketProperty.getAddress();
            info.mOpenToPage = selectedIndex;
            info.mListingId = mOffMarketProperty.getId();
            info.mListingType = ListingType.OFF_MARKET_PROPERTY;
            info.mSearchMode = SearchMode.OFF_MARKET;
            info.mMediaList = Arrays.asList(mediaArray);

            final Intent intent = new Intent(getActivity(), GalleryActivity.class);
            final Bundle bundle = new Bundle();
            bundle.putParcelable("extra_media_list_info", Parcels.wrap(info));
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    public interface OnOffMarketPropertySelectedListener
    {
        /**
         * Callback that receives a chosen off-market property id.
         */
        void onOffMarketPropertySelected(long propertyId);
    }

    /**
     * Tracking metadata that pairs a string key with the OffMarketProperty type.
     */
    public static class OffMarketPropertyTrackable implements TrackingMetadata<OffMarketProperty>
    {
        private String mKey;

        public OffMarketPropertyTrackable(final String key)
        {
            mKey = key;
        }

        @Override
        public String getKey()
        {
            return mKey;
        }

        @Override
        public Class<OffMarketProperty> getType()
        {
            return OffMarketProperty.class;
        }
    }

    public static class Trackable
    {
        /**
         * The single shared key; createTrackingObject wraps a property under it for the screen
         * call in showProperty.
         */
        public static OffMarketPropertyTrackable OFF_MARKET_PROPERTY = new OffMarketPropertyTrackable("off_market_property");

        public static TrackingObject createTrackingObject(final OffMarketProperty property)
        {
            return TrackingObject.createTrackingObject(OFF_MARKET_PROPERTY, property);
        }
    }

    private void setupClaimPropertyCards()
    {
        // New-claim card: shown only when mShowClaimCard is on and no id above 0 is stored. The
        // claimed and claim-promo cards are shown only when the stored id is above 0 and equals
        // this property's id. For example, with the card switch on, stored 0 shows only the claim
        // card, while stored 42 hides it and shows the claimed cards on property 42 but not on
        // property 7.
        if (mOffMarketProperty == null)
        {
            return;
        }

        if (mShowClaimCard.get())
        {
            if (mClaimedPropertyId.get() > 0)
            {
                mNonVitalsViewHolder.mActualClaimCard.setVisibility(View.GONE);

            }
            else
            {
                mNonVitalsViewHolder.mActualClaimCard.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            mNonVitalsViewHolder.mActualClaimCard.setVisibility(View.GONE);
        }

        // The > 0 check treats 0 or lower as "nothing claimed" before comparing ids.
        boolean claim = mClaimedPropertyId.get() > 0 && mClaimedPropertyId.get().equals(mOffMarketProperty.getId());
        mNonVitalsViewHolder.mClaimedPropertyCard.setVisibility(claim ? View.VISIBLE : View.GONE);
        mNonVitalsViewHolder.mClaimVendorPromoCard.setVisibility(claim ? View.VISIBLE : View.GONE);
        mNonVitalsViewHolder.mClaimVendorPromoCard.setProperty(mOffMarketProperty);
        // Fired on each call; showNonVitals also fires the same event before calling this method.
        mTrackingManager.event(VendorOptInActions.HPG_SHOWN);

        if (claim)
        {
            // Uses the default owner text unless the user is logged in with a non-empty given
            // name, which is then formatted into the owner string.
            String ownerName = getString(R.string.off_market_default_owner_name);
            StringBuilder builder = new StringBuilder();
            if (domainAccountModel.isLoggedIn())
            {
                String name = domainAccountModel.getDomainAccount().getGivenName();
                if (!TextUtils.isEmpty(name))
                {
                    ownerName = getString(R.string.off_market_owner_name, name);
                }
            }

            builder.append(getString(R.string.off_market_claimed_property_title, ownerName));
            mNonVitalsViewHolder.mClaimedPropertyOwner.setText(builder);

            mNonVitalsViewHolder.mUnclaimButton.setVisibility(View.VISIBLE);
        }

    }

    private void showNonVitals(final OffMarketProperty data)
    {
        // Only inflate non-vitals if they haven't been inflated already
        if (mNonVitalsViewHolder == null || mDetailsContainer.findViewById(R.id.valuation_mid) == null)
        {
            mNonVitalsViewHolder = new NonVitalsViewHolder();
            LayoutInflater.from(getActivity()).inflate(R.layout.off_market_property_details_non_vitals, mDetailsContainer);
        }

        // Rebinding on every call keeps the holder pointing at the views currently in
        // mDetailsContainer.
        ButterKnife.bind(mNonVitalsViewHolder, mDetailsContainer);

        final GeoLocation geoLocation = data.getGeoLocation();
        // The map needs a geolocation; without one the card is hidden.
        if (geoLocation != null)
        {
            mNonVitalsViewHolder.mMapCard.showMap(ListingType.OFF_MARKET_PROPERTY,
                    data.getId(),
                    geoLocation.getLatitude(),
                    geoLocation.getLongitude(),
                    data.getAddress(),
                    true);
            mNonVitalsViewHolder.mMapCard.setVisibility(View.VISIBLE);
        }
        else
        {
            mNonVitalsViewHolder.mMapCard.setVisibility(View.GONE);
        }

        mNonVitalsViewHolder.mVendorPromoCard.setProperty(mOffMarketProperty);

        // Schools need both a geolocation and the preference switched on.
        if (geoLocation != null && mShowSchoolsCardPreference.get())
        {
            mNonVitalsViewHolder.mSchoolCard.setVisibility(View.VISIBLE);
            mNonVitalsViewHolder.mSchoolCard.setUpSchoolsCard(
                    ListingType.OFF_MARKET_PROPERTY,
                    null,
                    data.getId(),
                    data.getGeoLocation(),
                    data.getSchools());
        }
        else
        {
            mNonVitalsViewHolder.mSchoolCard.setVisibility(View.GONE);
        }

        mNonVitalsViewHolder.mVendorPromoCard.setVisibility(View.VISIBLE);
        mTrackingManager.event(VendorOptInActions.HPG_SHOWN);

        // Populate valuations
        final OffMarketMetadata metadata = data.getOffMarketMetadata();
        // A missing metadata object yields no valuation and no history rather than a crash.
        final Valuation valuation = (metadata == null) ? null : metadata.getValuation();
        final History history = (metadata == null) ? null : metadata.getHistory();

        // Without a valuation, or without its price confidence, the no-valuation card replaces the
        // valuation card. Nothing else in the valuation block below runs.
        if (valuation == null || valuation.getPriceValuationConfidence() == null)
        {
            showNoValuationCard(data);
        }
        else
        {
            final ValuationConfidence priceValuationConfidence = valuation.getPriceValuationConfidence();
            final Long minValue = valuation.getLowerPrice();
            final Long maxValue = valuation.getUpperPrice();
            final Long midValue = valuation.getMidPrice();

            // Missing prices show this placeholder as a one-element array, which
            // setStylishPriceText puts in the middle slot.
            final String stylishTextFallback = getString(R.string.field_not_set_placeholder);

            setStylishPriceText(mNonVitalsViewHolder.mValuationMin,
                    minValue != null ? PriceHelper.INSTANCE.getStylishPriceComponents(minValue, 2) : new String[]{stylishTextFallback});

            // In last-sale mode the mid price uses the single-argument formatting; otherwise it
            // uses 2, like min and max.
            setStylishPriceText(mNonVitalsViewHolder.mValuationMid,
                    midValue != null ? priceValuationConfidence.isShowLastSale() ? PriceHelper.INSTANCE.getStylishPriceComponents(midValue) : PriceHelper.INSTANCE.getStylishPriceComponents(midValue, 2) : new String[]{stylishTextFallback});

            setStylishPriceText(mNonVitalsViewHolder.mValuationMax,
                    maxValue != null ? PriceHelper.INSTANCE.getStylishPriceComponents(maxValue, 2) : new String[]{stylishTextFallback});

            mNonVitalsViewHolder.mCardTitle.setText(priceValuationConfidence.getCardTitle());

            // Range views are toggled together by the confidence.
            int showRangeVisibility = priceValuationConfidence.isShowRange() ? View.VISIBLE : View.GONE;

            for (View mValuationView : mNonVitalsViewHolder.mValuationViews)
            {
                mValuationView.setVisibility(showRangeVisibility);
            }

            mNonVitalsViewHolder.mEstimateExplanationContainer.setVisibility(priceValuationConfidence.showEstimateExplanation() ?
                    View.VISIBLE :
                    View.GONE);

            // Rental visibility here can be overridden further down: last-sale mode hides the rent
            // container, and a null rent hides both the container and the title.
            mNonVitalsViewHolder.mRentValuationContainer.setVisibility(priceValuationConfidence.showRentalInformation() ? View.VISIBLE : View.GONE);

            mNonVitalsViewHolder.mRentalTitle.setVisibility(priceValuationConfidence.showRentalInformation() ? View.VISIBLE : View.GONE);

            mNonVitalsViewHolder.mValuationMid.setVisibility(View.VISIBLE);

            // The confidence builds the description, which is given the scroll view and timeline
            // card. The link movement method makes its clickable spans respond, and the
            // transparent highlight removes the tap highlight colour.
            SpannableString estimateDescription = priceValuationConfidence.getEstimateDescription(mVitalsViewHolder.mScrollView, mNonVitalsViewHolder.mTimelineCard);
            mNonVitalsViewHolder.mEstimateExplanation.setText(estimateDescription);
            mNonVitalsViewHolder.mEstimateExplanation.setMovementMethod(LinkMovementMethod.getInstance());
            mNonVitalsViewHolder.mEstimateExplanation.setHighlightColor(Color.TRANSPARENT);

            setCertainty(priceValuationConfidence, mNonVitalsViewHolder.mValuationCertainty);

            // When the confidence does not highlight the mid price, it is shown in black with
            // normal weight.
            if (!priceValuationConfidence.highlightMidPrice())
            {
                mNonVitalsViewHolder.mValuationMid.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                mNonVitalsViewHolder.mValuationMid.setFontTypeFace(getContext(), Typeface.NORMAL);
            }

            // Last-sale mode shows the mid value as the recent sale price in a smaller font and
            // replaces the card title set above. It also hides the rent container and certainty
            // badge after they were shown earlier, and the rent branch below never makes them
            // visible again.
            if (priceValuationConfidence.isShowLastSale())
            {
                // REDUCE PRICE FONT SIZE
                final float fontSize = getResources().getDimension(R.dimen.t_normal);
                mNonVitalsViewHolder.mValuationMid.setTextSize(fontSize);
                mNonVitalsViewHolder.mMidLabel.setText(getString(R.string.recently_sold_price_label));

                // Show recently sold container
                mNonVitalsViewHolder.mRecentlySoldContainer.setVisibility(View.VISIBLE);
                mNonVitalsViewHolder.mCardTitle.setText(getString(R.string.certainty_recently_sold));
                mNonVitalsViewHolder.mRentValuationContainer.setVisibility(View.GONE);
                mNonVitalsViewHolder.mValuationCertainty.setVisibility(View.GONE);

                ////region Get the last sale information
                if (history != null)
                {
                    final List<HistoryEntry> historyEntries = history.getSales();

                    if (CollectionUtils.isNotEmpty(historyEntries))
                    {
                        // only display the first one
                        final HistoryEntry entry = historyEntries.get(0);
                        final Advertiser advertiser = entry.getAdvertiser();
                        if (advertiser == null || TextUtils.isEmpty(advertiser.getName()))
                        {
                            mNonVitalsViewHolder.mAgencyTitle.setVisibility(View.GONE);
                            mNonVitalsViewHolder.mAgency.setVisibility(View.GONE);
                        }
                        else
                        {
                            mNonVitalsViewHolder.mAgency.setText(advertiser.getName());
                        }
                        mNonVitalsViewHolder.mSoldDate.setText(DateUtils.getDateString(entry.getDate()));
                    }
                }

                ////endregion
            }

            // A null rent hides the rent views regardless of the confidence; otherwise the rent
            // and yield are filled.
            if (valuation.getRent() == null)
            {
                mNonVitalsViewHolder.mRentValuationContainer.setVisibility(View.GONE);
                mNonVitalsViewHolder.mRentalTitle.setVisibility(View.GONE);
            }
            else
            {
                // The first character of the formatted rent is dropped and a dollar string
                // resource goes in the left slot.
                final String rentalResult = PriceHelper.INSTANCE.formatRentCurrency(valuation.getRent());
                mNonVitalsViewHolder.mRent.setLeftText(getString(R.string.dollar));
                mNonVitalsViewHolder.mRent.setMiddleText(rentalResult.substring(1, rentalResult.length()));

                String yieldString = null;
                // A missing yield shows the no-yield message as is; otherwise it is formatted with
                // RENTAL_YIELD_FORMAT, for example 0.0412 becomes "4.12%".
                if (valuation.getRentYield() == null)
                {
                    yieldString = getString(R.string.no_rent_yield_message);
                }
                else
                {
                    yieldString = RENTAL_YIELD_FORMAT.format(valuation.getRentYield());
                }

                // For a yield, the last character is dropped, so "4.12%" shows as "4.12". The percent sign goes
                // in the right slot only when a yield exists.
                mNonVitalsViewHolder.mRentYield.setMiddleText(valuation.getRentYield() == null ? yieldString : yieldString.substring(0, yieldString.length() - 1));

                if (valuation.getRentYield() != null)
                {
                    mNonVitalsViewHolder.mRentYield.setRightText(getString(R.string.percentage));
                }
            }
        }

        //region Setup timeline
        final OffMarketMetadata offMarketMetadata = data.getOffMarketMetadata();
        // The timeline is set up only when there is metadata; otherwise the timeline and history
        // cards keep their layout visibility.
        if (offMarketMetadata != null)
        {
            setupTimeline(offMarketMetadata);
        }
        //endregion

        showComparableProperties(data);

        // Builds the report-a-problem text from two strings in the buttonNormal colour.
        DomainUtils.composeSpannableString(mNonVitalsViewHolder.mReportProblem, getResources().getColor(R.color.buttonNormal), " ", getString(R.string.found_a_problem),
                getString(R.string.let_us_know), null);

        // Runs last, after the non-vitals holder is bound, because it reads the claim views.
        setupClaimPropertyCards();
    }

    private void setStylishPriceText(final StylishTextView stylishTextView, final String[] formattedPrice)
    {
        // A single component goes in the middle; otherwise left, middle and right are all set.
        if (formattedPrice.length == 1)
        {
            stylishTextView.setMiddleText(formattedPrice[0]);
        }
        else
        {
            stylishTextView.setLeftText(formattedPrice[0]);
            stylishTextView.setMiddleText(formattedPrice[1]);
            stylishTextView.setRightText(formattedPrice[2]);
        }

    }

    private void showNoValuationCard(final OffMarketProperty data)
    {
        // Swaps the valuation container for the no-valuation one, with a bold reason and a green
        // link to the comparable properties.
        mNonVitalsViewHolder.mValuationContainer.setVisibility(View.GONE);
        mNonVitalsViewHolder.mNoValuationContainer.setVisibility(View.VISIBLE);

        mNonVitalsViewHolder.mNoValuationReason.setText(getNoValuationCardExplanation(data));
        setNoValuationClickableText();
    }

    private SpannableString getNoValuationCardExplanation(final OffMarketProperty data)
    {
        // A property with either bedrooms or bathrooms above 0 counts as having them. The dwelling
        // type is matched against the HOUSE, UNIT and TOWNHOUSE labels: a matching type with beds
        // or baths gives scenario A, a matching type with neither gives B, and any other type
        // gives C whatever its counts. For example, a unit with 2 bedrooms and 0 bathrooms gets A.
        boolean isBedroomBathroomPresent = data.getBathroomCount() > 0 || data.getBedroomCount() > 0;
        String baseReason;

        // Scenario A: house, unit or townhouse with bedrooms or bathrooms
        if ((OffMarketPropertyType.HOUSE.getLabel().equals(data.getDwellingType()) ||
             OffMarketPropertyType.UNIT.getLabel().equals(data.getDwellingType()) ||
             OffMarketPropertyType.TOWNHOUSE.getLabel().equals(data.getDwellingType())) && isBedroomBathroomPresent)
        {
            baseReason = getString(R.string.no_valuation_reason_scenario_a);
        }

        // Scenario B: house, unit or townhouse without bedrooms and bathrooms
        else if ((OffMarketPropertyType.HOUSE.getLabel().equals(data.getDwellingType()) ||
                  OffMarketPropertyType.UNIT.getLabel().equals(data.getDwellingType()) ||
                  OffMarketPropertyType.TOWNHOUSE.getLabel().equals(data.getDwellingType())) && !isBedroomBathroomPresent)
        {
            baseReason = getString(R.string.no_valuation_reason_scenario_b);
        }

        // Scenario C: Everything else
        else
        {
            baseReason = getString(R.string.no_valuation_reason_scenario_c);
        }

        SpannableString spannableString = new SpannableString(baseReason);

        StyleSpan boldStyleSpanReason = new StyleSpan(Typeface.BOLD);

        // The whole reason text is set in bold.
        spannableString.setSpan(boldStyleSpanReason, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    private void setNoValuationClickableText()
    {
        // Makes the entire "similar property" text a link that scrolls to the
        // comparable-properties card.
        SpannableString spannableString = new SpannableString(getString(R.string.no_valuation_link_description));

        ClickableSpan clickableSpan_Info = new ClickableSpan()
        {
            private final static int SCROLL_ANIMATION_DURATION = 600;

            @Override
            public void onClick(View widget)
            {
                // Scroll to comparable properties card
                mVitalsViewHolder.mScrollView.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Animates the scroll view's scrollY over 600 ms to 30 px above the top of
                        // the comparable-properties container; the post queues it on the scroll
                        // view.
                        ObjectAnimator.ofInt(mVitalsViewHolder.mScrollView, "scrollY", mNonVitalsViewHolder.mComparablePropertiesContainer.getTop() - 30)
                                .setDuration(SCROLL_ANIMATION_DURATION)
                                .start();
                    }
                });
            }

            @Override
            public void updateDrawState(TextPaint ds)
            {
                // ClickableSpan's default drawing sets the link colour and an underline.
                // Overriding it without calling super drops both, so the green ForegroundColorSpan
                // below supplies the colour and no underline is drawn.
                ds.setUnderlineText(false);
            }
        };

        spannableString.setSpan(clickableSpan_Info, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan boldStyleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldStyleSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.green));
        spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mNonVitalsViewHolder.mNoValuationSimilarProperty.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan would not receive taps; the transparent
        // highlight removes the press colour.
        mNonVitalsViewHolder.mNoValuationSimilarProperty.setMovementMethod(LinkMovementMethod.getInstance());
        mNonVitalsViewHolder.mNoValuationSimilarProperty.setHighlightColor(Color.TRANSPARENT);
    }

    private void setupTimeline(final OffMarketMetadata metadata)
    {
        // Shows the timeline card and hides the legacy history card.
        mNonVitalsViewHolder.mTimelineCard.setVisibility(View.VISIBLE);
        mNonVitalsViewHolder.mHistoryCard.setVisibility(View.GONE);

        mNonVitalsViewHolder.mTimelinePager = mNonVitalsViewHolder.mTimelineCard.findViewById(R.id.timeline_pager);

        final TimelinePagerAdapter timelinePagerAdapter = new TimelinePagerAdapter()
        {
            // One page per OffMarketTimeline.HistoryType value, in enum order; titles come from
            // each type's string resource.
            OffMarketTimeline.HistoryType[] historyTypes = OffMarketTimeline.HistoryType.values();

            @Override
            public View getHistoryPage(ViewPager container, int position)
            {
                final OffMarketTimeline.HistoryType historyType = historyTypes[position];
                final List<OffMarketTimelineEntry> timelineEntries = historyType.getEntries(metadata);
                // Collapsed pages show the first min(3, size) entries: 5 entries give subList(0,
                // 3) and 2 give subList(0, 2). Once mIsTimelineExpanded is set, the full list is
                // used.
                final List<OffMarketTimelineEntry>
                        displayEntries =
                        mIsTimelineExpanded ? timelineEntries : timelineEntries.subList(0, (CollectionUtils.sizeOf(timelineEntries) > MIN_TIMELINE_ENTRIES_TO_SHOW ?
                                MIN_TIMELINE_ENTRIES_TO_SHOW : timelineEntries.size()));
                // Each page is a new OffMarketTimeline view built from the chosen entries.
                final OffMarketTimeline timeline = new OffMarketTimeline(mNonVitalsViewHolder.mTimelinePager.getContext(), displayEntries, historyType);
                return timeline;
            }

            @Override
            public CharSequence getPageTitle(int position)
            {
                return getString(historyTypes[position].getTitleStringResId());
            }
        };

        final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // Logs the selected tab's enum name and shows "view more" only when that type
                // reports more entries than the limit, given the current expanded state.
                mTrackingManager.event(OffMarketActions.TRANSACTION_TIMELINE_PAGER, OffMarketTimeline.HistoryType.values()[position].name());
                final OffMarketTimeline.HistoryType historyType = OffMarketTimeline.HistoryType.values()[position];
                mNonVitalsViewHolder.mTimelineViewMoreButton
                        .setVisibility(historyType.hasMoreEntries(MIN_TIMELINE_ENTRIES_TO_SHOW, mIsTimelineExpanded, metadata)
                                ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        };

        mNonVitalsViewHolder.mTimelinePager.setAdapter(timelinePagerAdapter);

        mNonVitalsViewHolder.mTimelinePagerTabs = (SlidingTabLayout) mNonVitalsViewHolder.mTimelineCard.findViewById(R.id.timeline_pager_tabs);
        mNonVitalsViewHolder.mTimelinePagerTabs.setViewPager(mNonVitalsViewHolder.mTimelinePager);
        mNonVitalsViewHolder.mTimelinePagerTabs.setOnPageChangeListener(onPageChangeListener);

        // ViewPager does not call onPageSelected for the initial page, so it is invoked by hand
        // for tab 0. This sets the first tab's "view more" visibility and logs its event.
        onPageChangeListener.onPageSelected(0);

    }

    private void setCertainty(final ValuationConfidence confidence, final TextView textView)
    {
        // A null confidence hides the badge; otherwise text, background and text colour come from
        // the confidence.
        textView.setVisibility(confidence == null ? View.GONE : View.VISIBLE);

        if (confidence != null)
        {
            textView.setText(confidence.getLabel());
            textView.setBackgroundResource(confidence.getBadgeBackground());
            textView.setTextColor(getResources().getColor(confidence.getBadgeTextColor()));
            // Index 2 of getCompoundDrawables is the right-hand drawable, which the layout must
            // already provide. The new drawable gets that drawable's intrinsic size as bounds,
            // because setCompoundDrawables uses bounds as given.
            Drawable compoundDrawable = textView.getCompoundDrawables()[2];
            Drawable drawableRight = getResources().getDrawable(confidence.getDrawableRight());
            drawableRight.setBounds(0, 0, compoundDrawable.getIntrinsicWidth(), compoundDrawable.getIntrinsicHeight());
            textView.setCompoundDrawables(null, null, drawableRight, null);
        }
    }

    private void showComparableProperties(final OffMarketProperty data)
    {
        final OffMarketMetadata metadata = data.getOffMarketMetadata();
        // Comparable data comes from the metadata; the container is hidden at the end when there
        // is none.
        final ComparablePropertiesData comparableProperties = (metadata == null ? null : metadata.getComparableProperties());

        if (comparableProperties != null)
        {
            final ComparablePropertiesType[] comparablePropertiesTypes = ComparablePropertiesType.values();

            // An offscreen limit of count minus 1 keeps every page alive; with three types it
            // would be 2.
            mNonVitalsViewHolder.mComparablePropertiesPager.setOffscreenPageLimit(ComparablePropertiesType.values().length - 1);
            // Child fragments go through getChildFragmentManager so they belong to this fragment.
            // Each page is built from its ComparablePropertiesType with that type's property list
            // and description.
            mNonVitalsViewHolder.mComparablePropertiesPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager())
            {
                @Override
                public Fragment getItem(int position)
                {
                    final ComparablePropertiesType type = comparablePropertiesTypes[position];
                    return OffMarketComparableListFragment.newInstance(
                            type.getPropertiesList(comparableProperties),
                            type,
                            type.getDescription(comparableProperties));
                }

                @Override
                public int getCount()
                {
                    return comparablePropertiesTypes.length;
                }

                @Override
                public CharSequence getPageTitle(int position)
                {
                    return getResources().getString(comparablePropertiesTypes[position].getStringResourceId());
                }
            });

            // The tabs are linked to the pager only after the adapter is set, so they can read the
            // page titles.
            mNonVitalsViewHolder.mComparablePropertiesPagerTabs.setViewPager(mNonVitalsViewHolder.mComparablePropertiesPager);
        }
        mNonVitalsViewHolder.mComparablePropertiesContainer.setVisibility(comparableProperties == null ? View.GONE : View.VISIBLE);
    }

}
