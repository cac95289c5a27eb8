/*
 * Shows one property listing as a list of rows, loads its details from the API service and handles
 * enquiry, gallery, share, install and time-spent tracking. onCreate injects dependencies and
 * restores or creates State before the parent's onCreate runs, because createDefaultRows writes
 * row indexes into mState. onResume registers on the bus and loads the listing held in the
 * "arg-listing-id" argument. retrieveFullDetails sends the request, and its callback passes the
 * result to updateRows. onPause and onDetach cancel that request. The enquiry callbacks set flags
 * on the loaded data and then update or remove rows through their recorded indexes.
 */
package com.valdavio.domain.lite.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;

import com.valdavio.domain.base.BaseApplication;
import com.valdavio.domain.lite.CallToActionType;
import com.valdavio.domain.lite.DetailsFragment;
import com.valdavio.domain.lite.DetailsRow;
import com.valdavio.domain.lite.DomainUtils;
import com.valdavio.domain.lite.R;
import com.valdavio.domain.lite.enquiry.EnquiryFormPrivacyRow;
import com.valdavio.domain.lite.enquiry.EnquiryFormRow;
import com.valdavio.domain.lite.gallery.BaseGalleryRow;
import com.valdavio.domain.lite.gallery.PropertyDetailsCollageRow;
import com.valdavio.domain.lite.io.CancellableCallback;
import com.valdavio.domain.lite.model.ContactRow;
import com.valdavio.domain.lite.pojo.adapter.EnquirySuccessRow;
import com.valdavio.domain.basefeature.pojo.adapter.LabelProvider;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetailsAgentCardCallToActionViewHolder;
import com.valdavio.domain.lite.rest.LiteAdapterApiService;
import com.valdavio.domain.lite.schools.SchoolsRowLite;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.tracking.EnquiryFormActions;
import com.valdavio.domain.lite.tracking.InstallActions;
import com.valdavio.domain.lite.tracking.ListingDetailsActions;
import com.valdavio.domain.lite.tracking.ListingIdDimensionValue;
import com.valdavio.domain.lite.tracking.TrackingDimension;
import com.valdavio.domain.lite.ui.propertydetails.StatementOfInformationRow;
import com.valdavio.domain.tracking.Dimension;
import com.valdavio.domain.tracking.DimensionValue;
import com.valdavio.domain.util.CollectionUtils;
import com.google.android.instantapps.InstantApps;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

/**
 * Fragment showing property details
 */
public class PropertyDetailsFragment extends RecyclerViewDetailsFragment<PropertyDetails> implements EnquiryFormRow.EnquirySentCallback, EnquirySuccessRow.SendAnotherListener {

    /**
     * Start time of the time spent tracking.
     */
    private long mStartTime;

    /**
     * Passed to the instant-app install prompt opened from the toolbar install item.
     */
    private static final int APP_INSTALL_REQUEST_CODE = 10;

    public static final int CALENDAR_REQUEST_CODE = 12;

    /**
     * Sentinel listing id; retrieveFullDetails sends no request while the argument holds this
     * value.
     */
    public static final int PROPERTY_UNINITIALISED = -1;

    /**
     * Bundle key under which the wrapped State is saved and restored.
     */
    private static final String STATE_PROPERTY_DETAILS_FRAGMENT = "state-property-details-fragment";

    @Inject protected
    DomainTrackingManager mTrackingManager;
    @Inject LiteAdapterApiService mLiteAdapterApiService;

    /**
     * The most recent details request, kept so it can be cancelled and so loadProperty can compare
     * its listing id.
     */
    protected PropertyDetailsCancellableCallback mPropertyLoadCallback;

    /**
     * Row indexes stored here are positions in the default row list, which
     * getRowByOriginalPosition resolves even after rows are removed.
     */
    public static class State {

        public int mGalleryRowPosition;

        public int mEnquirySuccessInstallRowPosition;

        public int mEnquirySuccessRowPosition;

        /**
         * Starts at 0 in a fresh State, so the first loadProperty for any nonzero id rebuilds the
         * rows.
         */
        public long mLastLoadedPropertyId;

        public int mEnquiryFormPosition;

        public int mAgencyContactsRowPosition;

        public int mDiscoverShortlistPosition;

    }

    protected State mState;

    /**
     * Screen name is this prefix followed by the label of the loaded data's search mode.
     */
    public static final String PROPERTY_DETAILS_SCREEN_PREFIX = "PropertyDetails - ";

