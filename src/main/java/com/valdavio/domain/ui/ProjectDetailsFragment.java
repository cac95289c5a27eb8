/*
 * Shows one property project loaded by its id. refresh fetches the project through the adapter API
 * service on an io thread and converts it; on the main thread, update fills the header, gallery
 * pager, child listing rows, brochure and website links, location and map pin, inspection times,
 * schools card and a new-lot alert card. The floating container from FloatingContainerFragment
 * takes its colour from the project, and anchor scroll callbacks scale the project name and fade
 * the gallery indicator. Several views keep data in their tags for later click handlers: brochure
 * and website URLs, and Location objects for directions. onResume and onPause pair up the map view
 * lifecycle, the enquiry-field observer and a scroll listener that sends a one-time report-listing
 * impression.
 */
package com.valdavio.domain.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.common.model.searchservice.PropertyType;
import au.com.obtedex.feature.home.DIComponents;
import au.com.obtedex.feature.projectdetails.BrochureEnquiryFormData;
import au.com.obtedex.feature.projectdetails.BrochureEnquiryViewHelper;
import au.com.obtedex.feature.projectdetails.EnquiryFormBottomSheetDialogFragment;
import au.com.obtedex.feature.projectdetails.viewmodel.BrochureEnquiryFormViewModel;
import au.com.obtedex.feature.propertydetails.PropertyDetailsActivityV2;
import au.com.obtedex.feature.propertydetails.model.EnquiryModel;
import au.com.obtedex.inject.AppComponent;
import au.com.obtedex.monitoring.AppPerformanceManager;
import au.com.obtedex.monitoring.PerformanceLogger;
import au.com.obtedex.trackingv2.core.screens.ProjectDetailsScreen;
import au.com.obtedex.trackingv2.data.CtaEnquiryType;
import au.com.obtedex.trackingv2.data.ProjectDetailsNewAlertDataTracking;
import au.com.obtedex.util.ListingFeedbackUrlUtils;
import au.com.obtedex.util.ObservableKt;
import au.com.obtedex.util.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.pojo.adapter.Media;
import com.valdavio.domain.basefeature.pojo.adapter.MediaType;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.basefeature.utils.ViewUtils;
import com.valdavio.domain.lite.enquiry.EnquiryField;
import com.valdavio.domain.lite.gallery.GalleryActivity;
import com.valdavio.domain.lite.gallery.MediaViewerActivity;
import com.valdavio.domain.lite.model.ContactRow;
import com.valdavio.domain.lite.pojo.schools.SchoolCatchment;
import com.valdavio.domain.lite.tracking.SentShareReceiver;
import com.valdavio.domain.pojo.EnquiryContact;
import com.valdavio.domain.pojo.projects.Geocode;
import com.valdavio.domain.pojo.projects.Image;
import com.valdavio.domain.pojo.projects.InspectionMode;
import com.valdavio.domain.pojo.projects.Location;
import com.valdavio.domain.pojo.projects.ProjectDataConverter;
import com.valdavio.domain.pojo.projects.ProjectDetails;
import com.valdavio.domain.pojo.projects.ProjectInspectionSchedule;
import com.valdavio.domain.pojo.projects.ProjectProperty;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.search.pojo.adapter.PropertyTypeUtils;
import com.valdavio.domain.ui.listings.ProjectChildListingViewHolder;
import com.valdavio.domain.ui.schools.SchoolCard;
import com.valdavio.domain.util.ColorUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import io.reactivex.MaybeObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.parceler.Parcels;

import timber.log.Timber;

/**
 * ProjectDetails page.
 */
@Deprecated
public class ProjectDetailsFragment extends FloatingContainerFragment implements PropertyImageFragment.Callbacks {

    public static final String PROJECT_DETAILS = "Project Details";

    /**
     * Argument key for the project id. newInstance always writes it, and getProjectId reads it
     * back whenever the id is needed.
     */
    public static final String ARGS_PROJECT_ID = "ARGS_PROJECT_ID";

    /**
     * Bundle key under which onSaveInstanceState stores mGalleryPage and onCreate restores it, so
     * the pager reopens on the same image after recreation.
     */
    private static final String STATE_GALLERY_PAGE = "STATE_GALLERY_PAGE";

