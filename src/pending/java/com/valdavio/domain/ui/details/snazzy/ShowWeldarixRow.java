/*
 * Builds a property-details row with a pass status line and an action button, driven by the
 * property's pass and inspection schedule. update picks one of two registry states. With a
 * showable pass the row is REGISTERED, with a time from the pass. Otherwise it is NOT_REGISTERED,
 * with the closing time of an inspection that is open now. The enum constant stored in
 * mWeldarixRegistryStatus supplies the tracking events, the button text, the title and the click
 * behaviour used by ViewBinder. includeInLayout hides the row unless the fields that state needs
 * are present.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import au.com.solsalio.utils.DateUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.Inspection;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.ui.BaseDetailsRow;
import com.valdavio.domain.lite.ui.BaseRowViewHolder;
import com.valdavio.domain.managers.WeldarixManager;
import com.valdavio.domain.service.GeofenceService;
import com.valdavio.domain.tracking.Action;
import com.valdavio.domain.tracking.WeldarixActions;
import com.valdavio.domain.ui.weldarix.WeldarixActivity;
import com.valdavio.domain.ui.weldarix.WeldarixState;
import com.valdavio.domain.util.CollectionUtils;
import com.weldarix.sdk.consumer.model.Pass;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * A row that shows a weldarix row.
 */
public class ShowWeldarixRow extends BaseDetailsRow<PropertyDetails, ShowWeldarixRow.ViewBinder> {

    /**
     * Time format for pre checked in or checked in
     */
    public static final String FORMAT_DAY = "'for' d/M 'at' h:mma";
    /**
     * Time format for unregistered weldarix
     */
    public static final String UNREGISTERED_FORMAT_DAY = "'until' h:mma";
    /**
     * Predefined Leeway in minutes to check whether an inspection is ongoing or not
     */
    private static final int LEEWAY_IN_MINUTES = 10;

    /**
     * View holder for the row. Both the click action and the text come from the row's registry
     * status, so update on the row must set mWeldarixRegistryStatus before this binds.
     */
    public static class ViewBinder extends BaseRowViewHolder<ShowWeldarixRow> {
        @BindView(R.id.pass_status)
        TextView mPassStatusTextView;
        @BindView(R.id.show_pass)
        TextView mActionButton;

        @Inject
        DomainTrackingManager mTrackingManager;

        public ViewBinder(Context context) {
            // The view is inflated with no parent. Injection runs in the constructor, so
            // mTrackingManager is set before update or a click can use it.
            super(View.inflate(context, R.layout.row_show_weldarix, null));
            DomainApplication.inject(this, context);
        }

        @OnClick(R.id.show_pass)
        protected void onShowPass() {
            // Tracking is sent before the action, which may start another activity.
            mTrackingManager.event(mRow.mWeldarixRegistryStatus.mActionTracking);
            mRow.mWeldarixRegistryStatus.onAction(itemView.getContext(), mRow, mDetailsFragment);
        }