    @Inject Bus mBus;
    /**
     * Initial capacity for the row list; createDefaultRows adds 24 rows, so the list never grows
     * past it.
     */
    public static final int PROPERTY_DETAILS_ROW_COUNT = 32;

    /**
     * The options go into the arguments Bundle so they survive fragment recreation; the listing id
     * is stored as a long and read back later and cast to int.
     */
    public static DetailsFragment newInstance(long id, int menuResId, boolean scrollToNotes, boolean enableToolbar, boolean isDragDownToDismiss) {
        final PropertyDetailsFragment fragment = new PropertyDetailsFragment();
        final Bundle args = new Bundle();
        args.putBoolean("arg-embedded-toolbar", true);
        args.putLong("arg-listing-id", id);
        args.putBoolean("arg-scroll-to-notes", scrollToNotes);
        args.putInt("arg-menu-resource-id", menuResId);
        args.putBoolean("arg-draggable-sheet", isDragDownToDismiss);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the rows of the details screen and remembers the positions of the rows looked up later.
     */
    @Override
    protected List<DetailsRow<PropertyDetails, ? extends BaseRowViewHolder>> createDefaultRows() {
        // Indexes are fixed by the order of the adds below: gallery 0, agency contacts 17, enquiry
        // form 18, enquiry success 19, install 20.
        final ArrayList<DetailsRow<PropertyDetails, ? extends BaseRowViewHolder>> rows = new ArrayList<>(PROPERTY_DETAILS_ROW_COUNT);
        final PropertyDetailsCollageRow collageRow = new PropertyDetailsCollageRow();
        // Hands the gallery the image URL passed in the activity intent, if any.
        collageRow.setSharedImageUrl(getActivity().getIntent().getStringExtra("DetailsActivity:image"));
        rows.add(collageRow);
        rows.add(new AdvertiserBannerRow());
        rows.add(new VitalsRow());
        rows.add(new ListingArchivedRow());
        rows.add(new BedsBathsParkingRow());
        rows.add(new DescriptionRow());
        rows.add(new FeaturesRow());
        rows.add(new AuctionRow());
        rows.add(new InspectionsRow());
        rows.add(new NoInspectionRow());
        rows.add(new MapRow());
        rows.add(new SchoolsRowLite());
        rows.add(new StatementOfInformationRow());
        rows.add(new MarketInsightsRow());
        rows.add(new DirectionsRow());
        rows.add(new NearbyPlacesGoogleRow());
        rows.add(new MortgageRowLite());
        final AgencyContactsRow agencyContactsRow = new AgencyContactsRow();
        rows.add(agencyContactsRow);
        final EnquiryFormRow enquiryFormRow = new EnquiryFormRow();
        rows.add(enquiryFormRow);
        final EnquirySuccessRow enquirySuccessRow = new EnquirySuccessRow();
        rows.add(enquirySuccessRow);
        final InstallAppRow installAppRow = new InstallAppRow();
        rows.add(installAppRow);
        rows.add(new EnquiryFormPrivacyRow());
        rows.add(new ReportProblemRow());
        rows.add(new IaVersionRow());
        // indexOf runs after every row is added, so each index reflects the final order; moving an
        // add changes these values.
        mState.mGalleryRowPosition = rows.indexOf(collageRow);
        mState.mAgencyContactsRowPosition = rows.indexOf(agencyContactsRow);
        mState.mEnquiryFormPosition = rows.indexOf(enquiryFormRow);
        mState.mEnquirySuccessRowPosition = rows.indexOf(enquirySuccessRow);
        mState.mEnquirySuccessInstallRowPosition = rows.indexOf(installAppRow);
        return rows;
    }


    public static PropertyDetailsFragment newToolbarInstance(int propertyId, boolean scrollToNotes, boolean enableChat) {
        return (PropertyDetailsFragment) newInstance(propertyId, R.menu.property_details_menu_lite, scrollToNotes, true, false);
    }

    public static PropertyDetailsFragment newToolbarInstance() {
        // Passing -1, which equals PROPERTY_UNINITIALISED, creates a fragment that requests
        // nothing until loadProperty sets an id.
        return (PropertyDetailsFragment) newInstance(-1, R.menu.property_details_menu_lite, false, true, false);
    }

    public static PropertyDetailsFragment newToolbarInstance(int listingId) {
        return (PropertyDetailsFragment) newInstance(listingId, R.menu.property_details_menu_lite, false, true, false);
    }

   public static PropertyDetailsFragment newBottomSheetInstance(int listingId) {
        // Differs from newToolbarInstance(int) only in setting the draggable-sheet argument.
        return (PropertyDetailsFragment) newInstance(listingId, R.menu.property_details_menu_lite, false, true, true);
    }

    public static DetailsFragment newNoToolbarInstance(int listingId) {
        return newInstance(listingId, R.menu.property_details_menu_lite, false, false, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes first so that mBus, mTrackingManager and the API service are set before
        // any lifecycle code uses them.
        BaseApplication.inject(this, getActivity());
        if (savedInstanceState != null) {
            Parcelable parcelable = savedInstanceState.getParcelable(STATE_PROPERTY_DETAILS_FRAGMENT);
            // Restores the row indexes and last loaded id saved by onSaveInstanceState.
            mState = Parcels.unwrap(parcelable);
        } else {
            mState = new State();
        }
        // Runs after mState is assigned, so anything the parent triggers can already use it.
        super.onCreate(savedInstanceState);
    }

    private boolean isChatEnabled() {
        return false;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbar.setTitle(getResources().getString(R.string.app_name));
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(STATE_PROPERTY_DETAILS_FRAGMENT, Parcels.wrap(mState));
        super.onSaveInstanceState(outState);
    }

    private BaseGalleryRow getGalleryRow() {
        // Looks the gallery up by its original index, so it is found even after other rows are
        // removed.
        return (BaseGalleryRow) getRowByOriginalPosition(mState.mGalleryRowPosition);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Starts the time-spent clock that trackTimeSpent measures from.
        trackStartTime();

        // Bus registration lasts from onResume until the matching unregister in onPause.
        mBus.register(this);

        final long listingId = getArguments().getLong("arg-listing-id", PROPERTY_UNINITIALISED);
        loadFullDetails((int) listingId);
    }

    @Override
    public void onPause() {
        mBus.unregister(this);
        super.onPause();

        if (mPropertyLoadCallback != null) {
            // Cancels a pending request so its callback does not update rows while the fragment is
            // paused.
            mPropertyLoadCallback.cancel();
        }

        //Only track time spent when this screen is used inside a BaseDetailsActivity.
        if (getActivity() instanceof BaseDetailsActivity) {
            // Time spent is only reported when details have loaded, since trackTimeSpent needs
            // mData.
            trackTimeSpent();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (mPropertyLoadCallback != null) {
            mPropertyLoadCallback.cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only in an instant app are permission results passed to the enquiry form's view holder;
        // the holder is null when that row is not bound.
        if (DomainUtils.isInstantApp(getContext())) {
            final DetailsRow<PropertyDetails, ?> row = getRowByOriginalPosition(mState.mEnquiryFormPosition);
            final EnquiryFormRow.ViewBinder vh = (EnquiryFormRow.ViewBinder) getViewHolder((EnquiryFormRow) row);
            if (vh != null) {
                vh.onPermissionResponse(requestCode, permissions, grantResults);
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected CallToActionType getCtaType() {
        return CtaType.BOTTOM_BAR;
    }

    @Override
    public PropertyDetails getData() {
        return mData;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean ret;

        // Logs the click, then opens the install prompt with APP_INSTALL_REQUEST_CODE.
        if (menuItem.getItemId() == R.id.menu_item_install) {
            mTrackingManager.event(InstallActions.TOOLBAR_INSTALL_ICON_CLICKED, InstallActions.TOOLBAR_INSTALL_ICON_CLICKED.getActionLabel());
            InstantApps.showInstallPrompt(getActivity(), APP_INSTALL_REQUEST_CODE, "Instant app");
            ret = true;
        } else if (mData != null && menuItem.getItemId() == R.id.menu_item_share) {
            final Intent intent = DomainUtils.createShareIntent(mData.getId(), ListingType.PROPERTY, getActivity(), mData.getAddress(), mTrackingManager);
            startActivity(Intent.createChooser(intent, getString(R.string.share_property_label)));
            ret = true;
        } else {
            ret = super.onOptionsItemSelected(menuItem);
        }

        return ret;
    }
    @Override
    public void showAnchorView() {
        BaseGalleryRow galleryRow = getGalleryRow();
        // Makes the gallery visible again and refreshes just that row.
        galleryRow.updateVisibility(View.VISIBLE);
        refresh(galleryRow);
    }

    @Override
    public void hideAnchorView() {
        if (mState == null) {
            Timber.e("Attempting to hide AnchorView but state is null");
        } else {
            BaseGalleryRow galleryRow = getGalleryRow();
            galleryRow.updateVisibility(View.INVISIBLE);
            refresh(galleryRow);
        }
    }


    @Override
    public void prepareToContract() {
        // Reports time spent before the parent collapses the view.
        trackTimeSpent();
        super.prepareToContract();
    }

    @Override
    public void prepareToExpand() {
        super.prepareToExpand();
    }

    @Override
    protected void retrieveFullDetails() {
        // Reads the argument that loadProperty keeps current, so the request follows the most
        // recently chosen listing.
        final int listingId = (int) getArguments().getLong("arg-listing-id", PROPERTY_UNINITIALISED);

        if (listingId != PROPERTY_UNINITIALISED) {
            // The callback records the listing id, which loadProperty compares against when a new
            // listing is chosen.
            mPropertyLoadCallback = new PropertyDetailsCancellableCallback<>(listingId);
            mLiteAdapterApiService.getPropertyDetails(listingId, mPropertyLoadCallback);
        }
    }


    @Override
    public void loadProperty(int listingId) {
        // A request for the same listing is left running; only one for a different listing is
        // cancelled.
        if (mPropertyLoadCallback != null && mPropertyLoadCallback.mPropertyId != listingId) {
            mPropertyLoadCallback.cancel();
        }

        // Storing the id makes the next onResume or retrieveFullDetails load this listing.
        getArguments().putLong("arg-listing-id", listingId);

        // Rows are rebuilt only when the listing changes; calling loadProperty(42) twice rebuilds
        // once. reInitRows receives null here, because getPropertyDetailsIfAvailable returns null.
        if (mState.mLastLoadedPropertyId != listingId) {
            reInitRows(getPropertyDetailsIfAvailable(listingId));
            mState.mLastLoadedPropertyId = listingId;
        }

        // The listing-id tracking dimension is set on every call, even when the rows were not
        // rebuilt.
        mTrackingManager.setDimension(new ListingIdDimensionValue(listingId));
    }

    /**
     * No details are cached here, so this always returns null.
     */
    public PropertyDetails getPropertyDetailsIfAvailable(int listingId) {
        return null;
    }

    /**
     * Called after successful submission of property enquiry form.
     *
     * @param shouldShowPostEnquiryForm indicate if we should ask the user to fill out the Post Enquiry Form
     */
    @Override
    public void onEnquirySuccess(boolean shouldShowPostEnquiryForm) {
        if (mData != null) {

            //record whether or not we should show the Post Enquiry Feedback Form
            mData.getExtraDetails().setShouldShowPostEnquiry(shouldShowPostEnquiryForm);
            //hide the enquiry form row and refresh the success rows
            mData.getExtraDetails().setShouldHideEnquiryForm(true);

            // The flags are set before these updates so the success and install rows are bound
            // with the new values.
            updateRow(mState.mEnquirySuccessInstallRowPosition);
            updateRow(mState.mEnquirySuccessRowPosition);
            // Removes the form by its original index, then scrolls to the success row.
            removeRow(getRowByOriginalPosition(mState.mEnquiryFormPosition));
            scrollToRow(mState.mEnquirySuccessRowPosition, true);
        }
    }

    @Override
    public void onSendNewEnquiry() {
        if (mData != null) {
            mTrackingManager.event(EnquiryFormActions.SEND_ANOTHER);
            // Reverses onEnquirySuccess: shows the form again and removes both success rows.
            mData.getExtraDetails().setShouldHideEnquiryForm(false);
            updateRow(mState.mEnquiryFormPosition);
            final EnquiryFormRow form = (EnquiryFormRow) getRowByOriginalPosition(mState.mEnquiryFormPosition);
            // Invalidate before refresh so the reshown form is bound fresh.
            form.invalidate();
            refresh(form);
            removeRow(getRowByOriginalPosition(mState.mEnquirySuccessInstallRowPosition));
            removeRow(getRowByOriginalPosition(mState.mEnquirySuccessRowPosition));
        }
    }

    @Override
    public String getCurrentImageUrl() {
        return getGalleryRow().getSelectedImageUrl();
    }

    @Override
    public boolean smoothScrollToSharedImage() {
        BaseGalleryRow.BaseGalleryRowBinder propertyPhotoRowBinder = (BaseGalleryRow.BaseGalleryRowBinder) getViewHolder(getGalleryRow());
        // Returns false when the gallery row has no bound view holder.
        return propertyPhotoRowBinder != null && propertyPhotoRowBinder.smoothScrollSharedImage();
    }

    /**
     * Keep a track of when the user started looking at the details for tracking purposes.
     */
    protected void trackStartTime() {
        mStartTime = System.currentTimeMillis();
    }

    /**
     * Track time spent on the details screen.
     */
    private void trackTimeSpent() {
        if (mData != null) {
            // Integer division gives whole seconds; for example, 125,400 ms becomes 125.
            // mStartTime is reset in onResume and again on each successful load.
            final long totalTime = (System.currentTimeMillis() - mStartTime) / 1000L;
            mTrackingManager.event(ListingDetailsActions.TIME_SPENT, null, ListingType.PROPERTY, mData.getId(), totalTime);
        }
    }

    @Override
    public void onCallToActionClick(View v) {
        if (v.getId() == R.id.call_agent) {
            // A temporary AgencyContactsRow is created only to get its type for the lookup.
            final AgencyContactsRow agencyContactsRow = (AgencyContactsRow) getRowByType(new AgencyContactsRow().getType());
            final ContactRow contactRow = CollectionUtils.getFirst(agencyContactsRow.mContactRows);
            if (contactRow != null) {
                // Calls the first listed contact; the listing id is reported as 0 when no details
                // have loaded.
                AgencyContactsRow.startCallIntent(contactRow.getPhone(), mTrackingManager, ListingType.PROPERTY, mData == null ? 0L : mData.getId().longValue(), getContext(), v);
            }
        } else {
            // Any other call-to-action scrolls to the agency contacts row and, once details have
            // loaded, logs that the enquiry form was revealed.
            scrollToRow(mState.mAgencyContactsRowPosition, true);
            if (mData != null) {
                mTrackingManager.event(ListingDetailsActions.ENQUIRY_FORM_REVEALED, null, ListingType.PROPERTY, mData.getId());
            }
        }
    }

    @Override
    public int removeRow(DetailsRow<PropertyDetails, ? extends BaseRowViewHolder> row) {
        super.removeRow(row);
        BaseGalleryRow galleryRow = getGalleryRow();
        // After a removal, the gallery's translation is reset if its view is bound; otherwise
        // parallax is turned off for that row.
        BaseGalleryRow.BaseGalleryRowBinder propertyPhotoRowBinder = (BaseGalleryRow.BaseGalleryRowBinder) getViewHolder(galleryRow);
        if (propertyPhotoRowBinder != null) {
            propertyPhotoRowBinder.resetTranslation();
        } else {
            galleryRow.setEnableParallax(false);
        }

        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The label "bottom-bar" serves both as the display label and as the value for the CTA-type
     * tracking dimension.
     */
    public enum CtaType implements CallToActionType, LabelProvider<CtaType>, DimensionValue {
        BOTTOM_BAR("bottom-bar") {
            @Override
            public PromoViewHolder createViewHolder(final RecyclerViewDetailsFragment fragment) {
                return new PropertyDetailsAgentCardCallToActionViewHolder(fragment);
            }
        };

        final String mLabel;

        CtaType(String label) {
            mLabel = label;
        }

        @Override
        public String getLabel() {
            return mLabel;
        }

        public static final LabelProviderResolver<CtaType> FROM_LABEL = new LabelProviderResolver<>(CtaType.class, BOTTOM_BAR);

        @Override
        public Dimension getDimension() {
            return TrackingDimension.CTA_TYPE;
        }

        @Override
        public String getValue() {
            return mLabel;
        }
    }

    /**
     * An inner class, so its callbacks can reach the fragment's tracking manager and rows.
     */
    public class PropertyDetailsCancellableCallback<T extends PropertyDetails> extends CancellableCallback<T> {

        /**
         * Public so loadProperty can check which listing the pending request belongs to.
         */
        public int mPropertyId;

        public PropertyDetailsCancellableCallback(int propertyId) {
            mPropertyId = propertyId;
        }

        @Override
        protected void onSuccess(PropertyDetails data, Response response) {
            // Restarts the clock so time spent is counted from when the details arrive.
            trackStartTime();
            mTrackingManager.screen(PROPERTY_DETAILS_SCREEN_PREFIX + data.getSearchMode().getLabel(), ListingType.PROPERTY, data.getId());
            data.getExtraDetails().setSource(1);
            // Hands the loaded details to the rows for rebinding.
            updateRows(data);
        }

        @Override
        protected void onError(RetrofitError error) {
            // On failure the rows stay as they are and an error message is shown.
            showError(R.string.error_details_load);
        }

    }

}
