/*
 * Shows home-loan cards for a property on a details screen, except when the property is listed for
 * rent. update copies the listing id, search mode and mortgage summary out of the response.
 * ViewBinder.update then reads an A/B variant, builds a HomeLoansCardConfig, and fills the wrapper
 * with a repayments card and a home-loan card through displayRowItem. Each card's
 * MortgageRowItemViewModel forwards title, body, visibility and clicks to a
 * MortgageRowLoanItemType constant, whose summary field is shared by every view model that uses
 * it.
 */
package com.valdavio.domain.homeloans;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.obtedex.analytics.actions.ListingDetailsActions;
import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.firebaseabtesting.AbTestManager;

import butterknife.BindView;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.databinding.RowMortgageItemBinding;
import com.valdavio.domain.lite.ui.BaseDetailsRow;
import com.valdavio.domain.pojo.PropertyDetailsResponse;
import com.valdavio.domain.ui.MortgageCalcActivity;
import com.valdavio.domain.ui.details.snazzy.CardViewHolder;
import com.valdavio.domain.ui.details.snazzy.ListingDetailsTrackingUtilsKt;
import com.google.gson.Gson;

import javax.inject.Inject;

public class MortgageRow extends BaseDetailsRow<PropertyDetailsResponse, MortgageRow.ViewBinder> {
    /**
     * These fields are package-private so MortgageRow$$Parcelable can read and write them
     * directly.
     */
    long mListingId;
    SearchMode mSearchMode;
    MortgageSummary mMortgageSummary;

    /**
     * Returns null when the card type reports it is not displayable. Otherwise the binding is
     * inflated with attachToRoot false, so the caller must add its root to container itself.
     * MortgageRowCard uses this too.
     */
    public static RowMortgageItemBinding displayRowItem(Context context, @Nullable LoanFinderSummary calculatedLoanAmount, HomeLoansCardItem config, MortgageRowLoanItemType loanFinderView, ViewGroup container, long listingId) {
        final MortgageRowItemViewModel viewModel = new MortgageRowItemViewModel(context, calculatedLoanAmount, config, loanFinderView, listingId);

        if (!viewModel.isDisplayable()) {
            return null;
        }

        RowMortgageItemBinding viewBinder = RowMortgageItemBinding.inflate(LayoutInflater.from(context), container, false);
        viewBinder.setViewModel(viewModel);

        return viewBinder;
    }

    @Override
    protected void update(PropertyDetailsResponse adapter) {
        mSearchMode = adapter.getSearchMode();
        mListingId = adapter.getId();
        mMortgageSummary = adapter.getMortgageSummary();
    }

    @Override
    public boolean includeInLayout() {
        // Only RENT hides the row; a null search mode keeps it.
        return mSearchMode != SearchMode.RENT;
    }

    @Override
    public ViewBinder createViewHolder(Activity context) {
        return new ViewBinder(context);
    }

    /**
     * Its tracking, A/B and Gson services are filled in by the application component during
     * construction, before update can use them.
     */
    public static class ViewBinder extends CardViewHolder<MortgageRow> {

        @Inject
        DomainTrackingManager mTrackingManager;
        @Inject
        AbTestManager mAbTestManager;
        @Inject
        Gson mGson;
        /**
         * Listing id for which the cards were last built; it starts at 0.
         */
        long mLastShownPropertyId;
        @BindView(R.id.item_wrapper)
        LinearLayout mItemWrapper;

        public ViewBinder(Context context) {
            super(View.inflate(context, R.layout.row_mortgage, null));

            DomainApplication.mainComponent.inject(this);
        }

        @Override
        protected void update(MortgageRow data) {
            // The variant and config are read on every update, but they only matter when the
            // listing id has changed.
            final String homeLoanCardVariant = mAbTestManager.getStringVariant("HomeLoansCard");
            final HomeLoansCardConfig configuration = HomeLoansCardConfig.configuration(itemView.getContext(), mGson, homeLoanCardVariant);

            // For the same listing, card building and the shown event are skipped. Example: update
            // with id 42 twice builds cards and fires MORTGAGE_CALC_SHOWN once; the second call
            // only reads the config.
            if (mLastShownPropertyId != data.mListingId) {
                mLastShownPropertyId = data.mListingId;
                mTrackingManager.event(ListingDetailsActions.MORTGAGE_CALC_SHOWN);

                // Both bindings are built before the wrapper is cleared. Either can be null, for
                // example HOME_LOAN when its config body is empty.
                final ViewDataBinding calcRow = displayRowItem(itemView.getContext(), data.mMortgageSummary, configuration.getRepayments(), MortgageRowLoanItemType.REPAYMENTS_CALCULATOR, mItemWrapper, data.mListingId);
                final ViewDataBinding loanViewRow = displayRowItem(itemView.getContext(), data.mMortgageSummary, configuration.getHomeLoan(), MortgageRowLoanItemType.HOME_LOAN, mItemWrapper, data.mListingId);

                // Make sure we remove any views already there.
                mItemWrapper.removeAllViews();

                // The order of addView puts the calculator card above the home-loan card.
                if (calcRow != null) {
                    mItemWrapper.addView(calcRow.getRoot());
                }
                if (loanViewRow != null) {
                    mItemWrapper.addView(loanViewRow.getRoot());
                }
            }
        }

    }

    /**
     * The contract for each card type: title and body from a config item, whether the card shows,
     * what a click does, and the analytics action logged after a click.
     */
    public interface LoanFinderType {

        void setLoanFinderSummary(LoanFinderSummary calculatedLoanAmount);

        String getBody(HomeLoansCardItem config);

        String getTitle(HomeLoansCardItem config);