    /**
     * Every field marked BindView is filled by ButterKnife.bind in onCreateView. These fields are
     * null before that call, so any method touching them needs the view to exist.
     */
    @BindView(R.id.child_listings)
    ViewGroup mChildListings;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.cta_text)
    TextView ctaText;
    /**
     * A TextSwitcher needs a factory before setText works. handleNewLotAlert installs one only
     * while the switcher has no children, and onPause removes all children so the factory is
     * installed again on resume.
     */
    @BindView(R.id.description_text)
    TextSwitcher newLotDescriptionSwitcher;
    @BindView(R.id.schools_layout)
    SchoolCard mSchoolsCard;
    @BindView(R.id.circle_check)
    ImageView circleCheck;
    @BindView(R.id.notify_image)
    ImageView notifyImage;
    @BindView(R.id.view_notify)
    ConstraintLayout getNotified;
    @BindView(R.id.new_lot_alert)
    View newLotAlertLayout;
    /**
     * Read from an A/B variant in onCreate. When true, the new-lot card shows the register
     * wording, centres the CTA text and switches ctaType to Register.
     */
    private boolean isRegisterNewLotAlertEnabled;
    /**
     * Used only to check whether the user is logged in before the new-lot card is shown.
     */
    private final DomainAccountModel domainAccountModel;
    @BindView(R.id.project_name)
    TextView mProjectName;
    @BindView(R.id.headline)
    TextView mHeadline;
    @BindView(R.id.features)
    TextView mFeatures;
    @BindView(R.id.project_description)
    TextView mProjectDescription;
    @BindView(R.id.gallery_pager)
    ViewPager mGalleryPager;
    @BindView(R.id.gallery_pager_indicator)
    CurrentTotalIndicator mGalleryPagerIndicator;
    @BindView(R.id.floating_container_gradient)
    View mFloatingContainerGradient;
    @BindView(R.id.report_listing)
    View mReportListing;
    @BindView(R.id.brochure)
    TextView mBrochure;
    @BindView(R.id.website)
    View mWebsite;
    @BindView(R.id.display_location)
    TextView mDisplayLocation;
    @BindView(R.id.display_location_container)
    View mDisplayLocationContainer;
    @BindView(R.id.display_location_directions)
    TextView mDisplayLocationDirections;
    @BindView(R.id.location_container)
    View mLocationContainer;
    @BindView(R.id.location)
    TextView mLocation;
    @BindView(R.id.location_directions)
    TextView mLocationDirections;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.premium_address)
    TextView mPremiumAddress;
    @BindView(R.id.premium_logo)
    ImageView mPremiumLogo;
    @BindView(R.id.inspection_container)
    View mInspectionContainer;
    @BindView(R.id.inspection_times)
    TextView mInspectionTimes;
    @BindView(R.id.inspection_by_appointment)
    View mInspectionsByAppointment;
    @BindView(R.id.child_listings_container)
    View mChildListingsContainer;
    @BindView(R.id.project_content)
    View mProjectContent;

    private AdapterApiService adapterService;
    private EnquiryModel enquiryModel;

    /**
     * Holds a DecelerateInterpolator with factor 2, which onAnchorScrolled uses to ease the
     * shrinking of the project name.
     */
    DecelerateInterpolator mAccelerateInterpolator;
    /**
     * Null until the first successful load in update. onPrepareOptionsMenu, the share action and
     * onResume check for null before using it.
     */
    private ProjectDetails mProjectDetails;
    /**
     * Passed back into DomainUtils.showMarker on each call; the marker it returns is kept for the
     * next call. Cleared together with the map in onDestroyView.
     */
    private Marker mMarker;
    /**
     * Set in the getMapAsync callback registered in onCreateView. While it is null, update defers
     * placing the pin to another getMapAsync callback.
     */
    private GoogleMap mMap;
    /**
     * Latest enquiry field values pushed through enquiryFieldObserver. It stays null until the
     * first push, and in that case the brochure form gets an empty map.
     */
    private Map<EnquiryField, String> enquiryFields = null;
    /**
     * Latches true after the first report-listing impression, so the scroll listener sends that
     * event at most once per fragment instance.
     */
    private boolean isReportListingViewed;
    private ImageGalleryAdapter mGalleryAdapter;
    /**
     * Current gallery page. The indicator's page listener updates it, onSaveInstanceState saves
     * it, and update applies it after a new adapter is set.
     */
    private int mGalleryPage = 0;
    /**
     * Taken from isInEU in onCreate and passed into the brochure enquiry form data.
     */
    private boolean shouldTrack = false;
    /**
     * Starts as Notify. handleNewLotAlert switches it to Register when the experiment flag is on,
     * and the notify click sends the current value with its tracking event.
     */
    private CtaEnquiryType ctaType = CtaEnquiryType.Notify.INSTANCE;

    /**
     * The API service, enquiry model and account model are resolved from DIComponents at
     * construction, so they exist before onCreate runs. Factor 2 makes the ease-out steeper than
     * the default factor of 1.
     */
    public ProjectDetailsFragment() {
        super();
        mAccelerateInterpolator = new DecelerateInterpolator(2f);
        DIComponents diComponents = DIComponents.INSTANCE;
        adapterService = diComponents.getApiServiceComponent().adapterApiService();
        enquiryModel = DIComponents.modelsComponent.enquiryModel();
        domainAccountModel = diComponents.getModelsComponent().accountModel();
    }

    /**
     * Standard variant: floating container shown, no navigation inset, no background drawn, anchor
     * alpha updated as the gallery scrolls, and no embedded toolbar.
     */
    public static ProjectDetailsFragment newInstance(long projectId) {
        return newInstance(projectId, true, false, false, true, false);
    }

    /**
     * Embedded variant: floating container shown, background drawn, anchor view alpha left alone,
     * and an embedded toolbar.
     */
    public static ProjectDetailsFragment newEmbeddedInstance(long projectId) {
        return newInstance(projectId, true, false, true, false, true);
    }

    /**
     * Hides the floating container and draws a background, with no anchor alpha changes and no
     * embedded toolbar.
     */
    public static ProjectDetailsFragment newNoInsetInstance(long projectId) {
        return newInstance(projectId, false, false, true, false, false);
    }

    /**
     * Packs the id and the layout flags into the arguments bundle. Within this class only
     * ARGS_PROJECT_ID is read back, through getProjectId. The collapsing-FAB flag is always false.
     */
    public static ProjectDetailsFragment newInstance(
        long projectId,
        boolean showFloatingContainer,
        boolean insetForNavigation,
        boolean drawBackground,
        boolean setAnchorViewAlpha,
        boolean embeddedToolbar
    ) {
        ProjectDetailsFragment fragment = new ProjectDetailsFragment();
        Bundle args = new Bundle();
        args.putLong(ARGS_PROJECT_ID, projectId);
        args.putBoolean("ARGS_SHOW_FLOATING_CONTAINER", showFloatingContainer);
        args.putBoolean("ARGS_INSET_FOR_NAVIGATION", insetForNavigation);
        args.putBoolean("ARGS_DRAW_BACKGROUND", drawBackground);
        args.putBoolean("ARGS_SET_ANCHOR_VIEW_ALPHA", setAnchorViewAlpha);
        args.putBoolean("ARG_EMBEDDED_TOOLBAR", embeddedToolbar);
        args.putBoolean("ARGS_COLLAPSING_FAB", false);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void prepareToContract() { }

    /**
     * When the header is stuck, the name contrasts with the floating container colour: black on a
     * light colour, white on a dark one. When unstuck, the name sits over the gallery and stays
     * white.
     */
    @Override
    protected void onStickyStateChange(boolean stuck) {
        if (stuck) {
            mProjectName.setTextColor(!ColorUtils.isColorDark(getFloatingContainerColor()) ? Color.BLACK : Color.WHITE);
        } else {
            mProjectName.setTextColor(Color.WHITE);
        }
    }

    /**
     * Fades the page indicator and the gradient over the gallery in step with the anchor view
     * alpha.
     */
    @Override
    protected void onAnchorAlphaChange(float alpha) {
        mGalleryPagerIndicator.setAlpha(alpha);
        mFloatingContainerGradient.setAlpha(alpha);
    }

    /**
     * With decelerate factor 2 the interpolation is 1-(1-x)^4, where x is 1-scroll. At scroll 1
     * the scale stays 1. At scroll 0 it drops to 0.7. At scroll 0.5, 1-0.0625 = 0.9375, and times
     * 0.3 that is 0.28125, which gives a scale of 0.71875.
     */
    @Override
    protected void onAnchorScrolled(float scroll) {
        float scaleFactor = 0.3f * mAccelerateInterpolator.getInterpolation(1 - scroll);
        scaleFactor = 1 - scaleFactor;
        mProjectName.setScaleX(scaleFactor);
        mProjectName.setScaleY(scaleFactor);
    }

    @Override
    public int getOptionsMenuResId() {
        return R.menu.project_details_menu;
    }

    /**
     * Inflating with a non-null parent attaches the layout and returns the parent itself. That is
     * why findViewById is needed to pick out the project_content view.
     */
    @Override
    protected View inflateContentView(LayoutInflater layoutInflater, ViewGroup parent) {
        return layoutInflater.inflate(R.layout.fragment_project_content, parent).findViewById(R.id.project_content);
    }

    /**
     * Same pattern as the content view: the layout attaches to parent, and only the
     * floating_container child is returned.
     */
    @Override
    protected View inflateFloatingView(LayoutInflater layoutInflater, ViewGroup parent) {
        return layoutInflater.inflate(R.layout.fragment_project_content_floating_container, parent).findViewById(R.id.floating_container);
    }

    /**
     * Injection must happen first, because the EU flag and the experiment flag come from the same
     * component. The gallery page is restored only when there is saved state, and defaults to page
     * 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = DomainApplication.mainComponent;
        appComponent.inject(this);
        shouldTrack = appComponent.getDomainAccountModel().isInEU();
        isRegisterNewLotAlertEnabled = appComponent.getAbTestManager().getBooleanVariant("EXP_NEW_LOT_ALERTS");
        if (savedInstanceState != null) {
            mGalleryPage = savedInstanceState.getInt(STATE_GALLERY_PAGE, 0);
        }
    }

    /**
     * The gallery pager is the anchor view whose scroll and alpha drive onAnchorScrolled and
     * onAnchorAlphaChange.
     */
    @Override
    public View getAnchorView() {
        return mGalleryPager;
    }

    /**
     * The base class builds the view tree first. ButterKnife must bind after super returns and
     * before any bound field is touched, including mMapView two lines below.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        MapsInitializer.initialize(getLifecycleActivity());
        // onCreate is given null rather than saved state, so the map starts fresh on every
        // recreation. Its later lifecycle calls come from onResume, onPause, onLowMemory and the
        // destroy methods.
        mMapView.onCreate(null);
        // Sets up a static preview map: all gestures and the zoom controls are off, so it only
        // shows the pin placed by showMarker.
        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mMap = googleMap;
                UiSettings settings = mMap.getUiSettings();
                settings.setScrollGesturesEnabled(false);
                settings.setRotateGesturesEnabled(false);
                settings.setAllGesturesEnabled(false);
                settings.setZoomControlsEnabled(false);
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(-26.000000, 134.000000), 3)); //set default to middle of Australia and graded zoom level
            }
        });

        // set action buttons colors for standard fab
        mViewHolder.mCtaContainer.setBackgroundColor(ContextCompat.getColor(getLifecycleActivity(), R.color.theme_accent));
        mViewHolder.mCallActionButton.setCompoundDrawablesWithIntrinsicBounds(null,
            VectorDrawableCompat.create(getResources(), R.drawable.ic_call_white_vector, null), null, null);
        mViewHolder.mCallActionButton.setTextColor(ContextCompat.getColor(getLifecycleActivity(), R.color.white));
        mViewHolder.mEmailActionButton.setCompoundDrawablesWithIntrinsicBounds(null,
            VectorDrawableCompat.create(getResources(), R.drawable.ic_email_white_vector, null), null, null);
        mViewHolder.mEmailActionButton.setTextColor(ContextCompat.getColor(getLifecycleActivity(), R.color.white));


        // The start-up trace is marked visible here and usable at the end of update. Both steps
        // run only when the manager holds a logger under this name.
        PerformanceLogger performanceLogger = AppPerformanceManager.INSTANCE.get("app-start-up");
        if (performanceLogger != null) {
            performanceLogger.put("destination", "project-details");
            performanceLogger.viewVisible();
        }

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.project_details_menu, menu);
    }

    /**
     * The share icon depends on the project colour, so it is set only once details exist. update
     * calls invalidateOptionsMenu so this runs again after each load.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (mProjectDetails != null) {
            MenuItem shareItem = menu.findItem(R.id.menu_item_share);
            if (shareItem != null) {
                shareItem.setIcon(getShareDrawable());
            }
        }
    }

    /**
     * Picks the white icon over a dark project colour and the grey icon over a light one.
     */
    private int getShareDrawable() {
        return ColorUtils.isColorDark(getProjectColor(mProjectDetails)) ? R.drawable.ic_share_white : R.drawable.ic_share_grey;
    }

    /**
     * A share tap before loading finishes shows a toast and still consumes the click. Once loaded,
     * it builds the text intent plus a broadcast PendingIntent aimed at SentShareReceiver and
     * hands both to DomainUtils to build the chooser. FLAG_UPDATE_CURRENT reuses the pending
     * intent for request code 0 with refreshed extras.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_share) {
            if (mProjectDetails == null) {
                Toast.makeText(getContext(), R.string.share_not_ready_message, Toast.LENGTH_SHORT).show();
                return true;
            }
            if (getLifecycleActivity() != null) {
                // Takes the address line from the display-location text view, not from the project
                // model.
                Intent shareItemIntent = createShareIntent(mProjectDetails.getProjectId(), ListingType.PROJECT, getLifecycleActivity(), mDisplayLocation.getText().toString());
                Intent pendingSendIntent = SentShareReceiver.createPendingIntentForSharing(getLifecycleActivity(), ProjectDetailsFragment.class.getSimpleName(), getProjectId());
                PendingIntent sendPendingIntent = PendingIntent.getBroadcast(getContext(), 0, pendingSendIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                startActivity(DomainUtils.createShareChooserBasedOnVersion(getLifecycleActivity(), shareItemIntent, sendPendingIntent));
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * With address "12 Main St", the text is "12 Main St\n", then the website link for the id,
     * then the shareText string. An empty address leaves only the link and the suffix. The subject
     * string is formatted with the same address, newline included.
     */
    private Intent createShareIntent(long id, ListingType listingType, Context context, String locationAddress) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        String address = "";
        if (!TextUtils.isEmpty(locationAddress)) {
            address = locationAddress + "\n";
        }
        // compile the text/link content to share
        String shareText = address + listingType.getWebsiteLink(id) + context.getResources().getString(R.string.shareText);
        share.putExtra(Intent.EXTRA_TEXT, shareText);
        // compile the subject
        share.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.shareSubject, address));
        return share;
    }

    /**
     * Converts the raw project on the io thread and delivers it on the main thread; the Disposable
     * goes to addSubscription. On success, the UI is filled before the viewed screen is recorded.
     * An error shows the load error message. An empty result does nothing.
     */
    @Override
    protected void refresh() {
        adapterService.getProjectDetails(getProjectId())
            .map(ProjectDataConverter::convertProject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MaybeObserver<ProjectDetails>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addSubscription(d);
                }

                @Override
                public void onSuccess(ProjectDetails projectDetails) {
                    update(projectDetails);
                    DIComponents.INSTANCE.getModelsComponent()
                        .trackingContext().screen(ProjectDetailsScreen.INSTANCE.getViewed());
                }

                @Override
                public void onError(Throwable e) {
                    showError(getString(R.string.error_project_details_load));
                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * Must run on the main thread with views bound. It runs again on each refresh: child rows are
     * cleared before rows are re-added and the gallery adapter is replaced, while mGalleryPage
     * keeps the position.
     */
    private void update(final ProjectDetails projectDetails) {
        // Show the content
        mProjectContent.setVisibility(View.VISIBLE);
        mProjectDetails = projectDetails;
        // Set ProjectDetails data
        mProjectName.setText(projectDetails.getProjectName());
        mProjectDescription.setText(projectDetails.getDescription());

        // The colour is set here, before the premium logo reads getFloatingContainerColor further
        // down this method.
        super.setFloatingContainerColor(getProjectColor(projectDetails));

        CharSequence features = getFeatureLine(projectDetails);
        mFeatures.setText(features);
        mFeatures.setVisibility(TextUtils.isEmpty(features) ? View.GONE : View.VISIBLE);

        String headline = projectDetails.getHeadline();
        mHeadline.setText(headline);
        mHeadline.setVisibility(TextUtils.isEmpty(headline) ? View.GONE : View.VISIBLE);

        // Gallery
        mGalleryAdapter = new ImageGalleryAdapter(projectDetails.getImages());
        mGalleryPager.setAdapter(mGalleryAdapter);
        mGalleryPagerIndicator.setViewPager(mGalleryPager);
        // Only onPageSelected does anything. It keeps mGalleryPage current so onSaveInstanceState
        // saves the page the user is on.
        mGalleryPagerIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mGalleryPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Passing false jumps to the restored page without animation; ViewPager clamps a page past
        // the new item count.
        mGalleryPager.setCurrentItem(mGalleryPage, false);

        // Child listings
        ProjectProperty[] projectProperties = mProjectDetails.getChildListings();
        // A null array and an empty array both hide the whole child listing section.
        final boolean hasChildListings = projectProperties != null && projectProperties.length > 0;
        mChildListingsContainer.setVisibility(hasChildListings ? View.VISIBLE : View.GONE);
        if (hasChildListings) {

            LayoutInflater inflater = getLayoutInflater(null);
            // Hookup the child listing click callback
            View.OnClickListener childListingClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each row's tag holds its view holder, set when the row is inflated below.
                    // The property id is read from it and stored as the selected property before
                    // the details activity starts.
                    ProjectChildListingViewHolder viewHolder = (ProjectChildListingViewHolder) v.getTag();
                    DIComponents.INSTANCE.getModelsComponent().selectedPropertyModel().setSelectedPropertyId(viewHolder.mProjectProperty.getId());
                    startActivity(new Intent(getContext(), PropertyDetailsActivityV2.class));
                }
            };

            // Create and add the child listings
            mChildListings.removeAllViews();
            for (ProjectProperty projectProperty : projectProperties) {
                // Inflated with the container as parent so the row gets its layout params, but not
                // attached; it is added explicitly after binding.
                View view = inflater.inflate(R.layout.item_project_child_listing, mChildListings, false);
                view.setTag(new ProjectChildListingViewHolder(view));
                ((ProjectChildListingViewHolder) view.getTag()).bindCompat(projectProperty, getLifecycleActivity());
                mChildListings.addView(view);
                view.setOnClickListener(childListingClickListener);
            }
        }

        // Brochure
        mBrochure.setTag(mProjectDetails.getBrochureUrl());
        // The URL goes into the tag so visitUrl can read it on click. The button is hidden for a
        // null or empty URL.
        mBrochure.setVisibility(TextUtils.isEmpty(mProjectDetails.getBrochureUrl()) ? View.GONE : View.VISIBLE);

        // Website
        mWebsite.setTag(mProjectDetails.getWebsiteUrl());
        mWebsite.setVisibility(TextUtils.isEmpty(mProjectDetails.getWebsiteUrl()) ? View.GONE : View.VISIBLE);

        // Location
        Location location = mProjectDetails.getLocation();
        boolean hasLocation = location != null;
        String logoUrl = mProjectDetails.getLogoUrl();
        // Premium styling needs both the premium flag and a non-empty logo URL. With either one
        // missing, the plain project name shows instead of the logo.
        boolean isPremium = mProjectDetails.isPremium() && !TextUtils.isEmpty(logoUrl);

        // The premium address line also needs a location; without one it stays hidden even for
        // premium projects.
        mPremiumAddress.setVisibility(isPremium && hasLocation ? View.VISIBLE : View.GONE);
        mProjectName.setVisibility(isPremium ? View.GONE : View.VISIBLE);
        mPremiumLogo.setVisibility(isPremium ? View.VISIBLE : View.GONE);
        super.setInsetFloatingContainer(isPremium);

        // The logo is drawn over the project colour set earlier by setFloatingContainerColor, and
        // Glide loads it into the image view.
        if (isPremium) {
            mPremiumLogo.setBackgroundColor(getFloatingContainerColor());
            Glide.with(getContext()).load(logoUrl).into(mPremiumLogo);
        }

        if (hasLocation) {
            String address = location.getAddress();
            mLocation.setText(address);
            // An empty address hides the location section, but the directions tag still receives
            // the Location.
            mLocationContainer.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
            mLocationDirections.setTag(location);

            // Premium address
            mPremiumAddress.setText(mProjectDetails.getLocation().getAddress());

            // Pin point map
            final Geocode geocode = location.getGeocode();
            // A pin is placed only when the geocode exists and both of its coordinates are
            // non-null.
            if (geocode != null && geocode.getLatitude() != null && geocode.getLongitude() != null) {
                // When the map is not ready yet, placing the pin waits for a getMapAsync callback
                // instead of being skipped.
                if (mMap != null) {
                    showMarker(geocode);
                } else {
                    mMapView.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            showMarker(geocode);
                        }
                    });
                }
            }
        }

        // Display Location
        Location displayLocation = mProjectDetails.getDisplayLocation();
        // The display location is independent of the project location. When it is null the
        // container hides, and its text and tag keep whatever they held before.
        mDisplayLocationContainer.setVisibility(displayLocation == null ? View.GONE : View.VISIBLE);
        if (displayLocation != null) {
            String displayLocationAddress = displayLocation.getAddress();
            mDisplayLocation.setText(displayLocationAddress);
            mDisplayLocationDirections.setTag(displayLocation);
        }

        // Inspection
        ProjectInspectionSchedule inspectionSchedule = mProjectDetails.getInspectionSchedule();
        mInspectionContainer.setVisibility(inspectionSchedule == null ? View.GONE : View.VISIBLE);
        if (inspectionSchedule != null) {
            mInspectionsByAppointment.setVisibility(inspectionSchedule.isByAppointmentOnly() ? View.VISIBLE : View.GONE);

            InspectionMode inspectionMode = inspectionSchedule.getInspectionMode();
            if (inspectionMode != null) {
                // The inspection mode turns the schedule into display text, and empty text hides
                // the times. A null mode leaves the times view as it was.
                CharSequence inspectionTimes = inspectionMode.toScheduleString(inspectionSchedule, getResources());
                boolean showInspectionTimes = !TextUtils.isEmpty(inspectionTimes);
                if(showInspectionTimes) { mInspectionTimes.setText(inspectionTimes); }
                mInspectionTimes.setVisibility(showInspectionTimes ? View.VISIBLE : View.GONE);
            }
        }

        // Invalidate the floating container buttons and options because the color has changed
        getLifecycleActivity().invalidateOptionsMenu();

        showSchoolsIfNeeded(projectDetails);
        hideProgress();

        PerformanceLogger performanceLogger = AppPerformanceManager.INSTANCE.get("app-start-up");
        if (performanceLogger != null) {
            performanceLogger.viewUsable();
        }
        handleNewLotAlert(projectDetails);
    }

    /**
     * The card is shown only to logged-in users, and only when the dwelling type equals the API
     * key of new house-and-land or of land. It expects getmDwellingType to be non-null, since
     * equals is called on it.
     */
    private Boolean displayNewLotAlert(ProjectDetails project) {
        final boolean isNewHouseAndLand = project.getmDwellingType().equals(PropertyTypeUtils.Companion.valueOf(PropertyType.NEW_HOUSE_LAND).getApiKey());
        final boolean isNewLand = project.getmDwellingType().equals(PropertyTypeUtils.Companion.valueOf(PropertyType.LAND).getApiKey());
        return domainAccountModel.isLoggedIn() && (isNewHouseAndLand || isNewLand);
    }

    /**
     * Switches the card to its confirmed state: stay-tuned title, confirmation text, check icon,
     * and the CTA hidden. onResume treats the hidden CTA as the sign of confirmation. Padding
     * values are in raw pixels.
     */
    private void handleNewLotAlertConfirmation() {
        headerTitle.setPadding(14, 4, 0, 0);
        newLotDescriptionSwitcher.setPadding(0, 18, 0, 0);
        headerTitle.setText(R.string.stay_tuned);
        newLotDescriptionSwitcher.setText(getString(R.string.new_lot_notification_description));
        circleCheck.setVisibility(View.VISIBLE);
        getNotified.setVisibility(View.GONE);
    }

    /**
     * The factory is installed only while the switcher is empty, because each install adds its
     * views, and a ViewSwitcher allows only two. The description is formatted with the
     * advertiser's name, so the project needs an advertiser.
     */
    private void handleNewLotAlert(ProjectDetails project) {
        if (displayNewLotAlert(project)) {
            newLotAlertLayout.setVisibility(View.VISIBLE);
            if (newLotDescriptionSwitcher.getChildCount() == 0) {
                newLotDescriptionSwitcher.setFactory(() -> {
                    TextView newLotDescription = new TextView(requireContext());
                    newLotDescription.setTextColor(ContextCompat.getColor(requireContext(), R.color.style_guide_neutrals_700));
                    newLotDescription.setTextSize(14);
                    return newLotDescription;
                });
            }
            newLotDescriptionSwitcher.setText(String.format(getString(R.string.new_lot_description), project.getAdvertiser().getName()));
            if (isRegisterNewLotAlertEnabled) {
                headerTitle.setText(getString(R.string.register_new_lot));
                notifyImage.setVisibility(View.GONE);
                // Once the notify icon is hidden, a horizontal bias of 0.5 centres the CTA text
                // between its constraints.
                ConstraintLayout.LayoutParams layoutParams =
                        (ConstraintLayout.LayoutParams) ctaText.getLayoutParams();
                layoutParams.horizontalBias = 0.5f;
                ctaText.setLayoutParams(layoutParams);
                ctaText.setText(getString(R.string.register));
                ctaType = CtaEnquiryType.Register.INSTANCE;
            }
            // Each tap sends the click event with the current ctaType, then shows the
            // confirmation. Each call to this method replaces the listener.
            getNotified.setOnClickListener((listener) -> {
                    DIComponents.modelsComponent.trackingContext().event(
                        au.com.obtedex.trackingv2.ProjectDetails.NewLot.NewLotAlert.INSTANCE.getClick(),
                        new ProjectDetailsNewAlertDataTracking(
                            ProjectDataConverter.INSTANCE.toProjectDetailsData(project),
                            ctaType
                        )
                    );
                    handleNewLotAlertConfirmation();
            });
        } else {
            newLotAlertLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Delegates to DomainUtils with the current map and the previous marker, and keeps the marker
     * it returns.
     */
    private void showMarker(Geocode geocode) {
        mMarker = DomainUtils
            .showMarker(geocode.getLatitude(), geocode.getLongitude(), mMap, mMarker, getResources(), R.drawable.map_pin_selected_no_padding);
    }

    /**
     * Fills the card only when shouldShowSchools passes, which guards the location and geocode
     * getters chained here. The card gets the project id as an int and the project's coordinates.
     */
    private void showSchoolsIfNeeded(ProjectDetails projectDetails) {
        if (shouldShowSchools(projectDetails)) {
            mSchoolsCard.setVisibility(View.VISIBLE);
            mSchoolsCard.setUpSchoolsCard(ListingType.PROJECT, SearchMode.NEW, mProjectDetails.getProjectId().intValue(),
                new LatLng(mProjectDetails.getLocation().getGeocode().getLatitude(), mProjectDetails.getLocation().getGeocode().getLongitude()),
                mProjectDetails.getSchools());
        }
    }

    /**
     * First checks that the school list is non-null and non-empty, then that the location, its
     * geocode and the coordinates pass DomainUtils.isLocationValid.
     */
    private boolean shouldShowSchools(ProjectDetails projectDetails) {
        SchoolCatchment[] schoolArray = projectDetails.getSchools();
        if (schoolArray == null || projectDetails.getSchools().length == 0) {
            return false;
        } else {
            Geocode geocode = projectDetails.getLocation() != null ? projectDetails.getLocation().getGeocode() : null;
            return geocode != null && DomainUtils.isLocationValid(geocode.getLatitude(), geocode.getLongitude());
        }
    }

    /**
     * Non-premium projects always use the green resource. Premium projects start at black and take
     * the parsed project colour when it is non-empty; a parse failure is logged and black stays.
     */
    private int getProjectColor(ProjectDetails projectDetails) {
        String color = projectDetails.getProjectColor();
        int result = projectDetails.isPremium() ? Color.BLACK : getResources().getColor(R.color.green);
        if (projectDetails.isPremium()) {
            try {
                if (!TextUtils.isEmpty(color)) {
                    result = DomainUtils.parseColor(color);
                }
            } catch (IllegalArgumentException e) {
                Timber.e("Failed to parse project color: " + color + ", project id: " + projectDetails.getProjectId());
            }
        }
        return result;
    }

    /**
     * For features A and B, the text is "A • B". The loop finds the separator at index 1, colours
     * indices 1 to 4, then searches from 4 and stops. An empty feature list gives an empty string,
     * which update hides.
     */
    private CharSequence getFeatureLine(ProjectDetails projectDetails) {
        // Project features
        String features = TextUtils.join(" • ", projectDetails.getFeatures());
        SpannableString spannableString = new SpannableString(features);
        int featureSeparatorColor = getResources().getColor(R.color.feature_separator);
        int index = 0;
        while ((index = features.indexOf(" • ", index)) > -1) {
            ForegroundColorSpan spanColor = new ForegroundColorSpan(featureSeparatorColor);
            int spanStart = index;
            index += 3; // " • ".length()
            spannableString.setSpan(spanColor, spanStart, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Builds the contact form from the loaded project, so details must have loaded first. The
     * address is included only when a location exists. Each contact's mobile number is trimmed
     * when present.
     */
    @Override
    public void onPromotedAction() {
        Long projectId = mProjectDetails.getProjectId();

        Location location = mProjectDetails.getLocation();
        String address = location != null ? mProjectDetails.getLocation().getAddress() : null;

        EnquiryContact[] domainContacts = mProjectDetails.getAdvertiser().getEnquiryContacts();
        ArrayList<ContactRow> contacts = new ArrayList<>(domainContacts.length);
        for (EnquiryContact contact : domainContacts) {
            contacts.add(new ContactRow(contact.getPhotoUrl(),
                    contact.getMobilePhone() != null ? contact.getMobilePhone().trim() : null,
                    contact.getFullName()));
        }

        String agencyColor = mProjectDetails.getAdvertiser().getAgencyColor();
        int color = getResources().getColor(R.color.green);
        // The agency colour replaces green only for premium projects with a non-empty colour that
        // parses. A parse failure is logged and green stays.
        if (!TextUtils.isEmpty(agencyColor) && mProjectDetails.isPremium()) {
            try {
                color = DomainUtils.parseColor(agencyColor);
            } catch (IllegalArgumentException e) {
                Timber.e(new IllegalArgumentException("Failed to parse colour." +
                        agencyColor +
                        " The project id is " +
                        mProjectDetails.getProjectId() +
                        ". Reason is [" +
                        e +
                        "]"));
            }
        }


        String agencyLogo = null;
        if (mProjectDetails.isPremium()) {
            agencyLogo = mProjectDetails.getAdvertiser().getAgencyLogo();
        }

        ContactFormDialogFragment enquiryDialog = ContactFormDialogFragment.newInstance(contacts,
                address,
                color,
                agencyLogo,
                SearchMode.NEW,
                ListingType.PROJECT,
                projectId,
                null,
                null);
        enquiryDialog.show(getFragmentManager(), "enquiry");
    }

    /**
     * Calls the first enquiry contact's mobile number. With no contacts, the index exception is
     * caught and only logged.
     */
    @Override
    public void onCallAction() {
        try {
            if (getLifecycleActivity() != null) {
                DomainUtils.callPhoneIntentWithAlternatives(getLifecycleActivity(), R.string.agent_phone_number_clipboard,
                    mProjectDetails.getAdvertiser().getEnquiryContacts()[0].getMobilePhone(), getView());
            }
        } catch (ArrayIndexOutOfBoundsException exception) {
            Timber.e(exception, "Project details has issue while opening call intent. Project id: %s", mProjectDetails.getProjectId());
        }
    }

    /**
     * Lifts the description's line limit and hides the button, so it works once per view.
     */
    @OnClick(R.id.read_more)
    public void readMore(View button) {
        mProjectDescription.setMaxLines(Integer.MAX_VALUE);
        button.setVisibility(View.GONE);
    }

    @OnClick(R.id.website)
    public void visitWebsite(View website) {
        visitUrl(website);
    }

    /**
     * Opens the brochure enquiry sheet as a child fragment, using the latest enquiry fields or an
     * empty map before any arrive. It then records the brochure click.
     */
    @OnClick(R.id.brochure)
    public void visitBrochure(View brochure) {
        final BrochureEnquiryFormData brochureEnquiryFormData = new BrochureEnquiryFormData(
            "Get Brochure",
            "Get Brochure",
            shouldTrack,
            Collections.emptySet(),
            enquiryFields == null ? Collections.emptyMap() : this.enquiryFields,
            Collections.emptySet(),
            ProjectDataConverter.INSTANCE.toProjectDetailsData(mProjectDetails),
            false,
            false,
            false,
            false
        );
        final BrochureEnquiryFormViewModel brochureEnquiryFormViewModel = BrochureEnquiryViewHelper.INSTANCE.createEnquiryFormViewModel(brochureEnquiryFormData);
        EnquiryFormBottomSheetDialogFragment.Companion.newInstance(brochureEnquiryFormViewModel)
            .show(getChildFragmentManager(), "brochure_enquiry");

        DIComponents.modelsComponent.trackingContext().event(au.com.obtedex.trackingv2.ProjectDetails.Description.BrochureButton.INSTANCE.getClick(),null);
    }

    /**
     * Reads the URL that update stored in the view's tag.
     */
    private void visitUrl(View website) {
        DomainUtils.startWebIntent(getLifecycleActivity(), website.getTag().toString());
    }

    /**
     * Both direction buttons share this handler. Each one's tag holds the Location that update put
     * there, and its geocode supplies the coordinates.
     */
    @OnClick({R.id.location_directions, R.id.display_location_directions})
    public void showPropertyLocation(View container) {
        Location location = (Location) container.getTag();
        Geocode geocode = location.getGeocode();
        startActivity(DomainUtils.createMapDirectionsIntent(geocode.getLatitude(), geocode.getLongitude(), location.getAddress()));
    }

    /**
     * Replaces the stored map only when the new value is a different instance from the previous
     * one; the check compares references, not contents.
     */
    private final Observer<Map<EnquiryField, String>> enquiryFieldObserver = (value, previous, observable) -> {
        if (value != previous) {
            this.enquiryFields = value;
        }
    };

    /**
     * Until the report link has been seen, each scroll checks whether it is visible. The first
     * time it is, the impression is sent, and the flag stops further checks.
     */
    private final ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = () -> {
        if (!isReportListingViewed) {
            isReportListingViewed = ViewUtils.checkViewIsVisible(getLifecycleActivity(), mReportListing);
            if (isReportListingViewed) {
                DIComponents.modelsComponent
                    .trackingContext()
                    .event(au.com.obtedex.trackingv2.ProjectDetails.ReportListing.INSTANCE.getImpression(), null);
            }
        }
    };

    /**
     * Builds the feedback URI from the project data, the account and the messaging token, then
     * opens it with ACTION_VIEW.
     */
    @OnClick(R.id.report_listing_button)
    public void onReportListingClicked(View reportListing) {
        DIComponents.modelsComponent
                .trackingContext()
                .event(au.com.obtedex.trackingv2.ProjectDetails.ReportListing.INSTANCE.getClick(), null);

        Uri reportUri = ListingFeedbackUrlUtils.buildListingFeedbackUri(
                ProjectDataConverter.INSTANCE.toProjectDetailsData(mProjectDetails),
                DIComponents.modelsComponent.accountModel().getDomainAccount(),
                DIComponents.modelsComponent.fcmTokenModel().getToken());
        Intent intent = new Intent(Intent.ACTION_VIEW, reportUri);
        getLifecycleActivity().startActivity(intent);
    }

    /**
     * Opens the full gallery at the pager's current page with the adapter's media list, wrapped
     * with Parceler under the extra key.
     */
    @Override
    public void onImageClicked() {
        MediaViewerActivity.MediaListInfo mediaInfo = new MediaViewerActivity.MediaListInfo();
        mediaInfo.mListingAddress = mProjectName.getText().toString();
        mediaInfo.mOpenToPage = mGalleryPager.getCurrentItem();
        mediaInfo.mListingId = mProjectDetails.getProjectId();
        mediaInfo.mListingType = ListingType.PROJECT;
        mediaInfo.mSearchMode = SearchMode.NEW;
        mediaInfo.mMediaList = Arrays.asList(mGalleryAdapter.mGalleryItems);
        Intent i = new Intent(getLifecycleActivity(), GalleryActivity.class);
        Bundle b = new Bundle();
        b.putParcelable("extra_media_list_info", Parcels.wrap(mediaInfo));
        i.putExtras(b);
        startActivity(i);
    }

    /**
     * Saves the page tracked by the indicator listener, which update applies again after a reload.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_GALLERY_PAGE, mGalleryPage);
        super.onSaveInstanceState(outState);
    }

    /**
     * Destroys the map with the view and clears the map, marker and view references, so later
     * lifecycle callbacks skip the map.
     */
    @Override
    public void onDestroyView() {
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        mMap = null;
        mMarker = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    /**
     * Mirrors onResume: pauses the map, empties the switcher so its factory is reinstalled,
     * records the screen as gone, and detaches the enquiry observer and the scroll listener.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
        if (newLotDescriptionSwitcher != null) {
            newLotDescriptionSwitcher.removeAllViews();
        }
        DIComponents.modelsComponent
            .trackingContext()
            .screen(ProjectDetailsScreen.INSTANCE.getGone());

        ObservableKt.disregard(enquiryFieldObserver, enquiryModel.getObservable().getEnquiryFields());
        mProjectContent.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
    }

    /** The activity this fragment is in, as the lifecycle calls name it. */
    private FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    /**
     * Expects the arguments set by newInstance, since the id is read from them on every call.
     */
    private long getProjectId() {
        return getArguments().getLong(ARGS_PROJECT_ID);
    }

    /**
     * Resumes the map and reattaches the observer and the scroll listener. When the switcher was
     * emptied by onPause and details exist, the card is rebuilt.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
        ObservableKt.observe(enquiryFieldObserver, enquiryModel.getObservable().getEnquiryFields());
        mProjectContent.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
        if (newLotDescriptionSwitcher != null && newLotDescriptionSwitcher.getChildCount() == 0 && mProjectDetails != null) {
            // The confirmed state lives only in the CTA's visibility, so it is read before
            // handleNewLotAlert rebuilds the card. The confirmation is reapplied if the card is
            // still shown.
            boolean confirmed = getNotified.getVisibility() == View.GONE;
            handleNewLotAlert(mProjectDetails);
            if (confirmed && newLotAlertLayout.getVisibility() == View.VISIBLE) {
                handleNewLotAlertConfirmation();
            }
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mMapView != null) {
            mMapView.onLowMemory();
        }
    }

    /**
     * Turns project images into Media items. An image with a video URL becomes a video entry that
     * also keeps the image URL; any other image becomes an image entry. A null image array gives
     * an empty gallery.
     */
    private class ImageGalleryAdapter extends FragmentStatePagerAdapter {

        private final Image[] mImages;
        private final Media[] mGalleryItems;

        public ImageGalleryAdapter(Image[] images) {
            super(getChildFragmentManager());
            mImages = images;
            if (images != null) {
                mGalleryItems = new Media[images.length];
                for (int i = 0; i < images.length; i++) {
                    Image image = images[i];
                    if (TextUtils.isEmpty(image.getVideoUrl())) {
                        mGalleryItems[i] = new Media(MediaType.IMAGE, null, image.getImageUrl(), null, null, null);
                    } else {
                        mGalleryItems[i] = new Media(MediaType.VIDEO, null, image.getImageUrl(), image.getVideoUrl(), null, null);
                    }
                }
            } else {
                mGalleryItems = new Media[0];
            }
        }

        @Override
        public int getCount() {
            return mGalleryItems.length;
        }

        /**
         * Picks the page fragment by media type. Video pages also take the image URL at the same
         * index in mImages, which lines up one to one with mGalleryItems.
         */
        @Override
        public Fragment getItem(int position) {
            if (mGalleryItems[position].getMediaType() == MediaType.IMAGE) {
                return PropertyImageFragment.getInstance(mGalleryItems[position].getImageUrl());
            } else {
                return PropertyVideoFragment.theInstance(
                    mGalleryItems[position].getVideoUrl(),
                    mImages[position].getImageUrl(),
                    SearchMode.NEW,
                    ListingType.PROJECT,
                    mProjectDetails.getProjectId().intValue()
                );
            }
        }
    }
}
