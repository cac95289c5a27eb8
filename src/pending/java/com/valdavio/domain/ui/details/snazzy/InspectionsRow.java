/*
 * Binds a listing's inspection times to rows whose buttons add each inspection to, or remove it
 * from, the device calendar, extending the lite row with calendar permission and weldarix
 * handling. A tap moves through addEvent, which may subscribe to the inspection, shortlist the
 * listing and then insert the event directly, ask for calendar permission first, or fall back to
 * the calendar app. Each inspection's mEventId holds its state: 0 means not added, -1 means an add
 * is in progress and a positive value is the calendar event id. Permission and activity results
 * return through this binder and finish work stored in mAddInspection or in the row's
 * mDeferredSnackbarEventId.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.CalendarContract;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.features.PreferenceWeldarixInlineOnboarding;
import com.valdavio.domain.features.PreferenceToggleWeldarixCalendarCreateEnabled;
import com.valdavio.domain.features.PreferenceToggleWeldarixEnabled;
import com.valdavio.domain.basefeature.pojo.adapter.Inspection;
import com.valdavio.domain.lite.tracking.ListingDetailsActions;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.managers.CalendarManager;
import com.valdavio.domain.managers.WeldarixManager;
import com.valdavio.domain.managers.SharedPreferenceMgr;
import com.valdavio.domain.managers.ShortlistMgr;
import com.valdavio.domain.permissions.PermissionsManager;
import com.valdavio.domain.pojo.adapter.SubscribeToInspectionRequest;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.service.SearchService;
import com.valdavio.domain.tracking.WeldarixActions;
import com.valdavio.domain.ui.logindialog.LoginDialogActivity;
import com.valdavio.domain.util.CollectionUtils;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

/**
 * Only the view binder changes here; the row's data fields and the rest of its behaviour come from
 * the lite InspectionsRow.
 */
public class InspectionsRow extends com.valdavio.domain.lite.ui.InspectionsRow {

    /**
     * Row binder that adds calendar and weldarix handling. Each inspection can be added to or
     * removed from the device calendar. Calendar permission results, the rationale dialog and the
     * weldarix intro result all come back through this binder.
     */
    public static class ViewBinder extends com.valdavio.domain.lite.ui.InspectionsRow.ViewBinder implements PermissionsManager.PermissionDescriptionCallback, PermissionsManager.PermissionRequestCallback {

        @Inject
        PermissionsManager mPermissionsManager;

        @Inject
        CalendarManager mCalendarManager;

        @Inject
        AccountMgr mAccountManager;

        @Inject
        AdapterApiService mAdapterApiService;

        @Inject
        ShortlistMgr mShortlistManager;

        @Inject
        SearchService mSearchService;

        /**
         * Opens the weldarix calendar screen when a listing with weldarix has its inspection sent
         * to the calendar app.
         */
        @Inject
        WeldarixManager mWeldarixManager;

        /**
         * Whether weldarix may create entries for new calendar events; an unset value counts as enabled.
         */
        @PreferenceToggleWeldarixCalendarCreateEnabled

        @Inject
        BooleanPreference mWeldarixAutoAddEnabled;


        /**
         * Check if user has enabled home pass, when a new calendar event is added.
         */
        @PreferenceToggleWeldarixEnabled
        @Inject
        BooleanPreference mWeldarixEnabledPreference;

        /**
         * Currently being added inspection that is waiting for response from permission request.
         */
        Inspection mAddInspection;

        /**
         * Inline onboarding flag; it is cleared when the user taps OK, when the weldarix intro is
         * started after an event insert, or when the calendar is opened through weldarix.
         */
        @PreferenceWeldarixInlineOnboarding
        @Inject
        BooleanPreference mShowInlineOnboarding;

        /**
         * Stub shown only while the onboarding flag is true and the bound listing has weldarix.
         */
        @BindView
        ViewStub mWeldarixInlineOnboarding;

        /**
         * Last snackbar shown, kept so that any scroll can dismiss it.
         */
        private Snackbar mSnackbar;

        public ViewBinder(Context context) {
            super(View.inflate(context, R.layout.row_inspections, null));
            DomainApplication.inject(this, context);
        }