        void onItemClicked(Context context, String testVariant, HomeLoansCardItem item, long listingId);

        boolean isDisplayable(HomeLoansCardItem config);

        Action getClickAction();

    }

    /**
     * Each constant is a single shared instance. The summary passed to setLoanFinderSummary is
     * held on the constant itself, so each view model sets it again before reading the body.
     */
    public enum MortgageRowLoanItemType implements LoanFinderType {

        /**
         * Uses the config body as a format string filled with the summary's body details, and
         * gives an empty body when no summary is set. It displays regardless of config.
         */
        REPAYMENTS_CALCULATOR(ListingDetailsActions.MORTGAGE_CALC) {
            @Override
            public String getBody(HomeLoansCardItem config) {
                return loanFinderSummary != null ? String.format(config.getBody(), loanFinderSummary.getBodyDetails()) : "";
            }

            @Override
            public String getTitle(HomeLoansCardItem config) {
                return config.getTitle();
            }

            @Override
            public void onItemClicked(Context context, String testVariant, HomeLoansCardItem item, long listingId) {
                // Opens the mortgage calculator with the listing id as the "property_id" extra.
                Intent i = new Intent(context, MortgageCalcActivity.class);
                i.putExtra("property_id", listingId);
                context.startActivity(i);
            }

            @Override
            public boolean isDisplayable(HomeLoansCardItem config) {
                return true;
            }
        },
        /**
         * Shows only when the config is non-null and has a non-empty body; a click opens the
         * item's link in a browser when the link is non-empty.
         */
        HOME_LOAN(ListingDetailsActions.HOME_LOAN_VIEW) {
            @Override
            public String getBody(HomeLoansCardItem config) {
                return config.getBody();
            }

            @Override
            public String getTitle(HomeLoansCardItem config) {
                return config.getTitle();
            }

            @Override
            public boolean isDisplayable(HomeLoansCardItem config) {
                return config != null && !TextUtils.isEmpty(config.getBody());
            }

            @Override
            public void onItemClicked(Context context, String testVariant, HomeLoansCardItem item, long listingId) {
                if (!TextUtils.isEmpty(item.getLink())) {
                    DomainUtils.startBrowserIntent(context, item.getLink());
                }
            }
        },
        /**
         * Behaves like HOME_LOAN but reports HOME_LOAN_POST_ENQUIRY_VIEW as its click action.
         */
        FINANCE(ListingDetailsActions.HOME_LOAN_POST_ENQUIRY_VIEW) {
            @Override
            public void onItemClicked(Context context, String testVariant, HomeLoansCardItem item, long listingId) {
                if (!TextUtils.isEmpty(item.getLink())) {
                    DomainUtils.startBrowserIntent(context, item.getLink());
                }
            }

            @Override
            public String getBody(HomeLoansCardItem config) {
                return config.getBody();
            }

            @Override
            public String getTitle(HomeLoansCardItem config) {
                return config.getTitle();
            }

            @Override
            public boolean isDisplayable(HomeLoansCardItem config) {
                return config != null && !TextUtils.isEmpty(config.getBody());
            }
        };

        /**
         * The analytics action that getClickAction returns for this type.
         */
        Action action;
        /**
         * Shared by every view model using this constant; the last setLoanFinderSummary call wins.
         */
        LoanFinderSummary loanFinderSummary = null;

        MortgageRowLoanItemType(Action action) {
            this.action = action;
        }

        @Override
        public void setLoanFinderSummary(LoanFinderSummary loanFinderSummary) {
            this.loanFinderSummary = loanFinderSummary;
        }

        @Override
        public Action getClickAction() {
            return action;
        }

    }

    /**
     * Bound to a RowMortgageItemBinding by displayRowItem. It delegates each call to its loan
     * type, passing the config, summary and listing id captured at construction.
     */
    public static class MortgageRowItemViewModel {
        HomeLoansCardItem config;

        @Inject
        Gson mGson;
        @Inject
        AbTestManager mAbTestManager;
        @Inject
        DomainTrackingManager mTrackingManager;

        LoanFinderType loanType;
        long listingId;
        LoanFinderSummary loanFinderSummary;

        public MortgageRowItemViewModel(Context context, @Nullable LoanFinderSummary calculatedLoanAmount, HomeLoansCardItem config, MortgageRowLoanItemType loanType, long listingId) {
            // Injection runs first so the managers are ready for onItemClicked.
            DomainApplication.mainComponent.inject(this);
            this.config = config;
            this.loanType = loanType;
            this.listingId = listingId;
            this.loanFinderSummary = calculatedLoanAmount;
            // Also set on the shared enum constant, and set again before each body read.
            this.loanType.setLoanFinderSummary(calculatedLoanAmount);
        }

        public boolean isDisplayable() {
            return loanType.isDisplayable(config);
        }

        public String getTitle() {
            return loanType.getTitle(config);
        }

        public String getBody() {
            // Example: two view models for different listings both use REPAYMENTS_CALCULATOR.
            // Without this line, the first would format its body with the summary stored by the
            // second.
            loanType.setLoanFinderSummary(loanFinderSummary);
            return loanType.getBody(config);
        }


        /**
         * Runs the type's click behaviour first, then logs its click action with the listing id
         * under the "engagement.quality" label. The EquityCalculatorCTAPath variant is passed
         * through to the type.
         */
        public void onItemClicked(View v) {
            final String testVariant = mAbTestManager.getStringVariant("EquityCalculatorCTAPath");
            loanType.onItemClicked(v.getContext(), testVariant, config, listingId);
            ListingDetailsTrackingUtilsKt.listingDetailsEvent(mTrackingManager, loanType.getClickAction(), listingId, "engagement.quality");
        }
    }


}
