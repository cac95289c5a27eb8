/*
 * Shows one property listing as a scrolling list of rows, extending the lite
 * PropertyDetailsFragment with shortlist, inbox, pass, geofence and app-indexing behaviour.
 * createDefaultRows records the original indexes of the rows it later updates, removes or scrolls
 * to, storing them partly in the superclass's mState and partly in ExtendedState. ExtendedState
 * survives recreation through onSaveInstanceState and onCreate. retrieveFullDetails fetches the
 * listing, and the callback fills in favourite state and ExtraDetails, refreshes the rows, then
 * looks up a pass. The enquiry callbacks swap the form and success rows using those stored
 * positions.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.MenuRes;
import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.features.FeatureToggleDiscovery;
import com.valdavio.domain.features.PreferenceToggleWeldarixEnabled;
import com.valdavio.domain.lite.CallToActionType;
import com.valdavio.domain.lite.DetailsFragment;
import com.valdavio.domain.lite.DetailsRow;
import com.valdavio.domain.lite.gallery.PropertyDetailsCollageRow;
import com.valdavio.domain.lite.model.ContactRow;
import com.valdavio.domain.lite.pojo.adapter.EnquirySuccessRow;
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation;
import com.valdavio.domain.basefeature.pojo.adapter.LabelProvider;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.lite.tracking.ListingDetailsActions;
import com.valdavio.domain.lite.tracking.TrackingDimension;
import com.valdavio.domain.lite.ui.BaseRowViewHolder;
import com.valdavio.domain.lite.ui.BedsBathsParkingRow;
import com.valdavio.domain.lite.ui.DescriptionRow;
import com.valdavio.domain.lite.ui.FeaturesRow;
import com.valdavio.domain.lite.ui.ListingArchivedRow;
import com.valdavio.domain.lite.ui.MapRow;
import com.valdavio.domain.lite.ui.NoInspectionRow;
import com.valdavio.domain.lite.ui.RecyclerViewDetailsFragment;
import com.valdavio.domain.lite.ui.propertydetails.StatementOfInformationRow;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.managers.HistoryEntry;
import com.valdavio.domain.managers.HistoryManager;
import com.valdavio.domain.managers.WeldarixManager;
import com.valdavio.domain.managers.SharedPreferenceMgr;
import com.valdavio.domain.managers.ShortlistMgr;
import com.valdavio.domain.permissions.PermissionsManager;
import com.valdavio.domain.pojo.adapter.UserNote;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.service.GeofenceService;
import com.valdavio.domain.service.SearchService;
import com.valdavio.domain.tracking.Dimension;
import com.valdavio.domain.tracking.DimensionValue;
import com.valdavio.domain.tracking.EnquiryFormActions;
import com.valdavio.domain.ui.InboxHelper;
import com.valdavio.domain.ui.SendEmailToFriend;
import com.valdavio.domain.ui.logindialog.LoginDialogActivity;
import com.valdavio.domain.ui.stream.StreamViewType;
import com.valdavio.domain.util.CollectionUtils;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.weldarix.sdk.consumer.managers.remote.WeldarixException;
import com.weldarix.sdk.consumer.model.Pass;
import com.weldarix.sdk.consumer.model.User;
import com.calroto.atlas.pojo.ParticipantImpl;
import com.newrelic.agent.android.tracing.Trace;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

/**
 * Registered as the send-another listener, the enquiry-sent callback and the pass state listener.
 * Each of those handlers re-renders rows through positions recorded in createDefaultRows.
 */
