/*
 * Shows a listing's inspection times as one row in a property details list. The outer class holds
 * row state: update(PropertyDetails) copies the schedule, listing id, price, room counts,
 * description, first advertiser contact, search mode and listing type, and includeInLayout keeps
 * the row only when inspections exist. ViewBinder, built by createViewHolder, binds that state: it
 * shows at most MAX_INSPECTIONS entries, reusing child views through InspectionRowHolder objects
 * kept as view tags, and its more-dates button reveals the rest. Tapping an entry logs a tracking
 * event and opens an install prompt dialog.
 */
package com.valdavio.domain.lite.ui;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdavio.domain.base.BaseApplication;
import com.valdavio.domain.lite.DomainUtils;
import com.valdavio.domain.lite.R;
import com.valdavio.domain.basefeature.pojo.adapter.Advertiser;
import com.valdavio.domain.lite.pojo.adapter.AdvertiserContact;
import com.valdavio.domain.basefeature.pojo.adapter.Inspection;
import com.valdavio.domain.lite.pojo.adapter.InspectionSchedule;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.tracking.InstallActions;
import com.valdavio.domain.util.CollectionUtils;
import com.valdavio.domain.util.Function;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class InspectionsRow extends BaseDetailsRow<PropertyDetails, InspectionsRow.ViewBinder> {

    /**
     * Binds an InspectionsRow to the row_inspections layout; child entry views live on in
     * mInspectionListLayout between binds and are reused by position.
     */
    public static class ViewBinder extends BaseRowViewHolder<InspectionsRow> implements RecyclerViewDetailsFragment.DetailsRecyclerViewScrollListener {
        public static final int SNACKBAR_DURATION = 10000;
        /**
         * Full weekday name, two-digit day of month and full month name, built once in the
         * device's default locale when the class loads.
         */
        protected static final SimpleDateFormat FORMAT_DAY = new SimpleDateFormat("EEEE dd MMMM", Locale.getDefault());
        protected static final SimpleDateFormat FORMAT_TIME = new SimpleDateFormat("h:mma", Locale.getDefault());
        /**
         * Day of month only, shown beside each entry's date.
         */
        protected static final SimpleDateFormat FORMAT_ICON_DAY = new SimpleDateFormat("dd", Locale.getDefault());

        /**
         * Number of entries shown before the more-dates button is pressed.
         */
        protected static final int MAX_INSPECTIONS = 2;
        protected ViewGroup mInspectionLayout;
        protected LinearLayout mInspectionListLayout;
        protected TextView myInspectionHeader;
        protected Button mMoreDatesButton;
        Inspection mAddInspection;
        private Snackbar mSnackbar;

        /**
         * Filled by BaseApplication.inject in inflateViews, so it is set before any click can
         * reach onClick.
         */
        @Inject
        protected DomainTrackingManager mTrackingManager;

        public ViewBinder(View rootView) {
            super(rootView);
            inflateViews();
        }

        public ViewBinder(Context context) {
            super(View.inflate(context, R.layout.row_inspections, null));
            inflateViews();
        }

        private void inflateViews() {
            // Injection runs first so mTrackingManager is available to the inner holders created
            // later.
            BaseApplication.inject(this, itemView.getContext());
            mInspectionLayout = (ViewGroup) itemView.findViewById(R.id.inspection_layout);
            myInspectionHeader = (TextView) itemView.findViewById(R.id.inspection_times_header);
            mInspectionListLayout = (LinearLayout) itemView.findViewById(R.id.inspection_list_layout);
            mMoreDatesButton = (Button) itemView.findViewById(R.id.more_dates);
            mMoreDatesButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    showHiddenDates(v);
                }
            });

        }

        @Override
        protected boolean onIsUpdateRequired(InspectionsRow newRow) {
            return false;
        }

        @Override
        public void update(final InspectionsRow row) {
            Context context = itemView.getContext();

            // Cleared on each bind so nothing from a previously bound row carries over.
            mAddInspection = null;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // With no inspections the header and list are hidden; otherwise entries are drawn and
            // the header drawable reset.
            boolean isEmpty = CollectionUtils.isEmpty(row.mInspections);
            if (isEmpty) {
                updateNoInspectionsView();
            } else {
                updateInspectionView(row, inflater);
                setInspectionHeader();
            }
            // The button appears only when the list is longer than MAX_INSPECTIONS, for example 3
            // inspections make it visible and 2 hide it; the count is taken from mRow through
            // CollectionUtils.sizeOf.
            mMoreDatesButton.setVisibility(CollectionUtils.sizeOf(mRow.mInspections) > MAX_INSPECTIONS ? View.VISIBLE : View.GONE);

            onIsUpdateRequired(row);
        }

        protected void updateInspectionView(InspectionsRow row, LayoutInflater inflater) {
            mInspectionLayout.setVisibility(View.VISIBLE);
            mInspectionListLayout.setVisibility(View.VISIBLE);
            myInspectionHeader.setVisibility(View.VISIBLE);
            // With 5 inspections showSize is 2; if an earlier bind left 4 child views, children 2
            // and 3 are hidden by the loop below.
            int showSize = Math.min(row.mInspections.size(), MAX_INSPECTIONS);
            for(int i=0; i < showSize; i++) {
                showInspection(i, inflater);
            }

            // hide any views beyond the visible inspections
            for(int i = showSize; i < mInspectionListLayout.getChildCount(); i++) {
                mInspectionListLayout.getChildAt(i).setVisibility(View.GONE);
            }
        }

        /**
         * Passes null for all four compound drawables, so the header keeps no drawable from an
         * earlier bind.
         */
        protected void setInspectionHeader() {
            BitmapDrawable icon = null;
            myInspectionHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        }

        /**
         * Leaves mInspectionLayout's visibility untouched; only the header and list collapse.
         */
        protected void updateNoInspectionsView() {
            myInspectionHeader.setVisibility(View.GONE);
            mInspectionListLayout.setVisibility(View.GONE);
        }

        /**
         * Child index equals inspection position: when position equals the child count a new
         * holder is appended, otherwise the holder stored as the child's tag is reused. Positions
         * must therefore be visited in ascending order with no gap, or getChildAt returns null.
         */
        protected void showInspection(int position, LayoutInflater inflater) {
            Inspection inspection = mRow.mInspections.get(position);
            final InspectionRowHolder holder;
            if (position == mInspectionListLayout.getChildCount()) {
                holder = new InspectionRowHolder(mInspectionListLayout, inflater, this);
            } else {
                holder = (InspectionRowHolder) mInspectionListLayout.getChildAt(position).getTag();
            }
            // Needed because updateInspectionView may have hidden this child on an earlier bind.
            holder.mRootView.setVisibility(View.VISIBLE);
            holder.update(inspection);
        }

        /**
         * Setting a LayoutTransition animates the newly shown entries; positions 2 upward are
         * filled, which works because the first two children already exist whenever the button is
         * visible, then the button itself is hidden.
         */
        public void showHiddenDates(View v) {
            ((ViewGroup) itemView).setLayoutTransition(new LayoutTransition());
            LayoutInflater inflater = (LayoutInflater) v.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            for (int i = MAX_INSPECTIONS; i < CollectionUtils.sizeOf(mRow.mInspections); i++) {
                showInspection(i, inflater);
            }

            v.setVisibility(View.GONE);
        }

        @Override
        public void onScrolled(int scrollPositionOfRow) {

        }

        @Override
        public void onScrollStateChanged(int newState) {

        }

        /**
         * Inner class, so it reaches the enclosing ViewBinder's mTrackingManager directly.
         */
        public class InspectionRowHolder {
            protected final ViewBinder mBinder;
            protected final View mRootView;
            protected TextView mInspectionTime;
            protected TextView mInspectionDay;
            protected TextView mInspectionDate;
            protected ImageView mAddIcon;
            protected View mCalendarStatus;
            protected View mDivider;

            protected Inspection mInspection;

            public InspectionRowHolder(ViewGroup listRoot, LayoutInflater inflater, ViewBinder binder) {
                // Counted before addView, so the first entry has no divider: child count 0 hides
                // it, any later entry shows it.
                boolean hasSiblingInspections = listRoot.getChildCount() > 0;

                // Inflated without attaching so the divider can be set before the view is added to
                // listRoot.
                mRootView = inflater.inflate(R.layout.inspection_auction_layout_snazzy, listRoot, false);
                inflateRowHolderViews();
                mBinder = binder;
                // The tag is how showInspection recovers this holder when it reuses the child
                // view.
                mRootView.setTag(this);

                mDivider.setVisibility(hasSiblingInspections ? View.VISIBLE : View.GONE);
                listRoot.addView(mRootView);

                mRootView.findViewById(R.id.inspection_row).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        InspectionRowHolder.this.onClick();
                    }
                });
            }

            private void inflateRowHolderViews() {
                mInspectionDate = (TextView) mRootView.findViewById(R.id.inspection_date);
                mInspectionTime = (TextView) mRootView.findViewById(R.id.inspection_time);
                mInspectionDay = (TextView) mRootView.findViewById(R.id.inspection_day);
                mAddIcon = (ImageView) mRootView.findViewById(R.id.add_inspection_to_calendar);
                mCalendarStatus = mRootView.findViewById(R.id.calendar_status);
                mDivider = mRootView.findViewById(R.id.divider);
            }

            public void update(Inspection inspection) {
                mInspection = inspection;
                final Date inspectionEndTime = inspection.getTimeClose();
                final Date inspectionStartTime = inspection.getTimeOpen();

                String dateText = "";
                // The date comes from the closing time, falling back to the opening time; with
                // neither it stays empty.
                if (inspectionEndTime != null) {
                    dateText = FORMAT_DAY.format(inspectionEndTime.getTime());
                } else if (inspectionStartTime != null) {
                    dateText = FORMAT_DAY.format(inspectionStartTime.getTime());
                }
                BaseRowViewHolder.updateTextView(dateText, mInspectionDate);

                String timeText = "";
                // Time text needs both ends, giving for example "start to end"; if either is
                // missing it is empty.
                if ((inspectionStartTime != null) && (inspectionEndTime != null)) {
                    timeText = FORMAT_TIME.format(inspectionStartTime.getTime())
                            + " to "
                            + FORMAT_TIME.format(inspectionEndTime.getTime());
                }
                BaseRowViewHolder.updateTextView(timeText, mInspectionTime);

                if (!TextUtils.isEmpty(dateText)) {
                    // A non-empty date means at least one time is non-null, so start is never null
                    // here; the opening time is preferred.
                    Date start = inspectionStartTime != null ? inspectionStartTime : inspectionEndTime == null ? null : inspectionEndTime;
                    String dayText = FORMAT_ICON_DAY.format(start);
                    BaseRowViewHolder.updateTextView(dayText, mInspectionDay);
                } else {
                    BaseRowViewHolder.updateTextView("", mInspectionDay);
                }

                // only enable the row when both date and time texts are longer than three characters
                String datePrefix = "By ";
                // When either time is missing timeText has length 0, which is not above 3, so the
                // entry is disabled.
                mRootView.setEnabled(dateText.length() > datePrefix.length() && timeText.length() > datePrefix.length());
            }

            /**
             * Logs the click with the action's own label, then shows the install dialog using the
             * calendar install description.
             */
            public void onClick() {
                mTrackingManager.event(InstallActions.INSPECTION_ROW_CLICKED, InstallActions.INSPECTION_ROW_CLICKED.getActionLabel());

                //open cta dialog
                DomainUtils.showInstallCtaDialog(mRootView.getContext(), R.string.calendar_ia_install_description, mTrackingManager);

            }

        }
    }

    /**
     * Maps an inspection to its opening time, which may be null.
     */
    public static final Function<Inspection, Date> INSPECTION_TO_DATE = new Function<Inspection, Date>() {

        @Override
        public Date execute(Inspection inspection) {
            return inspection.getTimeOpen();
        }
    };
    /**
     * Null when the details carry no inspection schedule; write encodes that as -1.
     */
    public List<Inspection> mInspections;
    public long mListingId;
    public boolean mWeldarixEnabled;
    public String mPrice;
    public String mAddress;
    public int mBathrooms;
    public int mBedrooms;
    public int mParking;
    public String mDescription;
    public String mContactName;
    public String mContactEmail;
    public long mDeferredSnackbarEventId;
    /**
     * Protected, so code outside the class uses InspectionsRow$$PackageHelper to reach it.
     */
    protected SearchMode mSearchMode;
    public ListingType mListingType;


    /**
     * Schedule, listing id, Weldarix flag, search mode and listing type go through setInvalidate
     * with old and new values and its result is stored; the other fields are assigned directly.
     */
    @Override
    protected void update(PropertyDetails details) {
        InspectionSchedule inspectionSchedule = details.getInspectionSchedule();
        if (inspectionSchedule == null) {
            mInspections = setInvalidate(mInspections, null);
        } else {
            mInspections = setInvalidate(mInspections, CollectionUtils.createNonNullList(inspectionSchedule.getInspections()));
        }

        // The id and the bathroom, bedroom and carspace counts are unboxed, so a null from details
        // throws NullPointerException.
        mListingId = setInvalidate(mListingId, details.getId().longValue());
        mWeldarixEnabled = setInvalidate(mWeldarixEnabled, details.isWeldarixEnabled());
        mPrice = details.getPrice();
        mAddress = details.getAddress();
        mBathrooms = details.getBathroomCount().intValue();
        mBedrooms = details.getBedroomCount().intValue();
        mParking = details.getCarspaceCount().intValue();
        mDescription = details.getDescription();

        Advertiser advertiser = details.getAdvertiser();
        // Only the first contact is used; every other path sets both fields to null so values from
        // an earlier update do not remain.
        if ((advertiser != null) && (CollectionUtils.isNotEmpty(advertiser.getAdvertiserContactList()))) {
            AdvertiserContact advertiserContact = CollectionUtils.getFirst(advertiser.getAdvertiserContactList());
            if (advertiserContact != null) {
                mContactName = advertiserContact.getDisplayFullName();
                mContactEmail = advertiserContact.getEmailAddress();
            } else {
                mContactName = null;
                mContactEmail = null;
            }
        } else {
            mContactName = null;
            mContactEmail = null;
        }

        mSearchMode = setInvalidate(mSearchMode, details.getSearchMode());
        mListingType = setInvalidate(mListingType, details.getListingType());
    }

    /**
     * @return <code>true</code> if there is content to display.
     */
    @Override
    public boolean includeInLayout() {
        // Same check the binder uses to decide between the empty and filled views.
        return CollectionUtils.isNotEmpty(mInspections);
    }

    @Override
    public ViewBinder createViewHolder(Activity activity) {
        return new ViewBinder(activity);
    }
}
