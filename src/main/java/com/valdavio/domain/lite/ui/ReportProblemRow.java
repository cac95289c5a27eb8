/*
 * A details row that copies a listing's id, price, address, dwelling type and a bed/bath/parking
 * summary from a PropertyDetails. Its view holder builds a label once and, on click, adds a
 * ReportListingProblemFragment for this row. These copied fields are what the Parcelable wrapper
 * writes and reads.
 */
package com.valdavio.domain.lite.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.FeatureStringUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.lite.DomainUtils;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;

public class ReportProblemRow extends BaseDetailsRow<PropertyDetails, ReportProblemRow.ViewBinder> {

    String mPrice;
    String mAddress;
    long mListingId;
    String mBedBathParking;
    String mPropertyType;

    @Override
    protected void update(PropertyDetails entity) {
        mListingId = entity.getId();
        mPrice = entity.getPrice();
        mAddress = entity.getAddress();
        mPropertyType = entity.getDwellingType();
        mBedBathParking = getBedBathParkingString(entity);
    }

    private String getBedBathParkingString(PropertyDetails entity) {
        if (entity == null)
            return null;
        // All three counts must be non-null, since each is unboxed with intValue. The text is
        // built with the application context's resources.
        return FeatureStringUtils.getFeaturesString(entity.getBedroomCount().intValue(), entity.getBathroomCount().intValue(), entity.getCarspaceCount().intValue(),DomainApplication.getContext().getResources()); 
    }

    @Override
    public ViewBinder createViewHolder(Activity activity) {
        return new ViewBinder(activity);
    }

    public static class ViewBinder extends BaseRowViewHolder<ReportProblemRow> {

        @BindView(R.id.report_listing_label)
        TextView mReportListingLabel;

        public ViewBinder(Context context) {
            super(View.inflate(context, R.layout.row_report_problem, null));
            // The label is built once here, and update leaves it alone. Its colour and two strings
            // come from resources.
            DomainUtils.composeSpannableString(mReportListingLabel,context.getResources().getColor(R.color.green)," ",context.getString(R.string.report_listing_label),context.getString(R.string.report_listing_text),null);
        }

        @Override
        public void update(ReportProblemRow row) {

        }

        @OnClick(R.id.report_listing_label)
        public void onReportProblemClick(View v){
            ReportListingProblemFragment fragment = ReportListingProblemFragment.createNewInstance(mRow);
            FragmentTransaction ft = mDetailsFragment.getFragmentManager().beginTransaction();
            ft.add(fragment,"report_listing");
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state, where commit would throw. In that case the fragment can be lost if state
            // is restored.
            ft.commitAllowingStateLoss();
        }
    }
}