        @Override
        protected void update(ShowWeldarixRow row) {
            // A shown event is sent on every update call, not just once per row.
            mTrackingManager.event(mRow.mWeldarixRegistryStatus.mShownTracking);
            mActionButton.setText(row.mWeldarixRegistryStatus.mActionText);
            String title = itemView.getResources().getString(row.mWeldarixRegistryStatus.getDisplayTitle(row));
            SpannableStringBuilder sb = new SpannableStringBuilder(title);
            // The bold span covers only the title, since it is applied before the time is appended
            // and SPAN_EXCLUSIVE_EXCLUSIVE keeps it from growing over appended text.
            sb.setSpan(new StyleSpan(Typeface.BOLD), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append(" ").append(row.mTimeString);
            mPassStatusTextView.setText(sb, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Each constant bundles its shown and click tracking actions and its button text, with its own
     * click behaviour and title.
     */
    enum WeldarixRegistryStatus {
        REGISTERED(WeldarixActions.BANNER_SHOWN, WeldarixActions.BANNER_CLICK_SHOW, R.string.show) {
            @Override
            void onAction(Context context, ShowWeldarixRow row, Fragment detailsFragment) {
                // The listing id is narrowed from long to int for the view intent.
                context.startActivity(WeldarixActivity.getViewWeldarixIntent(context, Long.valueOf(row.mListingId).intValue()));
            }

            @Override
            public int getDisplayTitle(ShowWeldarixRow row) {
                // Depends on mPassState being non-null, which update sets in the same branch that
                // picks REGISTERED.
                return row.mPassState.getTitle();
            }
        },
        NOT_REGISTERED(WeldarixActions.BANNER_SHOWN_REGISTER, WeldarixActions.BANNER_CLICK_REGISTER, R.string.weldarix_banner_register) {
            @Override
            void onAction(Context context, ShowWeldarixRow row, Fragment detailsFragment) {
                // Reads the open and close times of mOngoingInspection. In the NOT_REGISTERED
                // branch mPassState is null, so includeInLayout shows the row only when that
                // inspection is non-null.
                WeldarixManager.startIntroActivityForResult(detailsFragment, row.mListingId, row.mOngoingInspection.getTimeOpen().getTime(), row.mOngoingInspection.getTimeClose().getTime());
            }

            @Override
            public int getDisplayTitle(ShowWeldarixRow row) {
                return R.string.weldarix_banner_register_title;
            }
        };

        private int mActionText;
        private Action mActionTracking;
        private Action mShownTracking;

        /**
         * The arguments come in this order: shown tracking, click tracking, button text resource.
         */
        WeldarixRegistryStatus(Action shownTracking, Action actionTracking, int actionText) {
            mShownTracking = shownTracking;
            mActionTracking = actionTracking;
            mActionText = actionText;
        }

        abstract void onAction(Context context, ShowWeldarixRow row, Fragment detailsFragment);

        public abstract int getDisplayTitle(ShowWeldarixRow row);

    }

    WeldarixState mPassState;

    String mTimeString;

    boolean mIsWeldarixEnabled;
    Inspection mOngoingInspection;

    WeldarixRegistryStatus mWeldarixRegistryStatus;

    long mListingId;

    /**
     * Package-private no-argument constructor, used by the Parcelable read method.
     */
    ShowWeldarixRow() {
        // empty constructor for parceler
    }

    @Override
    protected void update(PropertyDetails data) {
        // The cast requires the subclass from com.valdavio.domain.pojo; any other PropertyDetails
        // throws ClassCastException.
        com.valdavio.domain.pojo.PropertyDetails propertyDetails =
                (com.valdavio.domain.pojo.PropertyDetails) data;

        mIsWeldarixEnabled = setInvalidate(mIsWeldarixEnabled, data.isWeldarixEnabled());

        Pass pass = propertyDetails.getPass();
        if (WeldarixManager.isShowWeldarix(pass)) {
            // set the fields of show weldarix row
            mPassState = setInvalidate(mPassState,
                    pass.isCheckedIn()
                            ? WeldarixState.CHECKED_IN
                            : WeldarixState.PRE_CHECKED_IN);
            // The time shown for a pass is the inspection start time, formatted with FORMAT_DAY.
            mTimeString = setInvalidate(mTimeString,
                    DateUtils.getDateString(
                            pass.getInspectionStartTime(),
                            FORMAT_DAY));
            mWeldarixRegistryStatus = setInvalidate(mWeldarixRegistryStatus, WeldarixRegistryStatus.REGISTERED);
            // A registered pass does not need an inspection, so a stale one from an earlier update
            // is cleared.
            mOngoingInspection = setInvalidate(mOngoingInspection, null);
        } else {
            // reset pass state
            mPassState = setInvalidate(mPassState, null);
            mWeldarixRegistryStatus = setInvalidate(mWeldarixRegistryStatus, WeldarixRegistryStatus.NOT_REGISTERED);
                // hasOngoingInspection is overwritten on each iteration, so after the loop it is
                // true only if the loop hit break. The first inspection whose open-to-close
                // window, widened by LEEWAY_IN_MINUTES, contains the current time wins.
                boolean hasOngoingInspection = false;
                if (data.getInspectionSchedule() != null && CollectionUtils.isNotEmpty(data.getInspectionSchedule().getInspections())) {
                    for (Inspection inspection : data.getInspectionSchedule().getInspections()) {
                        hasOngoingInspection = GeofenceService.isTimeBetween(Calendar.getInstance(), inspection.getTimeOpen(), inspection.getTimeClose(), LEEWAY_IN_MINUTES);
                        if (hasOngoingInspection) {
                            mOngoingInspection = setInvalidate(mOngoingInspection, inspection);
                            // found valid ongoing inspection, no need to check next
                            mTimeString = setInvalidate(mTimeString, DateUtils.getDateString(inspection.getTimeClose(), UNREGISTERED_FORMAT_DAY));
                            break;

                        }
                    }
                }
                // With no inspection open now, both fields are cleared and mPassState is already
                // null, so includeInLayout returns false for this row.
                if (!hasOngoingInspection) {
                    mOngoingInspection = setInvalidate(mOngoingInspection, null);
                    mTimeString = setInvalidate(mTimeString, null);
                }

        }
        // Unlike the other fields, the listing id is assigned directly rather than through
        // setInvalidate.
        mListingId = data.getId();
    }

    @Override
    public boolean includeInLayout() {
        // Visible only when weldarix is enabled and either a pass state with a non-empty time or
        // an ongoing inspection exists.
        return mIsWeldarixEnabled && ((mPassState != null && !TextUtils.isEmpty(mTimeString)) || mOngoingInspection != null);
    }

    @Override
    public ViewBinder createViewHolder(Activity context) {
        // The Activity serves as the Context for inflating the view and for injection.
        return new ViewBinder(context);
    }
}