        /**
         * Looks up calendar event ids for the row's inspection dates in the background, so it
         * always returns false; any change found later reaches the UI through
         * mDetailsFragment.refresh in the callback.
         */
        @Override
        protected boolean onIsUpdateRequired(final com.valdavio.domain.lite.ui.InspectionsRow row) {
            final List<Inspection> inspections = row.mInspections;

            mCalendarManager.getEventIds(row.mListingId,
                    CollectionUtils.map(inspections, INSPECTION_TO_DATE),
                    new CalendarManager.OnEventIdsCallback() {
                        @Override
                        public void onEventIds(long[] eventIds) {
                            //make sure we're still holding the same row
                            if (row != mRow) {
                                return;
                            }
                            // Event ids line up by position with the inspections list given to
                            // getEventIds, so eventIds[i] belongs to inspections.get(i).
                            for (int i = 0; i < eventIds.length; i++) {
                                Inspection inspection = inspections.get(i);
                                long eventId = eventIds[i];
                                // The row is invalidated only for ids that changed, so a lookup
                                // that finds nothing new leads to no refresh.
                                if (inspection.mEventId != eventId) {
                                    inspection.mEventId = eventId;
                                    mRow.invalidate();
                                }
                            }
                            //to propagate drawable change to UI
                            if (mRow.updateRequired()) {
                                mDetailsFragment.refresh(mRow);
                            }
                        }
                    });
            return false;
        }

        @Override
        protected void updateNoInspectionsView() {
            super.updateNoInspectionsView();
            // With no inspections listed, the onboarding stub is hidden as well, so a stale banner
            // from an earlier row does not remain.
            mWeldarixInlineOnboarding.setVisibility(View.GONE);
        }

