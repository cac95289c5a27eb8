/*
 * Shows a mortgage calculator card on listing details, only for buy searches. MortgageRow.update
 * copies the listing id, postcode, search mode and mortgage summary from the details, and
 * includeInLayout checks the search mode. The ViewBinder reads those copied fields in its own
 * update to fill or hide the repayment and deposit text. Clicking the calculator view logs a
 * tracking event and opens MortgageCalcActivity with the listing id.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.basefeature.pojo.adapter.PropertyMetadata;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.tracking.ListingDetailsActions;
import com.valdavio.domain.lite.ui.BaseDetailsRow;
import com.valdavio.domain.pojo.adapter.MortgageSummary;
import com.valdavio.domain.ui.MortgageCalcActivity;

import javax.inject.Inject;

public class MortgageRow extends BaseDetailsRow<PropertyDetails, MortgageRow.ViewBinder>
{
    long mListingId;
    String mPostcode;
    SearchMode mSearchMode;
    MortgageSummary mMortgageSummary;

    @Override
    protected void update(PropertyDetails details)
    {
        // The cast assumes the concrete com.valdavio.domain.pojo.PropertyDetails subtype; any other
        // PropertyDetails throws ClassCastException here.
        com.valdavio.domain.pojo.PropertyDetails domainDetails = (com.valdavio.domain.pojo.PropertyDetails) details;
        mSearchMode = domainDetails.getSearchMode();
        mListingId = domainDetails.getId();
        PropertyMetadata metadata = domainDetails.getPropertyMetadata();
        // Both the metadata and its address components must be present; otherwise the postcode is
        // reset so a value from an earlier listing does not carry over.
        if (metadata != null && metadata.getAddressComponents() != null)
        {
            mPostcode = metadata.getAddressComponents().getPostcode();
        }
        else
        {
            mPostcode = null;
        }
        mMortgageSummary = domainDetails.getMortgageSummary();

    }

    @Override
    public boolean includeInLayout()
    {
        // A null search mode compares unequal, so the row is left out.
        return mSearchMode == SearchMode.BUY;
    }

    @Override
    public ViewBinder createViewHolder(Activity activity)
    {
        return new ViewBinder(activity);
    }

    public static class ViewBinder extends CardViewHolder<MortgageRow>
    {
        @BindView(R.id.calc_monthly_repayment)
        TextView mMonthlyRepayment;

        @BindView(R.id.calc_deposit_terms)
        TextView mDepositTerms;

        /**
         * Remembers the last listing drawn, so repeated updates for one listing skip redrawing and
         * log the shown event only once; ids 5, 5, 7 log two events.
         */
        long mLastShownPropertyId;

        @BindView(R.id.calc_label)
        TextView mCalculatorLabel;

        @Inject
        DomainTrackingManager mTrackingManager;

        @Inject
        AbTestManager mAbTestManager;

        public ViewBinder(Context context)
        {
            // Inflates the card without a parent view.
            super(View.inflate(context, R.layout.row_mortgage, null));
            // Injection fills mTrackingManager and mAbTestManager, which update and the click
            // handler use afterwards.
            DomainApplication.inject(this, context);
        }

        @Override
        protected void update(MortgageRow row)
        {
            
            if (mLastShownPropertyId != row.mListingId)
            {
                mLastShownPropertyId = row.mListingId;
                mTrackingManager.event(ListingDetailsActions.MORTGAGE_CALC_SHOWN);
                
                // A missing or non-displayable summary hides both text views instead of showing
                // stale or empty figures.
                if (row.mMortgageSummary != null && row.mMortgageSummary.isDisplayable())
                {
                    mMonthlyRepayment.setVisibility(View.VISIBLE);
                    mDepositTerms.setVisibility(View.VISIBLE);
                    mMonthlyRepayment.setText(itemView.getContext().getString(R.string.mortgage_monthly, row.mMortgageSummary.getRepayment()));
                    // The terms string takes the deposit first and the term second, matching the
                    // order of the format arguments.
                    mDepositTerms.setText(itemView.getContext().getString(R.string.mortgage_summary_terms, row.mMortgageSummary.getDeposit(), row.mMortgageSummary.getTerm()));
                }
                else
                {
                    mMonthlyRepayment.setVisibility(View.GONE);
                    mDepositTerms.setVisibility(View.GONE);
                }
                
            }
        }

        @OnClick(R.id.calculator)
        void onMortgageButtonClick(View view)
        {
            DomainTrackingManager trackingManager = mTrackingManager;
            trackingManager.event(ListingDetailsActions.MORTGAGE_CALC);
            Context context = view.getContext();
            Intent i = new Intent(context, MortgageCalcActivity.class);
            //noinspection ConstantConditions
            i.putExtra("property_id", mRow.mListingId);
            context.startActivity(i);
        }
    }

}
