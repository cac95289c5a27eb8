/*
 * Holds the vitals shown at the top of a property details screen (price, address, lifecycle
 * status, listing id, Matterport URL) and binds them into a row view. update copies values from a
 * PropertyDetails item into the row; the nested binder then reads those fields to fill text views,
 * show a status badge and run a delayed progress indicator. The binder's progress state is reset
 * whenever the row it binds carries a different listing id from the last one it displayed.
 */
package com.valdavio.domain.lite.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.valdavio.domain.base.BaseApplication;
import com.valdavio.domain.lite.DomainUtils;
import com.valdavio.domain.lite.PropertyStatus;
import com.valdavio.domain.lite.R;
import com.valdavio.domain.basefeature.pojo.adapter.LifecycleStatus;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.tracking.TrackingManager;

import javax.inject.Inject;

public class VitalsRow extends BaseDetailsRow<PropertyDetails, VitalsRow.VitalsRowBinder> {

    String mPrice;
    public String mMatterportUrl;
    String mAddress;

    LifecycleStatus mLifecycleStatus;

    long mListingId;

    @Override
    protected void update(PropertyDetails item) {

        mPrice = setInvalidate(mPrice, item.getPrice());
        mAddress = setInvalidate(mAddress, item.getAddress());
        // Unlike price and address, the Matterport URL is assigned directly, without
        // setInvalidate.
        mMatterportUrl = item.getMatterportUrl();

        // the lifecycle status is only taken over when the listing changes
        if (mListingId != item.getId()) {
            mLifecycleStatus = setInvalidate(mLifecycleStatus, item.getLifecycleStatus());
        }
        // This must run after the comparison above, or the status check would always see equal
        // ids.
        mListingId = item.getId();
    }

    @Override
    public VitalsRowBinder createViewHolder(Activity activity) {
        return new VitalsRowBinder(activity);
    }

    public static class VitalsRowBinder extends BaseRowViewHolder<VitalsRow> implements RecyclerViewDetailsFragment.ProgressBarHolder {

        /**
         * Progress timing in milliseconds: the spinner appears only if it is still wanted 200 ms
         * after showProgress, and once visible it stays at least 400 ms.
         */
        private static final long MIN_SHOW_TIME = 400;
        private static final long MIN_DELAY = 200;

        TextView mPrice;
        TextView mAddress;

        View mProgress;

        TextView mStatus;

        private Activity mContext;

        @Inject
        TrackingManager mTrackingManager;
        private long mStartTime;
        private boolean mPostedHide;
        private boolean mPostedShow;
        private boolean mDismissed;
        private long mLastUpdatedListingId;

        private final Runnable mDelayedHide = new Runnable() {
            @Override
            public void run() {
                mPostedHide = false;
                // A value of -1 marks the spinner as not shown, which hideProgress treats as
                // nothing to wait for.
                mStartTime = -1;
                mProgress.setVisibility(View.GONE);
            }
        };

        private final Runnable mDelayedShow = new Runnable() {
            @Override
            public void run() {
                mPostedShow = false;
                if (!mDismissed) {
                    mStartTime = System.currentTimeMillis();
                    mProgress.setVisibility(View.VISIBLE);
                }
            }
        };

        public VitalsRowBinder(Activity contextView) {
            super(View.inflate(contextView, R.layout.row_property_vitals, null));

            BaseApplication.inject(this, contextView);

            mPrice = (TextView) itemView.findViewById(R.id.price);
            mAddress = (TextView) itemView.findViewById(R.id.address);
            mProgress = itemView.findViewById(R.id.progress);
            mStatus = (TextView) itemView.findViewById(R.id.status);

            mContext = contextView;
        }

        @Override
        public void update(VitalsRow model) {
            mPrice.setText(model.mPrice == null ? itemView.getContext().getResources().getString(R.string.property_price_not_available) : model.mPrice);
            mAddress.setText(model.mAddress);

            if (model.mListingId != mLastUpdatedListingId) {
                mLastUpdatedListingId = model.mListingId;
                //hide and clear the progress bar
                mProgress.setVisibility(View.GONE);
                mProgress.removeCallbacks(mDelayedHide);
                mProgress.removeCallbacks(mDelayedShow);
                mPostedShow = false;
                mPostedHide = false;
                mDismissed = false;
                // With mStartTime at 0 the elapsed time in hideProgress is huge, so a hide before
                // the next delayed show runs takes effect at once.
                mStartTime = 0;
            }

            //check whether pages are updating
            if (mDetailsFragment.isInProgress()) {
                showProgress();
            }

            updateStatusLabel(model);

            handleMatterport(mContext, model);
        }

        // does nothing by default
        public void handleMatterport(Activity context, VitalsRow model) {

        }


        /**
         * The badge is hidden when there is no status, when its label is empty, or when the status
         * resolved from the label has no badge; otherwise the label is shown on a background
         * tinted with that status's colour.
         */
        private void updateStatusLabel(VitalsRow model) {
            if (model.mLifecycleStatus == null) {
                mStatus.setVisibility(View.GONE);
                return;
            }

            final String label = model.mLifecycleStatus.getLabel();

            if (TextUtils.isEmpty(label)) {
                mStatus.setVisibility(View.GONE);
                return;
            }

            PropertyStatus propertyStatus = PropertyStatus.FROM_LABEL.resolve(label);

            if (propertyStatus.isShowBadge()) {
                mStatus.setVisibility(View.VISIBLE);
                DomainUtils.updateShapeBackgroundColour(mStatus, itemView.getResources().getColor(propertyStatus.getColor()));
                mStatus.setText(label);
            } else {
                mStatus.setVisibility(View.GONE);
            }
        }


        @Override
        public void showProgress() {
            mDismissed = false;
            mProgress.removeCallbacks(mDelayedHide);
            mPostedHide = false;
            // Repeated calls while a show is pending do not restart the 200 ms wait.
            if (!mPostedShow) {
                mProgress.postDelayed(mDelayedShow, MIN_DELAY);
                mPostedShow = true;
            }
        }

        @Override
        public void hideProgress() {
            mDismissed = true;
            mProgress.removeCallbacks(mDelayedShow);
            mPostedShow = false;
            long diff = System.currentTimeMillis() - mStartTime;
            // For example, a spinner shown at 1000 ms and hidden at 1150 ms gives a diff of 150,
            // so the hide is posted 250 ms later.
            if (diff >= MIN_SHOW_TIME || mStartTime == -1) {
                // The progress spinner has been shown long enough, hide it
                mProgress.setVisibility(View.GONE);
            } else {
                // The progress spinner is shown, but not long enough,
                // so wait delta ms and then hide it
                if (!mPostedHide) {
                    mProgress.postDelayed(mDelayedHide, MIN_SHOW_TIME - diff);
                    mPostedHide = true;
                }
            }
        }
    }
}