        @Override
        protected void updateInspectionView(final com.valdavio.domain.lite.ui.InspectionsRow inspectionsRow, LayoutInflater layoutInflater) {
            super.updateInspectionView(inspectionsRow, layoutInflater);
            // The onboarding shows only while the preference is still true and this listing has
            // weldarix. Tapping OK sets the preference to false for good.
            boolean showOnboarding = mShowInlineOnboarding.get() && ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mWeldarixEnabled;
            mWeldarixInlineOnboarding.setVisibility(showOnboarding ? View.VISIBLE : View.GONE);
            if (showOnboarding) {
                // The listener is set again on every bind while the onboarding shows, and the
                // shown event is tracked on each such bind.
                ButterKnife.findById(itemView, R.id.weldarix_inline_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTrackingManager.event(WeldarixActions.ONBOARDING_CLICK);
                        mWeldarixInlineOnboarding.setVisibility(View.GONE);
                        mShowInlineOnboarding.set(false);
                    }
                });
                mTrackingManager.event(WeldarixActions.ONBOARDING_SHOWN);
            }
        }

        @Override
        protected void setInspectionHeader() {
            // Stays null when the listing has no weldarix, which clears the header's end drawable.
            BitmapDrawable compoundDrawable = null;
            if (((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mWeldarixEnabled) {
                Resources resources = itemView.getContext().getResources();
                Bitmap bmpChromecast = BitmapFactoryInstrumentation.decodeResource(resources, R.drawable.weldarix_inspection_logo);
                float newHeight = (float) itemView.getResources().getDimensionPixelSize(R.dimen.title_logo_height);
                // Scales the logo to the title logo height while keeping its aspect ratio; a
                // 200x100 bitmap with a 50 px target gives ratio 2 and a 100x50 result.
                float ratio = bmpChromecast.getHeight() / newHeight;
                float newWidth = bmpChromecast.getWidth() / ratio;
                Bitmap bitmap = Bitmap.createScaledBitmap(bmpChromecast, (int) newWidth, (int) newHeight, false);
                compoundDrawable = new BitmapDrawable(resources, bitmap);
            }
            // A null drawable clears any logo left over from a previously bound weldarix listing.
            myInspectionHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, compoundDrawable, null);
        }

        /**
         * Permission results matter only when a tap left a pending inspection in mAddInspection.
         */
        @Override
        public void onPermissionGranted(PermissionsManager.PermissionRequest permissionRequest) {
            if (mAddInspection != null) {
                addEventAfterPermissionRequest(true);
            }
        }

        @Override
        public void onPermissionDenied(PermissionsManager.PermissionRequest permissionRequest) {
            if (mAddInspection != null) {
                addEventAfterPermissionRequest(false);
            }
        }

        /**
         * Runs after a permission request, or after the rationale is dismissed, for the inspection
         * saved in mAddInspection, then clears that field so a later result does nothing.
         */
        private void addEventAfterPermissionRequest(boolean calendarPermissionAccepted) {
            Date dtOpen = mAddInspection.getTimeOpen();
            long startMillis = dtOpen == null ? 0 : dtOpen.getTime();

            Date dtClose = mAddInspection.getTimeClose();
            long endMillis = dtClose == null ? 0 : dtClose.getTime();

            // A missing time is taken from the other one; with open null and close 1000, start and
            // end both become 1000.
            if (startMillis == 0) {
                startMillis = endMillis;
            }
            if (endMillis == 0) {
                endMillis = startMillis;
            }

            // With permission the event is inserted directly; without it the pending -1 state is
            // reset to 0, the row refreshed, and the calendar app opened instead.
            if (calendarPermissionAccepted) {
                addEvent(startMillis, endMillis, mAddInspection);
            } else {
                mAddInspection.mEventId = 0L;
                mRow.invalidate();
                mDetailsFragment.refresh(mRow);
                startCalendarIntent(startMillis, endMillis);
            }
            mAddInspection = null;
        }

        /**
         * Dismissing the rationale is handled like a denial, after the row's event ids are first
         * checked against the calendar again.
         */
        @Override
        public void onDescriptionDismissed(PermissionsManager.PermissionRequest request) {
            //When user dismisses calendar rationale, row is updated.
            onIsUpdateRequired(mRow);
            if (mAddInspection != null) {
                addEventAfterPermissionRequest(false);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // The snackbar held back while the weldarix intro ran is shown once when that request
            // returns, whatever its result code, and the stored id is reset to 0 so it is not
            // shown twice.
            if (requestCode == WeldarixManager.CREATE_WELDARIX_VIA_INTRO_REQUEST_CODE && ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mDeferredSnackbarEventId > 0) {
                long eventId = ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mDeferredSnackbarEventId;
                ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mDeferredSnackbarEventId = 0;
                showCalendarSnackbar(eventId);
            }
        }

        private void showCalendarSnackbar(final long eventId) {

            /**
             * Make sure the fragment this row is attached to is in a valid state.
             */
            if (mInspectionLayout != null && mDetailsFragment != null && mDetailsFragment.isAdded() && !mDetailsFragment.isDetached() && mDetailsFragment.getActivity() != null && !mDetailsFragment.getActivity().isFinishing() && !mDetailsFragment.getActivity().isDestroyed()) {
                // Snackbar durations above the preset constants are read as milliseconds, so this
                // one stays for 10000 ms; any failure while building or showing it is only logged.
                try {
                    mSnackbar = Snackbar.make(mInspectionLayout, R.string.calendar_event_added, 10000).setActionTextColor(itemView.getResources().getColor(R.color.green));
                    mSnackbar.setAction(R.string.view, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mSnackbar.dismiss();
                            // The View action opens this event's own entry under the calendar
                            // Events content URI.
                            Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
                            Intent viewIntent = new Intent(Intent.ACTION_VIEW).setData(uri);
                            mDetailsFragment.startActivity(viewIntent);
                        }
                    });
                    mSnackbar.show();
                } catch (Throwable e) {
                    Timber.e(e, "Failed to show snackbar after adding calendar event.");
                }

            }
        }

        /**
         * Without calendar permission the event cannot be deleted here, so the calendar app is
         * opened for the user to delete it; onClick resets mEventId to 0 in both branches.
         */
        private void removeEvent(long eventId) {
            mTrackingManager.event(ListingDetailsActions.REMOVE_FROM_CALENDAR, "inspection");
            if (mPermissionsManager.isGranted(PermissionsManager.PermissionRequest.CALENDAR)) {
                mCalendarManager.deleteEvent(eventId);
            } else {
                // without calendar permission, open the calendar app so the user can delete the event
                Intent viewIntent = new Intent(Intent.ACTION_VIEW).setData(CalendarContract.Events.CONTENT_URI);
                mDetailsFragment.startActivity(viewIntent);
            }
        }

        /**
         * Handles a tap on an inspection that is not yet in the calendar, which onClick has
         * already marked -1.
         */
        private void addEvent(Inspection inspection) {
            mTrackingManager.event(ListingDetailsActions.ADD_TO_CALENDAR, "inspection", ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mListingType, ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mListingId);
            Date dtOpen = inspection.getTimeOpen();
            long startMillis = dtOpen == null ? 0 : dtOpen.getTime();

            Date dtClose = inspection.getTimeClose();
            long endMillis = dtClose == null ? 0 : dtClose.getTime();

            // With no open time the start falls back to the close time and no subscription is
            // sent; a logged-in user with an open time is subscribed to the inspection, and
            // failures are only logged.
            if (startMillis == 0) {
                startMillis = endMillis;
                Timber.e("Start time not set for inspection, listing id is " + ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mListingId);
            } else if (mAccountManager.isLoggedin()) {
                mAdapterApiService.subscribeToInspection(((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mListingId, new SubscribeToInspectionRequest(dtOpen, dtClose), new Callback<Response>() {

                    // Copies the listing id when the callback is created, so the logs name this
                    // listing even if the binder is rebound before the reply.
                    long mListingId = ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mListingId;

                    @Override
                    public void success(Response response, Response response2) {
                        Timber.d("Registered for inspection.");
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (error.getKind() != RetrofitError.Kind.NETWORK) {
                            Timber.e(error.getCause(), "Failed to register for inspection, property id is " + mListingId);
                        } else {
                            Timber.w(error.getCause(), "Network error while registering for for inspection, property id is " + mListingId);
                        }
                    }
                });
            }

            if (endMillis == 0) {
                endMillis = startMillis;
            }

            // A logged-out user may be shown the shortlist login prompt instead of the listing
            // being added to the shortlist.
            if (! mAccountManager.isLoggedin() && SharedPreferenceMgr.isShowingLogin(mDetailsFragment.getContext(), "LOGIN_PROMPT_KEY_SHORTLIST")) {
                final Intent launchIntent = new Intent(mDetailsFragment.getContext(), LoginDialogActivity.class);
                launchIntent.putExtra("EXTRA_LOGIN_PROMPT", LoginDialogActivity.LoginPrompt.SHORTLIST);
                mDetailsFragment.startActivity(launchIntent);
            } else {
                mShortlistManager.setFavourite((int) ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mListingId, true);
            }

            // With permission the event is inserted now; otherwise the inspection is saved in
            // mAddInspection and the permission flow reports back through the callbacks above, or,
            // when auto calendar is off, the calendar app opens and the state goes back to 0.
            if (mPermissionsManager.isGranted(PermissionsManager.PermissionRequest.CALENDAR)) {
                addEvent(startMillis, endMillis, inspection);
            } else {
                if (mCalendarManager.isAutoCalendarEnabled()) {
                    mAddInspection = inspection;
                    mPermissionsManager.checkPermission(PermissionsManager.PermissionRequest.CALENDAR,
                            mDetailsFragment,
                            itemView,
                            this,
                            this);
                } else {
                    inspection.mEventId = 0L;
                    startCalendarIntent(startMillis, endMillis);
                }
            }
        }

        /**
         * Inserts the event in the background; the callback receives the new id, or a value of 0
         * or less when the insert fails.
         */
        private void addEvent(final long startMillis, final long endMillis, final Inspection inspection) {
            final String description = DomainUtils.getDescriptionText(
                    ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mContactName,
                    ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mListingId,
                    ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mPrice,
                    ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mBedrooms,
                    ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mBathrooms,
                    ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mParking,
                    ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mDescription
            );

            Resources resources = mInspectionLayout.getResources();

            mCalendarManager.insertEvent(startMillis, endMillis, ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mListingId, resources.getString(R.string.inspection), description, ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mAddress, new CalendarManager.OnEventAddedCallback() {
                @Override
                public void onEventAdded(long eventId) {
                    if (eventId > 0) {
                        inspection.mEventId = eventId;

                        // Auto-add needs weldarix enabled. An auto-add preference that was never
                        // set counts as enabled.
                        boolean autoAdd = mWeldarixEnabledPreference.get() && (! mWeldarixAutoAddEnabled.isSet() || mWeldarixAutoAddEnabled.get());
                        if (((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mWeldarixEnabled && autoAdd) {
                            mShowInlineOnboarding.set(false);
                            // The intro screen is started for a result, so the snackbar id is
                            // stored on the row and onActivityResult shows it on return.
                            WeldarixManager.startIntroActivityForResult(mDetailsFragment, ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mListingId, startMillis, endMillis);

                            //defer snackbar until return
                            ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mDeferredSnackbarEventId = eventId;
                        } else {
                            showCalendarSnackbar(eventId);
                        }
                    } else {
                        //event could not be inserted, send user to the calendar app instead
                        inspection.mEventId = 0L;
                        mRow.invalidate();
                        mDetailsFragment.refresh(mRow);
                        startCalendarIntent(startMillis, endMillis);
                    }
                }
            });

        }

        private void startCalendarIntent(final long startMillis, final long endMillis) {
            // A null intent means nothing is opened in either branch.
            Intent intent = DomainUtils.startCalendarIntent(startMillis,
                    endMillis,
                    false,
                    itemView.getContext(),
                    ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mContactName,
                    ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mListingId,
                    ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mPrice,
                    ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mBedrooms,
                    ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mBathrooms,
                    ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mParking,
                    ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mDescription,
                    ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mAddress,
                    ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mContactEmail
            );
            if (intent != null) {
                /**
                 * When weldarix is enabled for this listing, let weldarix open the calendar instead.
                 */
                if (((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mWeldarixEnabled) {
                    mWeldarixInlineOnboarding.setVisibility(View.GONE);
                    // Opening the calendar through weldarix counts as seeing the onboarding, so it
                    // is hidden and never shown again.
                    mShowInlineOnboarding.set(false);
                    // On the weldarix path the built intent is used only as the null check;
                    // weldarix receives the same listing details and opens the calendar itself.
                    mWeldarixManager.startCalendarActivityForResult(mDetailsFragment, 12, startMillis, endMillis,
                            ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mContactName,
                            ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mListingId,
                            ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mPrice,
                            ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mBedrooms,
                            ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mBathrooms,
                            ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mParking,
                            ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mDescription,
                            ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mAddress,
                            ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mContactEmail);
                } else {
                    itemView.getContext().startActivity(intent);
                }
            }
        }

        /**
         * Positions below the child count reuse the holder stored as the existing child's tag; a
         * position equal to the count creates a new holder, and the getChildAt call below expects
         * it to have been added to mInspectionListLayout.
         */
        @Override
        protected void showInspection(int position, LayoutInflater layoutInflater) {
            Inspection inspection = ((com.valdavio.domain.lite.ui.InspectionsRow) mRow).mInspections.get(position);
            InspectionRowHolder holder;
            if (position == mInspectionListLayout.getChildCount()) {
                holder = new InspectionRowHolder(mInspectionListLayout, layoutInflater, this);
            } else {
                holder = (InspectionRowHolder) mInspectionListLayout.getChildAt(position).getTag();
            }
            holder.update(inspection);
            mInspectionListLayout.getChildAt(position).setVisibility(View.VISIBLE);
        }

        /**
         * Any scroll, or a change in scroll state, dismisses the last snackbar.
         */
        @Override
        public void onScrolled(int currentScrollPosition) {
            hideSnackbar();
        }

        @Override
        public void onScrollStateChanged(int newState) {
            hideSnackbar();
        }

        private void hideSnackbar() {
            if(mSnackbar != null) {
                mSnackbar.dismiss();
            }
        }

        /**
         * Row holder that toggles one inspection between added and not added, calling the binder's
         * addEvent and removeEvent.
         */
        class InspectionRowHolder extends com.valdavio.domain.lite.ui.InspectionsRow.ViewBinder.InspectionRowHolder {

            InspectionRowHolder(ViewGroup inspectonLayout, LayoutInflater inflater, InspectionsRow.ViewBinder inspectionsRow) {
                super(inspectonLayout, inflater, inspectionsRow);
            }

            @Override
            public void update(Inspection inspection) {
                super.update(inspection);
                updateDrawable();
            }

            /**
             * A tap at 0 starts an add, a positive id removes that event, and a tap at -1 changes
             * nothing while an add is still in progress.
             */
            @Override
            public void onClick() {
                if (mInspection.mEventId == 0L) {
                    // first, mark as pending (-1) to avoid re-entrance
                    mInspection.mEventId = -1L;
                    addEvent(mInspection);
                } else if (mInspection.mEventId != -1L) {
                    removeEvent(mInspection.mEventId);
                    mInspection.mEventId = 0L;
                }
                updateDrawable();
            }

            private void updateDrawable() {
                // Only 0 shows the add icon, so a pending -1 already shows the remove icon and
                // green status.
                boolean addInspection = mInspection.mEventId == 0L;
                mAddIcon.setImageResource(addInspection ? R.drawable.ic_add_to_calendar : R.drawable.ic_remove_from_calendar);
                mCalendarStatus.setBackgroundColor(mRootView.getResources().getColor(addInspection ? R.color.calendar_item_not_added : R.color.green));
            }
        }

    }

    /**
     * Returns this subclass's binder so the row gets the calendar and weldarix handling.
     */
    @Override
    public InspectionsRow.ViewBinder createViewHolder(Activity activity) {
        return new InspectionsRow.ViewBinder(activity);
    }
}
