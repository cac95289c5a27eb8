/*
 * Adds calendar handling to the auction row. The ViewBinder lets a user add the auction to the
 * device calendar or remove it, may shortlist the listing or prompt for login, and keeps an icon
 * and a status colour in step. Event state lives in the row's mEventId: 0 means not added, -1
 * means an add is under way, and a positive value is the calendar event ID. Inserting needs the
 * calendar permission. Without it, the code either asks through PermissionsManager, whose
 * callbacks come back here, or opens the calendar app with the details prefilled.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.CalendarContract;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.ImageView;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.lite.tracking.ListingDetailsActions;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.managers.CalendarManager;
import com.valdavio.domain.managers.SharedPreferenceMgr;
import com.valdavio.domain.managers.ShortlistMgr;
import com.valdavio.domain.permissions.PermissionsManager;
import com.valdavio.domain.ui.logindialog.LoginDialogActivity;

import java.util.Collections;
import java.util.Date;

import javax.inject.Inject;

/**
 * Overrides only the factory, so that this subclass's ViewBinder is used for the row.
 */
public class AuctionRow extends com.valdavio.domain.lite.ui.AuctionRow {

    @Override
    public ViewBinder createViewHolder(Activity context) {
        return new ViewBinder(context);
    }

    public static class ViewBinder extends com.valdavio.domain.lite.ui.AuctionRow.ViewBinder
            implements PermissionsManager.PermissionDescriptionCallback, PermissionsManager.PermissionRequestCallback {

        @Inject CalendarManager mCalendarManager;
        @Inject PermissionsManager mPermissionsManager;
        @Inject ShortlistMgr mShortlistManager;
        @Inject AccountMgr mAccountManager;
        ImageView mAddIcon;
        View mCalendarStatus;

        /**
         * Injection runs after the parent constructor, so the managers are still null while
         * super(context) executes.
         */
        public ViewBinder(Context context) {
            super(context);
            DomainApplication.inject(this, context);

            mAddIcon = (ImageView) itemView.findViewById(R.id.add_inspection_to_calendar);
            mCalendarStatus = (View) itemView.findViewById(R.id.calendar_status);
        }

        /**
         * updateDrawable reads mRow, so it runs after the parent update.
         */
        @Override
        public void update(com.valdavio.domain.lite.ui.AuctionRow auctionRow) {
            super.update(auctionRow);
            updateDrawable();
        }

        /**
         * Looks up, asynchronously, the calendar events stored for this listing at its auction
         * open time, and returns false at once. Any needed refresh comes later through
         * mDetailsFragment.refresh.
         */
        @Override
        protected boolean onIsUpdateRequired(final com.valdavio.domain.lite.ui.AuctionRow row) {
            final com.valdavio.domain.lite.ui.AuctionRow auctionRow = row;
            // check whether the calendar event still exists
            mCalendarManager.getEventIds(auctionRow.mListingId, Collections.singletonList(auctionRow.mAuctionSchedule
                    .getTimeOpen()), new CalendarManager.OnEventIdsCallback() {
                @Override
                public void onEventIds(long[] ids) {
                    // The view may have been rebound to another row before the lookup answers, so
                    // results for a stale row are dropped.
                    if (auctionRow == mRow) {
                        // Only the first ID is used, matching the single open time that was
                        // requested.
                        auctionRow.mEventId = mRow.setInvalidate(auctionRow.mEventId, ids[0]);
                        if (mRow.updateRequired()) {
                            mDetailsFragment.refresh(mRow);
                        }
                    }
                }
            });
            return false;
        }

        /**
         * Any mEventId other than 0 shows the remove icon and green status, so a pending add (-1)
         * already looks added.
         */
        private void updateDrawable() {
            boolean notAdded = ((com.valdavio.domain.lite.ui.AuctionRow) mRow).mEventId == 0;
            mAddIcon.setImageResource(notAdded ? R.drawable.ic_add_to_calendar : R.drawable.ic_remove_from_calendar);
            mCalendarStatus.setBackgroundColor(itemView.getResources()
                    .getColor(notAdded ? R.color.calendar_item_not_added : R.color.green));
        }

        @Override
        public void onAddToCalendar(View v) {
            // A tap with 0 starts an add and marks it -1. A tap with a positive ID removes the
            // event. A tap while the value is -1 changes nothing, so repeated taps cannot start a
            // second add.
            if (((com.valdavio.domain.lite.ui.AuctionRow) mRow).mEventId == 0) {
                ((com.valdavio.domain.lite.ui.AuctionRow) mRow).mEventId = -1;
                addEvent();
            }
            else if (((com.valdavio.domain.lite.ui.AuctionRow) mRow).mEventId != -1) {
                removeEvent();
            }
            updateDrawable();
        }

        private void removeEvent() {
            mTrackingManager.event(ListingDetailsActions.REMOVE_FROM_CALENDAR,
                    "auction");
            // The stored ID is deleted first and then cleared to 0, which updateDrawable shows as
            // not added.
            mCalendarManager.deleteEvent(((com.valdavio.domain.lite.ui.AuctionRow) mRow).mEventId);
            ((com.valdavio.domain.lite.ui.AuctionRow) mRow).mEventId = 0L;
        }

        private void addEvent() {
            mTrackingManager.event(ListingDetailsActions.ADD_TO_CALENDAR,
                    "auction");
            Date startDate = ((com.valdavio.domain.lite.ui.AuctionRow) mRow).mAuctionSchedule.getTimeOpen();
            // A missing open time becomes 0 milliseconds.
            final long startTime = startDate == null ? 0 : startDate.getTime();

            // A logged-out user who should still see the login prompt is sent to the login dialog
            // instead of having the listing shortlisted. Otherwise the listing is marked
            // favourite, with its long ID narrowed to int.
            if (!mAccountManager.isLoggedin() && SharedPreferenceMgr.isShowingLogin(
                    mDetailsFragment.getActivity(), "LOGIN_PROMPT_KEY_SHORTLIST")) {
                final Intent activityIntent = new Intent(itemView.getContext(), LoginDialogActivity.class);
                activityIntent.putExtra("EXTRA_LOGIN_PROMPT", LoginDialogActivity.LoginPrompt.SHORTLIST);
                mDetailsFragment.startActivity(activityIntent);
            } else {
                mShortlistManager.setFavourite((int) ((com.valdavio.domain.lite.ui.AuctionRow) mRow).mListingId, true);
            }

            // There are three outcomes. If the permission is held, the event is inserted directly.
            // If auto calendar is on, the code asks for permission and leaves mEventId at -1 until
            // a callback. Otherwise the add is abandoned (0) and the calendar app opens.
            if (mPermissionsManager.isGranted(PermissionsManager.PermissionRequest.CALENDAR)) {
                addEvent(startTime);
            } else if (mCalendarManager.isAutoCalendarEnabled()) {
                mPermissionsManager.checkPermission(PermissionsManager.PermissionRequest.CALENDAR,
                        mDetailsFragment, itemView, this, this);
            } else {
                ((com.valdavio.domain.lite.ui.AuctionRow) mRow).mEventId = 0L;
                startCalendarActivity(startTime);
            }
        }

        private void addEvent(long startTime) {
            final Resources resources = itemView.getResources();
            final com.valdavio.domain.lite.ui.AuctionRow addedRow = (com.valdavio.domain.lite.ui.AuctionRow) mRow;
            String descriptionText = DomainUtils.getDescriptionText(
                    ( (com.valdavio.domain.lite.ui.AuctionRow) mRow ).mContactName,
                    ( (com.valdavio.domain.lite.ui.AuctionRow) mRow ).mListingId,
                    ( (com.valdavio.domain.lite.ui.AuctionRow) mRow ).mPrice,
                    ( (com.valdavio.domain.lite.ui.AuctionRow) mRow ).mBedrooms,
                    ( (com.valdavio.domain.lite.ui.AuctionRow) mRow ).mBathrooms,
                    ( (com.valdavio.domain.lite.ui.AuctionRow) mRow ).mParking,
                    ( (com.valdavio.domain.lite.ui.AuctionRow) mRow ).mDescription);
            // The start and end are the same instant.
            mCalendarManager.insertEvent(startTime, startTime, ( (com.valdavio.domain.lite.ui.AuctionRow) mRow ).mListingId,
                    resources.getString(R.string.auction), descriptionText,
                    ( (com.valdavio.domain.lite.ui.AuctionRow) mRow ).mAddress,
                    new CalendarManager.OnEventAddedCallback() {
                        @Override
                        public void onEventAdded(final long eventId) {
                            // addedRow, not mRow, takes the result, because the view may now show
                            // another row.
                            if (eventId > 0) {
                                // the event was added so update the internal event id
                                addedRow.mEventId = eventId;

                                // The snackbar is shown only while the fragment is attached to an
                                // activity, since its action starts an activity from that
                                // fragment.
                                if (mDetailsFragment != null && mDetailsFragment.isAdded()
                                        && !mDetailsFragment.isDetached() && mDetailsFragment.getActivity() != null) {
                                    // On success no redraw is needed, because -1 already showed
                                    // the added state. The snackbar stays for 10000 ms, and its
                                    // action opens the new event by its content URI.
                                    mSnackbar = Snackbar.make(itemView, R.string.calendar_event_added, 10000)
                                            .setActionTextColor(resources.getColor(R.color.green));
                                    mSnackbar.setAction(R.string.view, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mSnackbar.dismiss();
                                            mSnackbar = null;
                                            Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
                                            Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri);
                                            mDetailsFragment.startActivity(intent);
                                        }
                                    });
                                    mSnackbar.show();
                                }
                            } else {
                                // the event could not be added, fall back to the calendar app
                                addedRow.mEventId = 0L;
                                // The icon is redrawn only when this view still shows that row.
                                if (addedRow == mRow) {
                                    updateDrawable();
                                }
                                startCalendarActivity(startTime);
                            }
                        }
                    });
        }

        /**
         * Starts the prefilled calendar intent from the view's context, and does nothing when the
         * helper returns null.
         */
        private void startCalendarActivity(long startTime) {
            final Intent i = DomainUtils.startCalendarIntent(startTime, 0, true, itemView.getContext(),
                    ( (com.valdavio.domain.lite.ui.AuctionRow) mRow ).mContactName,
                    ( (com.valdavio.domain.lite.ui.AuctionRow) mRow ).mListingId,
                    ( (com.valdavio.domain.lite.ui.AuctionRow) mRow ).mPrice,
                    ( (com.valdavio.domain.lite.ui.AuctionRow) mRow ).mBedrooms,
                    ( (com.valdavio.domain.lite.ui.AuctionRow) mRow ).mBathrooms,
                    ( (com.valdavio.domain.lite.ui.AuctionRow) mRow ).mParking,
                    ( (com.valdavio.domain.lite.ui.AuctionRow) mRow ).mDescription,
                    ( (com.valdavio.domain.lite.ui.AuctionRow) mRow ).mAddress,
                    ( (com.valdavio.domain.lite.ui.AuctionRow) mRow ).mContactEmail);
            if (i != null) {
                itemView.getContext().startActivity(i);
            }
        }

        /**
         * Called by PermissionsManager after the request made in addEvent(). mEventId is still -1
         * here, and the insert's callback later sets the real ID or 0.
         */
        @Override
        public void onPermissionGranted(PermissionsManager.PermissionRequest request) {
            Date startDate = ((com.valdavio.domain.lite.ui.AuctionRow) mRow).mAuctionSchedule.getTimeOpen();
            addEvent(startDate == null ? 0 : startDate.getTime());
            updateDrawable();
        }

        /**
         * A denial abandons the add, resets the icon and falls back to the calendar app.
         */
        @Override
        public void onPermissionDenied(PermissionsManager.PermissionRequest request) {
            ((com.valdavio.domain.lite.ui.AuctionRow) mRow).mEventId = 0L;
            updateDrawable();
            Date startDate = ((com.valdavio.domain.lite.ui.AuctionRow) mRow).mAuctionSchedule.getTimeOpen();
            startCalendarActivity(startDate == null ? 0 : startDate.getTime());
        }

        /**
         * removeEvent also sends the remove tracking event and calls deleteEvent with whatever ID
         * is stored (-1 if an add was pending) before resetting it to 0.
         */
        @Override
        public void onDescriptionDismissed(PermissionsManager.PermissionRequest request) {
            // remove any event that might have been added
            removeEvent();
            updateDrawable();

            // launch the native calendar app instead
            Date startDate = ((com.valdavio.domain.lite.ui.AuctionRow) mRow).mAuctionSchedule.getTimeOpen();
            startCalendarActivity(startDate == null ? 0 : startDate.getTime());
        }
    }
}
