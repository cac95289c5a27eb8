/*
 * Models the auction section of a property details screen. update copies the auction schedule,
 * listing id, price, room counts, description, an address and the first advertiser contact out of
 * PropertyDetails. includeInLayout keeps the row only while a schedule exists, and ViewBinder
 * shows the auction day, time, day-of-month badge and location. Tapping the self-inflated row logs
 * a tracking event and opens an install prompt through DomainUtils, using the
 * DomainTrackingManager filled in by BaseApplication.inject. Scroll callbacks dismiss any snackbar
 * the binder holds.
 */
package com.valdavio.domain.lite.ui;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.valdavio.domain.base.BaseApplication;
import com.valdavio.domain.lite.DomainUtils;
import com.valdavio.domain.lite.R;
import com.valdavio.domain.basefeature.pojo.adapter.Advertiser;
import com.valdavio.domain.lite.pojo.adapter.AdvertiserContact;
import com.valdavio.domain.lite.pojo.adapter.AuctionSchedule;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.tracking.InstallActions;
import com.valdavio.domain.util.CollectionUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class AuctionRow extends BaseDetailsRow<PropertyDetails, AuctionRow.ViewBinder> {

    /**
     * This marker is compared against the lower-cased location text, so any capitalisation of "on
     * site" matches.
     */
    public static final String ON_SITE_MARKER = "on site";
    public AuctionSchedule mAuctionSchedule;
    public long mListingId;
    public String mPrice;
    public String mAddress;
    public int mBedrooms;
    public int mBathrooms;
    public int mParking;
    public String mDescription;
    public String mContactEmail;
    public String mContactName;
    public long mEventId;

    /**
     * Reserved for serialization
     */
    public AuctionRow() {
    }

    @Override
    protected void update(PropertyDetails data) {
        // Only the schedule and the listing id go through setInvalidate; the other fields below
        // are assigned directly.
        mAuctionSchedule = setInvalidate(mAuctionSchedule, data.getAuctionSchedule());
        mListingId = setInvalidate(mListingId, data.getId());
        mPrice = data.getPrice();
        // Without a schedule, mAddress keeps its earlier value, and the row is then left out of
        // the layout.
        if (mAuctionSchedule != null) {

            mAddress = mAuctionSchedule.getLocationDescription();
            // Example: a location of "Auction On Site" lower-cases to "auction on site", which
            // contains the marker, so the listing address is used instead. An empty location is
            // replaced the same way.
            if (TextUtils.isEmpty(mAddress) || mAddress.toLowerCase().contains(ON_SITE_MARKER)) {
                mAddress = data.getAddress();
            }
        }
        // A missing bathroom, bedroom or car space count becomes 0.
        mBathrooms = data.getBathroomCount() == null ? 0 : data.getBathroomCount().intValue();
        mBedrooms = data.getBedroomCount() == null ? 0 : data.getBedroomCount().intValue();
        mParking = data.getCarspaceCount() == null ? 0 : data.getCarspaceCount().intValue();
        mDescription = data.getDescription();

        Advertiser advertiser = data.getAdvertiser();
        // Only the first contact is used. An absent advertiser, an empty contact list or a null
        // first entry clears both contact fields, so values from an earlier update do not linger.
        if (advertiser != null && CollectionUtils.isNotEmpty(advertiser.getAdvertiserContactList())) {
            AdvertiserContact contact = CollectionUtils.getFirst(advertiser.getAdvertiserContactList());
            if (contact != null) {
                mContactName = contact.getDisplayFullName();
                mContactEmail = contact.getEmailAddress();
            } else {
                mContactName = null;
                mContactEmail = null;
            }
        } else {
            mContactName = null;
            mContactEmail = null;
        }
    }

    @Override
    public boolean includeInLayout() {
        return mAuctionSchedule != null;
    }

    @Override
    public ViewBinder createViewHolder(Activity context) {
        return new ViewBinder(context);
    }

    public static class ViewBinder extends BaseRowViewHolder<AuctionRow> implements
            RecyclerViewDetailsFragment.DetailsRecyclerViewScrollListener {

        /**
         * These formatters are shared statics, built once with the device's default locale when
         * the class loads. They produce the full weekday, two-digit day and full month name; the
         * unpadded hour, minutes and AM/PM marker; and the two-digit day of month for the badge.
         */
        static final SimpleDateFormat FORMAT_DAY = new SimpleDateFormat("EEEE dd MMMM", Locale.getDefault());
        static final SimpleDateFormat FORMAT_TIME = new SimpleDateFormat("h:mma", Locale.getDefault());
        static final SimpleDateFormat FORMAT_ICON_DAY = new SimpleDateFormat("dd", Locale.getDefault());

        protected Snackbar mSnackbar;
        @Inject
        protected DomainTrackingManager mTrackingManager;
        TextView mAuctionDateView;
        TextView mAuctionTimesHeader;
        TextView mAuctionTimeView;
        TextView mInspectionDayTextView;
        View mAuctionItemLayout;
        TextView mLocation;
        View mLocationPin;

        /**
         * Inflates the auction layout itself and makes the whole row open the install prompt when
         * tapped.
         */
        public ViewBinder(Context context) {
            super(View.inflate(context, R.layout.row_auction, null));
            inflateViews(itemView, context);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddToCalendar(v);
                }
            });
        }

        /**
         * Binds to a view supplied by the caller and adds no click listener.
         */
        public ViewBinder(View view, Context context) {
            super(view);
            inflateViews(view, context);
        }

        private void inflateViews(View view, Context context) {
            mAuctionTimesHeader = (TextView) view.findViewById(R.id.auction_times_header);
            mAuctionDateView = (TextView) view.findViewById(R.id.inspection_date);
            mAuctionTimeView = (TextView) view.findViewById(R.id.inspection_time);
            mInspectionDayTextView = (TextView) view.findViewById(R.id.inspection_day);
            mAuctionItemLayout = view.findViewById(R.id.auction_item_layout);
            mLocation = (TextView) view.findViewById(R.id.location);
            mLocationPin = view.findViewById(R.id.location_pin);
            // Injection runs after the views are found and fills mTrackingManager, which
            // onAddToCalendar relies on.
            BaseApplication.inject(this, context);
        }

        @Override
        public void update(AuctionRow row) {
            // The schedule is assumed to be non-null, which holds as long as the row is shown only
            // when includeInLayout is true.
            final AuctionSchedule schedule = row.mAuctionSchedule;
            Date date = schedule.getTimeOpen();
            mAuctionTimesHeader.setVisibility(View.VISIBLE);
            mAuctionDateView.setText(FORMAT_DAY.format(date));
            mAuctionTimeView.setText(FORMAT_TIME.format(date));
            mInspectionDayTextView.setText(FORMAT_ICON_DAY.format(date));
            // Location visibility follows the schedule's own description, not the mAddress
            // fallback worked out in update.
            boolean showLocation = !TextUtils.isEmpty(schedule.getLocationDescription());
            int locationVisibility = showLocation ? View.VISIBLE : View.GONE;
            mLocation.setVisibility(locationVisibility);
            mLocationPin.setVisibility(locationVisibility);
            if (showLocation) {
                updateTextView(schedule.getLocationDescription(), mLocation);
            }

            mAuctionItemLayout.setEnabled(mAuctionDateView.getText().length() > 3 &&
                    mAuctionTimeView.getText().length() > 3);

            onIsUpdateRequired(row);
        }

        @Override
        protected boolean onIsUpdateRequired(final AuctionRow row) {
            return false;
        }

        /**
         * The same tracking manager is used for the click event and is also passed into the
         * install dialog.
         */
        public void onAddToCalendar(View v) {
            // Fire a tracking event
            mTrackingManager.event(InstallActions.AUCTION_ROW_CLICKED,
                    InstallActions.AUCTION_ROW_CLICKED.getActionLabel());

            // Show the install app dialog
            DomainUtils.showInstallCtaDialog(v.getContext(), R.string
                    .calendar_ia_install_description, mTrackingManager);
        }

        @Override
        public void onScrolled(int currentScrollPosition) {
            hideSnackbar();
        }

        @Override
        public void onScrollStateChanged(int newState) {
            hideSnackbar();
        }

        /**
         * Clearing the field after dismiss means later scroll callbacks do nothing until a new
         * snackbar is stored.
         */
        protected void hideSnackbar() {
            if (this.mSnackbar != null) {
                mSnackbar.dismiss();
                mSnackbar = null;
            }
        }

    }
}
