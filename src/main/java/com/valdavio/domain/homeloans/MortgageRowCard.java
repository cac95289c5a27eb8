/*
 * A CardView that shows the repayments and home-loan cards for an off-market property, reusing
 * MortgageRow.displayRowItem. Every constructor calls init, which injects services, inflates
 * row_mortgage into the card and binds mItemWrapper. setProperty stores the listing and rebuilds
 * the cards on each call. After a rebuild the card hides itself when it has no child cards.
 */
package com.valdavio.domain.homeloans;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import au.com.obtedex.analytics.actions.ListingDetailsActions;
import au.com.obtedex.firebaseabtesting.AbTestManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.pojo.adapter.OffMarketProperty;
import com.google.gson.Gson;

import javax.inject.Inject;

public class MortgageRowCard extends CardView {

    @Inject
    DomainTrackingManager mTrackingManager;
    @Inject
    AbTestManager mAbTestManager;
    @Inject
    Gson mGson;

    @BindView(R.id.item_wrapper)
    LinearLayout mItemWrapper;

    private OffMarketProperty mListing;

    public MortgageRowCard(Context context) {
        super(context);
        init(context);
    }

    public MortgageRowCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MortgageRowCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // In the layout editor preview injection is skipped, which leaves the managers null there.
        if (!isInEditMode()) {
            DomainApplication.mainComponent.inject(this);
        }

        View.inflate(context, R.layout.row_mortgage, this);

        // Binding must come after inflation, because item_wrapper exists only once row_mortgage
        // has been inflated into this card.
        ButterKnife.bind(this, this);

    }

    public void setProperty(OffMarketProperty listing) {
        this.mListing = listing;

        displayCalculators();
    }

    private void displayCalculators() {
        // This card reads the "_HPG" variant, not the one MortgageRow.ViewBinder reads.
        final String homeLoanCardVariant = mAbTestManager.getStringVariant("HomeLoansCard_HPG");
        mAbTestManager.getStringVariant("HomeEquityCard_HPG");
        final HomeLoansCardConfig configuration = HomeLoansCardConfig.configuration(getContext(), mGson, homeLoanCardVariant);
        // The shown event fires on every setProperty call, even when the listing is null.
        mTrackingManager.event(ListingDetailsActions.MORTGAGE_CALC_SHOWN);

        if (mListing != null) {

            // With no summary, or a default price, the calculator uses the no-price text. Example:
            // a summary whose isDefaultPrice is true selects getRepaymentsNoPriceDisplayed.
            boolean isPriceDisplayed = mListing.getMortgageSummary() != null && !mListing.getMortgageSummary().isDefaultPrice();
            final ViewDataBinding calcRow = MortgageRow.displayRowItem(getContext(), mListing.getMortgageSummary(), isPriceDisplayed ? configuration.getRepayments() : configuration.getRepaymentsNoPriceDisplayed(), MortgageRow.MortgageRowLoanItemType.REPAYMENTS_CALCULATOR, mItemWrapper, mListing.getId());
            // The home-loan card is given no summary, since its body comes straight from the
            // config.
            final ViewDataBinding loanViewRow = MortgageRow.displayRowItem(getContext(), null, configuration.getHomeLoan(), MortgageRow.MortgageRowLoanItemType.HOME_LOAN, mItemWrapper, mListing.getId());

            // Make sure we remove any views already there.
            mItemWrapper.removeAllViews();

            // Without a summary both cards are left out, so the wrapper stays empty and the card
            // is set GONE. With a null listing, visibility is left unchanged.
            if (mListing.getMortgageSummary() != null) {

                if (calcRow != null) {
                    mItemWrapper.addView(calcRow.getRoot());
                }
                if (loanViewRow != null) {
                    mItemWrapper.addView(loanViewRow.getRoot());
                }
            }

            // If no views added, hide this card.
            setVisibility(mItemWrapper.getChildCount() == 0 ? GONE : VISIBLE);
        }
    }


}