public class PropertyDetailsFragment extends com.valdavio.domain.lite.ui.PropertyDetailsFragment implements
        EnquirySuccessRow.SendAnotherListener,
        EnquiryFormRow.EnquirySentCallback,
        Pass.PassStateChangeListener {

    /**
     * Bundle key for the parceled ExtendedState. onSaveInstanceState writes under this key and
     * onCreate reads it back.
     */
    public static final String PROPERTY_DETAILS_EXTENDED_STATE = "property-details-extended-state";
    @Inject
    HistoryManager mHistoryManager;

    @Inject
    ShortlistMgr mShortlistManager;

    @Inject
    WeldarixManager mWeldarixManager;

    @Inject
    SearchService mSearchService;

    @Inject
    AccountMgr mAccountManager;

    /**
     * Qualified by PreferenceToggleWeldarixEnabled. hookupWeldarix checks it first and does
     * nothing when it is false.
     */
    @Inject
    @PreferenceToggleWeldarixEnabled
    BooleanPreference mWeldarixEnabledPreference;

    @Inject
    AdapterApiService mAdapterApiService;

    @Inject
    InboxHelper mInboxHelper;

    @FeatureToggleDiscovery
    @Inject
    Boolean mDiscoveryEnabled;

    /**
     * Decides in createDefaultRows which of two nearby-places rows is added.
     */
    @Inject
    AbTestManager mAbTestManager;

    /**
     * The pass this fragment currently listens to. It is replaced when a new matching pass arrives
     * and unbound in onDestroy.
     */
    private Pass mPass;
    /**
     * Set by hookupWeldarix and cleared in onDestroy. onEventSuccess and onPassStateChange act
     * only while it is non-null.
     */
    private Pass.PassModelCallback mPassModelCallback;

    @Inject
    PermissionsManager mPermissionsManager;
    /**
     * Built in onCreate, connected in onStart and disconnected in onStop. startAppIndexView and
     * endAppIndexView send their calls through it.
     */
    protected GoogleApiClient mClient;

    @Override
    protected CallToActionType getCtaType() {
        // Every instance uses the bottom bar, whose view holder CtaType.BOTTOM_BAR creates.
        return CtaType.BOTTOM_BAR;
    }

    //Row positions kept across saved instance state
    ExtendedState mExtendedState;

    /**
     * Creates a new property details with optional header
     *
     * @param listingId The ID of the listing
     * @param menuResId The menu resource ID of the header
     * @param embeddedToolbar If false, A toolbar is required to be provided by the host activity
     * @param draggableSheet Set to true to allow this fragment to be placed within another draggable sheet fragment, such as
     *                       the {@link BottomDockedDetailsActivity}.
     * @param show whether to scroll to the user notes once the details are loaded
     * @return a created fragment
     */
    public static DetailsFragment newInstance(long listingId, @MenuRes int menuResId,
            final boolean show, boolean embeddedToolbar, boolean draggableSheet) {
        // The arguments live in the Bundle so they survive recreation of the fragment. The listing
        // id is stored as a long, and retrieveFullDetails narrows it back to int and treats -1 as
        // no listing.
        DetailsFragment frag = new PropertyDetailsFragment();
        Bundle args = new Bundle();
        args.putBoolean("arg-embedded-toolbar", embeddedToolbar);
        args.putLong("arg-listing-id", listingId);
        args.putBoolean("arg-scroll-to-notes", show);
        args.putInt("arg-menu-resource-id", menuResId);
        args.putBoolean("arg-draggable-sheet", draggableSheet);
        frag.setArguments(args);
        return frag;
    }

    @NonNull
    @Override
    protected List<DetailsRow<PropertyDetails, ? extends BaseRowViewHolder>> createDefaultRows() {
        // Capacity 32 covers the 29 rows added below.
        List<DetailsRow<PropertyDetails, ? extends  BaseRowViewHolder>> rows = new ArrayList<>(32);
        PropertyDetailsCollageRow collageRow = new PropertyDetailsCollageRow();
        // The collage takes the shared image URL from the hosting activity's intent. This requires
        // the fragment to be attached when the rows are built.
        collageRow.setSharedImageUrl(getActivity().getIntent().getStringExtra("DetailsActivity:image"));
        rows.add(collageRow);

        ShowWeldarixRow showWeldarixRow = new ShowWeldarixRow();
        rows.add(showWeldarixRow);
        // The collage row is at index 0, so this records 1.
        mExtendedState.mShowWeldaRixRowPosition = rows.indexOf(showWeldarixRow);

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

        // Discover Row
        DiscoveryVendorRow discoveryVendorRow = new DiscoveryVendorRow();
        rows.add(discoveryVendorRow);

        rows.add(new StatementOfInformationRow());
        rows.add(new SchoolsRow());
        rows.add(new MarketInsightsRow());
        rows.add(new DirectionsRow());

        // Exactly one nearby-places row is added either way, so the indexes of all later rows are
        // the same for both variants.
        if (mAbTestManager.getBooleanVariant("EXP_FBNearbyPlaces")) {
            rows.add(new NearbyPlacesFacebookRow());
        } else {
            rows.add(new NearbyPlacesGoogleRow());
        }

        rows.add(new MortgageRow());
        UserNotesRow userNotesRow = new UserNotesRow();
        rows.add(userNotesRow);
        AgencyContactsRow agencyContacts = new AgencyContactsRow();
        rows.add(agencyContacts);
        EnquiryFormRow enquiryFormRow = new EnquiryFormRow();
        rows.add(enquiryFormRow);
        EnquirySuccessRow enquirySuccessRow = new EnquirySuccessRow();
        rows.add(enquirySuccessRow);
        rows.add(new EnquiryFormPrivacyRow());
        PostEnquiryRow postEnquiryRow = new PostEnquiryRow();
        rows.add(postEnquiryRow);
        rows.add(new SimilarPropertiesRow(StreamViewType.HORIZONTAL_SCROLLER_MEDIUM));
        rows.add(new SimilarPropertiesRow(StreamViewType.FEATURED_HORIZONTAL_SCROLLER_MEDIUM));
        rows.add(new MoreLessCardsRow());
        rows.add(new ReportProblemRow());

        //Fix up positions to match rows
        mState.mDiscoverShortlistPosition = rows.indexOf(discoveryVendorRow);
        mState.mGalleryRowPosition = rows.indexOf(collageRow);
        mState.mAgencyContactsRowPosition = rows.indexOf(agencyContacts);
        mState.mEnquiryFormPosition = rows.indexOf(enquiryFormRow);
        mExtendedState.mUserNotesRowPosition = rows.indexOf(userNotesRow);
        mExtendedState.mPostEnquiryFormRowPosition = rows.indexOf(postEnquiryRow);
        mState.mEnquirySuccessRowPosition = rows.indexOf(enquirySuccessRow);
        return rows;
    }

    public static PropertyDetailsFragment newToolbarInstance(int listingId,
            boolean scrollToNotes) {
        // The cast is valid because newInstance always creates this class. This factory gives an
        // embedded toolbar and the standard menu.
        return (PropertyDetailsFragment) newInstance(listingId, R.menu.property_details_menu,
                scrollToNotes, true, false);
    }

    public static PropertyDetailsFragment newToolbarInstance() {
        // With a listing id of -1, retrieveFullDetails returns without making any request.
        return (PropertyDetailsFragment) newInstance(-1, R.menu.property_details_menu, false, true, false);
    }

    /**
     * Creates a property details fragment with a toolbar
     * @param propertyId the property id to load
     */
    public static PropertyDetailsFragment newToolbarInstance(int propertyId) {
        return (PropertyDetailsFragment) newInstance(propertyId, R.menu.property_details_menu, false, true, false);
    }

    /**
     * Creates a property details fragment for use within a draggable bottom sheet
     *
     * @param propertyId the property id to load
     */
    public static PropertyDetailsFragment newBottomSheetInstance(int propertyId) {
        // The only factory that sets arg-draggable-sheet. That makes onResume and onPause skip app
        // indexing, leaving it to prepareToExpand and prepareToContract.
        return (PropertyDetailsFragment) newInstance(propertyId, R.menu.property_details_menu, false, true, true);
    }

    /**
     * Creates a property details fragment without a toolbar. 
     * The host activity must provide a toolbar
     * @param propertyId the property id to load
     */
    public static DetailsFragment newNoToolbarInstance(int propertyId) {
        // Passes embeddedToolbar false, so the host activity has to supply the toolbar.
        return newInstance(propertyId, R.menu.property_details_menu, false, false, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // createDefaultRows writes into mExtendedState, so it must exist before anything builds
        // rows. It is set here, before super.onCreate runs.
        if (savedInstanceState != null) {
            mExtendedState = Parcels.unwrap(savedInstanceState.getParcelable(PROPERTY_DETAILS_EXTENDED_STATE));
        } else {
            mExtendedState = new ExtendedState();
        }

        super.onCreate(savedInstanceState);
        // The client is built from getActivity(), so this needs an attached fragment.
        mClient = new GoogleApiClient.Builder(getActivity())
                .addApi(AppIndex.API).build();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // we do not want to show the title here
        mToolbar.setTitle("");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written before super so that both states land in the same bundle. onCreate unwraps it
        // under the same key.
        outState.putParcelable(PROPERTY_DETAILS_EXTENDED_STATE, Parcels.wrap(mExtendedState));
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Visibility is refreshed on every resume. The null check covers menus that have no inbox
        // item.
        MenuItem messagesMenuItem = mToolbar.getMenu().findItem(R.id.menu_item_inbox);
        if (messagesMenuItem != null) {
            messagesMenuItem.setVisible(mInboxHelper.isShowConversationsMenuItem());
        }

        // Sheet-hosted fragments skip this; prepareToExpand starts indexing for them instead.
        if (!getArguments().getBoolean("arg-draggable-sheet", false)) {
            startAppIndexView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!getArguments().getBoolean("arg-draggable-sheet", false)) {
            endAppIndexView();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an RESULT_OK result for the intro request re-runs hookupWeldarix. Every other
        // result, including a cancelled intro, goes to the manager.
        if (requestCode == WeldarixManager.CREATE_WELDARIX_VIA_INTRO_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            hookupWeldarix();
        } else {
            mWeldarixManager.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The result goes to the manager first, then to the enquiry form's view holder, then to
        // super.
        mPermissionsManager.onRequestPermissionResult(requestCode, grantResults);

        EnquiryFormRow.ViewBinder holder = (EnquiryFormRow.ViewBinder) getViewHolder((EnquiryFormRow) getRowByOriginalPosition(mState.mEnquiryFormPosition));
        // The form holder is notified only when a view holder comes back for the enquiry form row.
        if (holder != null) {
            holder.onPermissionResponse(requestCode, permissions, grantResults);
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onStart() {
        super.onStart();
        mClient.connect();
    }

    @Override
    public void onStop() {
        // Disconnects before super.onStop, pairing with the connect made after super.onStart.
        mClient.disconnect();
        super.onStop();
    }

    @Subscribe
    public void onListingShortlisted(ShortlistMgr.ListingShortlistedEvent event) {
        com.valdavio.domain.pojo.PropertyDetails details = getData();
        // Only events for the listing currently shown are applied. The Integer id is compared as
        // an int.
        if (details != null && event.getListingId() == details.getId().intValue()) {
            if (details.getUserAddedContent() != null) {
                UserNote note = new UserNote();
                note.setText(event.getNote());
                // Replaces any existing notes with a single-element array holding the event's
                // note. This is skipped when the listing has no user-added content object.
                details.getUserAddedContent().setUserNote(new UserNote[] { note });
            }
            details.setIsFavourite(event.isFavorite());
            updateFavoriteMenuItem();
        }
    }

    @Override
    public com.valdavio.domain.pojo.PropertyDetails getData() {
        // Narrows mData to the full pojo type this fragment's overrides use.
        return (com.valdavio.domain.pojo.PropertyDetails) mData;
    }

    void updateFavoriteMenuItem() {
        MenuItem favorite = mToolbar.getMenu().findItem(R.id.property_details_star_menuitem);
        if (favorite != null) {
            // The selected icon shows only when data is loaded and marked favourite; null data
            // shows the plain icon.
            favorite.setIcon(
                    mData != null && mData.isFavourite() ? R.drawable.ic_action_shortlist_selected : R.drawable.ic_action_shortlist);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The three items below are handled only once data is loaded; otherwise every item falls
        // through to super.
        if (mData != null) {
            switch (item.getItemId()) {

                case R.id.menu_item_share:
                    Intent emailToFriendIntent = new Intent(getActivity(),
                            SendEmailToFriend.class).putExtra("myPropertyId", mData.getId().intValue());
                    Intent shareIntent = DomainUtils.createShareIntent(mData.getId(), ListingType.PROPERTY,
                            getActivity(), mData.getAddress(), mTrackingManager);
                    Intent intent = Intent.createChooser(shareIntent, getString(R.string.share_property_label));
                    Intent[] intents = new Intent[1];
                    intents[0] = emailToFriendIntent;
                    // The email-to-friend intent is added as an initial intent, so it appears in
                    // the chooser alongside the share targets.
                    intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
                    startActivity(intent);
                    return true;

                case R.id.property_details_star_menuitem:

                    // A logged-out user is sent to the login dialog only while the shortlist
                    // login-prompt preference says so. Otherwise the toggle runs even without a
                    // login.
                    if (!mAccountManager.isLoggedin() &&
                            SharedPreferenceMgr
                                    .isShowingLogin(getActivity(), "LOGIN_PROMPT_KEY_SHORTLIST")) {

                        Intent loginDialogIntent = new Intent(getContext(), LoginDialogActivity.class);
                        loginDialogIntent.putExtra("EXTRA_LOGIN_PROMPT", LoginDialogActivity.LoginPrompt.SHORTLIST);

                        startActivity(loginDialogIntent);
                    } else {
                        // Flips the current value. The icon, the shortlist manager and the local
                        // data are all set from the same newVal, so a favourite listing becomes
                        // non-favourite everywhere and shows the plain icon.
                        boolean newVal = !mData.isFavourite();
                        item.setIcon(newVal ? R.drawable.ic_action_shortlist_selected : R.drawable.ic_action_shortlist);
                        mShortlistManager.setFavourite(mData.getId().intValue(), newVal);
                        mData.setIsFavourite(newVal);
                    }
                    return true;
                case R.id.menu_item_inbox:
                    mInboxHelper.startConversationList(getActivity());
                    return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void prepareToContract() {
        // Mirrors prepareToExpand: indexing ends on contract and starts on expand.
        endAppIndexView();
        mExpanded = false;
        super.prepareToContract();
    }

    @Override
    public void prepareToExpand() {
        startAppIndexView();
        mExpanded = true;
        super.prepareToExpand();
    }

    private boolean mExpanded;

    @Override
    protected void retrieveFullDetails() {
        // The long argument is narrowed to int. -1, which is both the default and the no-argument
        // factory's value, means there is nothing to load, so no request is made.
        int inputId = (int) getArguments().getLong("arg-listing-id", -1);
        int listingId;
        if (inputId != -1) {
            listingId = inputId;
        } else {
            return;
        }

        // The callback is kept in mPropertyLoadCallback as well as being passed to the request.
        mAdapterApiService.getFullPropertyDetails(listingId,
                mPropertyLoadCallback = new PropertyDetailsCancellableCallback(listingId));
    }

    @Override
    public void loadProperty(int id) {
        super.loadProperty(id);
        // The favourite icon is refreshed after the base load, so it matches whatever data is now
        // set.
        updateFavoriteMenuItem();
    }

    @Override
    public PropertyDetails getPropertyDetailsIfAvailable(int listingId) {
        // Returns the search-cache entry, or null when there is none. Source 0 tags cached data
        // apart from the API's source 1.
        com.valdavio.domain.pojo.PropertyDetails details =
                mSearchService.getPropertyDetails(listingId);

        if (details != null) {
            // source 0: taken from the search results cache
            details.getExtraDetails().setSource(0);
        }

        return details;
    }

    /**
     * Handles the full-details response for the single listing id it was built with.
     */
    private class PropertyDetailsCancellableCallback extends
            com.valdavio.domain.lite.ui.PropertyDetailsFragment.PropertyDetailsCancellableCallback<com.valdavio.domain.pojo.PropertyDetails> {
        public PropertyDetailsCancellableCallback(int listingId) {
            super(listingId);
        }

        @Override
        protected void onSuccess(com.valdavio.domain.pojo.PropertyDetails details,
                Response response) {
            // Order matters: ExtraDetails is replaced, discarding any cached one, and its source
            // set before updateRows, so rows see source 1 and fresh flags. hookupWeldarix runs
            // after updateRows.
            trackStartTime();
            mTrackingManager.screen(
                    "PropertyDetails - " + details.getSearchMode().getLabel(),
                    ListingType.PROPERTY, details.getId());

            setupGeofenceIfRequired(details);

            // Favourite state comes from ShortlistMgr rather than from the response.
            details.setIsFavourite(ShortlistMgr.isFavorite(details.getId()));
            details.setExtraDetails(new PropertyDetails.ExtraDetails());
            // source 1: loaded from the full details API
            details.getExtraDetails().setSource(1);
            updateRows(details);
            hookupWeldarix();

            boolean scroll = getArguments().getBoolean("arg-scroll-to-notes");
            // The flag is cleared in the arguments, so a later successful load does not scroll
            // again. post defers the scroll until after the rows set by updateRows are laid out.
            if (scroll) {
                getArguments().putBoolean("arg-scroll-to-notes", false);

                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollToRow(mExtendedState.mUserNotesRowPosition, true);
                    }
                });
            }

            updateFavoriteMenuItem();
        }

        @Override
        protected void onError(RetrofitError error) {
            // A 404 shows the cannot-find message with false. Any other failure, including one
            // with no response, shows the load message with true.
            if (error.getResponse() != null && error.getResponse().getStatus() == 404) {
                showError(R.string.error_details_cannot_find, false);
            } else {
                showError(R.string.error_details_load, true);
            }
        }

        private void setupGeofenceIfRequired(com.valdavio.domain.pojo.PropertyDetails details) {
            HistoryEntry historyEntry = mHistoryManager.getEntry(details.getId());
            GeoLocation location = details.getGeoLocation();

            // A geofence is considered only for listings that have a history entry and a location.
            if (historyEntry != null && location != null) {
                Calendar inspectionDate = Calendar.getInstance();
                inspectionDate.setTimeInMillis(historyEntry.getCreated());
                //get the calendar
                Calendar today = Calendar.getInstance();
                //difference in days
                int diff = today.get(Calendar.DAY_OF_YEAR) - inspectionDate.get(Calendar.DAY_OF_YEAR);
                Calendar yearCursor = (Calendar) inspectionDate.clone();
                while (yearCursor.get(Calendar.YEAR) < today.get(Calendar.YEAR)) {
                    diff += yearCursor.getActualMaximum(Calendar.DAY_OF_YEAR);
                    yearCursor.add(Calendar.YEAR, 1);
                }

                // Strictly between 1 and 7, so only an entry created 2 to 6 calendar days ago gets
                // a temporary geofence.
                if (diff > 1 && diff < 7) {
                    Integer id = details.getId();
                    //add a temporary geofence around this property
                    GeofenceService.startAddSingleTemporaryGeofences(getActivity(), id, location.getLatitude(), location.getLongitude());
                }
            }
        }
    }

    @Override
    public void onEnquirySuccess(boolean showPostEnquiry) {
        if (mData != null) {
            // The flags are set before the rows update, so the success and post-enquiry rows
            // render from the new values.
            mData.getExtraDetails().setShouldShowPostEnquiry(showPostEnquiry);
            mData.getExtraDetails().setShouldHideEnquiryForm(true);
            updateRow(mState.mEnquirySuccessRowPosition);
            // The form is removed through its original position, because the stored indexes stay
            // valid only through getRowByOriginalPosition once rows shift.
            removeRow(getRowByOriginalPosition(mState.mEnquiryFormPosition));
            updateRow(mExtendedState.mPostEnquiryFormRowPosition);
            scrollToRow(mState.mEnquirySuccessRowPosition, true);
        }
    }

    @Override
    public void onSendNewEnquiry() {
        if (mData != null) {
            mTrackingManager.event(EnquiryFormActions.SEND_ANOTHER);
            // Reverses onEnquirySuccess. The form is unhidden, invalidated and refreshed, then the
            // success row is removed. Both rows are found by their original positions.
            mData.getExtraDetails().setShouldHideEnquiryForm(false);
            updateRow(mState.mEnquiryFormPosition);
            EnquiryFormRow enquiryRow = (EnquiryFormRow) getRowByOriginalPosition(mState.mEnquiryFormPosition);
            enquiryRow.invalidate();
            refresh(enquiryRow);
            removeRow(getRowByOriginalPosition(mState.mEnquirySuccessRowPosition));
        }
    }

    private void startAppIndexView() {

        // Both start and end need loaded data with a non-empty address. A view resumed before data
        // loads therefore records neither a start nor its matching end.
        if (mData != null && !TextUtils.isEmpty(mData.getAddress())) {
            Timber.d("AppIndexing: START FOR " + mData.getAddress());
            AppIndex.AppIndexApi.start(mClient, getAction());
        }
    }

    private void endAppIndexView() {

        if (mData != null && !TextUtils.isEmpty(mData.getAddress())) {
            Timber.d("AppIndexing: END FOR " + mData.getAddress());
            AppIndex.AppIndexApi.end(mClient, getAction());
        }
    }

    /**
     * @return Action object for this view base on details
     */
    public Action getAction() {
        // getAction reads mData without a check, so mData must be non-null. Both callers check it
        // first.
        Uri appIndexUri = DomainUtils.buildAppIndexingUri(
                Uri.parse("http://www.propertysite.example/listing/" + mData.getId()));
        return Action.newAction(Action.TYPE_VIEW, mData.getAddress(), appIndexUri);
    }

    /**
     * Plain int fields with a no-argument constructor, which the Parcelable wrapper reads and
     * writes directly. Each field is an original row index set by createDefaultRows.
     */
    public static class ExtendedState {
        int mUserNotesRowPosition;
        int mShowWeldaRixRowPosition;
        int mDiscoverShortlistPosition;
        int mPostEnquiryFormRowPosition;

    }

    public enum CtaType implements CallToActionType, LabelProvider<CtaType>, DimensionValue {
        /**
         * The only constant. Its label serves both as the label and as the tracking dimension
         * value.
         */
        BOTTOM_BAR("bottom-bar") {
            @Override
            @UiThread
            public PromoViewHolder createViewHolder(RecyclerViewDetailsFragment fragment) {
                return new PropertyDetailsAgentCardCallToActionViewHolder(fragment);
            }
        }
        ;
        /**
         * Resolves a CtaType from a label, with BOTTOM_BAR as the resolver's fallback.
         */
        public static final LabelProviderResolver<CtaType> FROM_LABEL = new LabelProviderResolver<>(CtaType.class, BOTTOM_BAR);

        final String mLabel;

        CtaType(String label) {
            mLabel = label;
        }

        @Override
        public String getLabel() {
            return mLabel;
        }

        @Override
        public Dimension getDimension() {
            return TrackingDimension.CTA_TYPE;
        }

        @Override
        public String getValue() {
            return mLabel;
        }
    }

    private void hookupWeldarix() {
        // All four must hold: the preference is on, data is loaded, the listing is enabled, and
        // the user is authenticated.
        if (mWeldarixEnabledPreference.get()
                && mData != null
                && mData.isWeldarixEnabled()
                && User.isAuthenticated()) {

            // A new callback replaces any earlier one on each call. The mPassModelCallback check
            // in onEventSuccess makes a pass arriving after onDestroy a no-op.
            mPassModelCallback = new Pass.PassModelCallback() {
                @Override
                public void onEventSuccess(Pass pass) {
                    // The pass must belong to the shown listing: its external ref id has to equal
                    // the listing id as a string, so listing 12345 matches only "12345".
                    if (mPassModelCallback != null && pass != null &&
                            mData != null &&
                            pass.getExternalRefId() != null &&
                            pass.getExternalRefId().equals(String.valueOf(mData.getId()))) {
                        getData().setPass(pass);
                        if (mPass != null) {
                            // The previous pass is unbound before switching, so state changes
                            // arrive from one pass at a time.
                            mPass.unbindPassStateChangeListener();
                        }
                        mPass = pass;
                        pass.addPassStateChangeListener(PropertyDetailsFragment.this);
                        updateRow(mExtendedState.mShowWeldaRixRowPosition);
                    }
                }

                @Override
                public void onEventError(WeldarixException e) {
                    // PASS_NOT_FOUND and NETWORK_ERROR are ignored silently; any other code is
                    // logged.
                    if (e.getCode() != WeldarixException.Code.PASS_NOT_FOUND &&
                            e.getCode() != WeldarixException.Code.NETWORK_ERROR) {
                        Timber.e(e, "Couldn't retrieve weldarix for unknown reasons "
                                + "listing:" + (mData != null ? String.valueOf(mData.getId()) : "null"));
                    }
                }
            };
            Pass.getCurrentPass(String.valueOf(mData.getId()), mPassModelCallback);
        }
    }

    @Override
    @Trace
    public void onCallToActionClick(View view) {
        // Message and call both need the agency contacts row. Any other id scrolls to that row and
        // tracks the reveal of the enquiry form.
        switch (view.getId()) {
            case R.id.message:
            case R.id.call_agent:
                // The row is looked up by the type reported by a throwaway AgencyContactsRow
                // instance.
                AgencyContactsRow agencyContacts = (AgencyContactsRow) getRowByType(new AgencyContactsRow().getType());

                if (view.getId() == R.id.call_agent) {
                    ContactRow contactRow = CollectionUtils.getFirst(agencyContacts.mContactRows);
                    // Calls the first contact's phone and does nothing when there are no contacts.
                    // The listing id is tracked as 0 when no data is loaded.
                    if (contactRow != null) {
                        AgencyContactsRow.startCallIntent(contactRow.getPhone(), mTrackingManager, ListingType.PROPERTY, mData == null ? 0 : mData.getId(), getContext(), view);
                    }
                } else {
                    try {
                        mInboxHelper.startConversation(getContext(), new ParticipantImpl(agencyContacts.mAgentParticipantId,
                                agencyContacts.mAgentParticipantName,
                                agencyContacts.mAgentParticipantPhoto,
                                agencyContacts.mAgentParticipantPhoneNumber), agencyContacts.mPropertyDetails,
                                null);
                    } catch (IllegalArgumentException ex) {
                        // An IllegalArgumentException from starting the conversation is shown to
                        // the user as a long toast with its message.
                        Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_LONG).show();
                    }

                }
                break;
            default:
                scrollToRow(mState.mAgencyContactsRowPosition, true);
                if (mData != null) {
                    mTrackingManager.event(ListingDetailsActions.ENQUIRY_FORM_REVEALED, null, ListingType.PROPERTY, mData.getId());
                }
                break;
        }

    }

    @Override
    public void onPassStateChange(Pass pass) {
        if (mPassModelCallback != null) { //only update once a pass callback has been hooked up
            updateRow(mExtendedState.mShowWeldaRixRowPosition);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The callback is cleared first, so any late onEventSuccess is ignored. Then the current
        // pass's listener is unbound.
        mPassModelCallback = null;
        if (mPass != null) {
            mPass.unbindPassStateChangeListener();
        }
    }
}
