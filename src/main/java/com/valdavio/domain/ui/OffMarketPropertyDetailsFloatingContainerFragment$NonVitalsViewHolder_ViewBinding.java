/*
 * Binds the map, valuation, rental, history, timeline, school, comparable-property, claim and
 * call-to-action views of a NonVitalsViewHolder from one source view. It wires up to ten click
 * targets to holder methods through debounced listeners. Every lookup but two is required, so the
 * layout must contain each of those ids or construction throws. The history pager and the claim
 * button may be absent, and then mHistory or claimPropertyView stays null. Each clickable view is
 * also kept in a private field so unbind() can detach its listener. unbind() then nulls every
 * holder field and may run only once.
 */
package com.valdavio.domain.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;
import com.valdavio.domain.ui.details.MapCard;
import com.valdavio.domain.ui.details.VendorPromoCard;
import com.valdavio.domain.ui.schools.SchoolCard;
import com.valdavio.domain.ui.text.StylishTextView;
import com.google.samples.apps.iosched.ui.widget.SlidingTabLayout;

public class OffMarketPropertyDetailsFloatingContainerFragment$NonVitalsViewHolder_ViewBinding implements Unbinder {
  private OffMarketPropertyDetailsFloatingContainerFragment.NonVitalsViewHolder target;

  /**
   * The fields from here through claimPropertyView exist only so unbind() can reach the clickable
   * views. All of them except claimPropertyView are non-null between construction and unbind().
   */
  private View valuationCertaintyView;

  private View timelineViewMoreView;

  private View reportProblemView;

  private View unclaimPropertyView;

  private View compareLowRatesView;

  private View compareHomeLoansView;

  private View disclaimerView;

  private View requestCallbackView;

  private View repaymentsCalculatorView;

  private View claimPropertyView;

  /**
   * Lookups run in the order written, and the first missing required id throws. Holder fields
   * assigned before that point stay set.
   */
  public OffMarketPropertyDetailsFloatingContainerFragment$NonVitalsViewHolder_ViewBinding(
      final OffMarketPropertyDetailsFloatingContainerFragment.NonVitalsViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mMapCard = Utils.findRequiredViewAsType(source, R.id.map_card, "field 'mMapCard'", MapCard.class);
    target.mValuationNotAvailable = Utils.findRequiredViewAsType(source, R.id.valuation_not_available, "field 'mValuationNotAvailable'", TextView.class);
    // One lookup serves both the field and the click handler. castView then checks that the same
    // view is a TextView and throws if it is not.
    view = Utils.findRequiredView(source, R.id.valuation_certainty, "field 'mValuationCertainty' and method 'showExplanation'");
    target.mValuationCertainty = Utils.castView(view, R.id.valuation_certainty, "field 'mValuationCertainty'", TextView.class);
    valuationCertaintyView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has handled the
    // previous one, so a quick double tap runs showExplanation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showExplanation(p0);
      }
    });
    // valuation_min is bound here and again into mValuationViews below, and both refer to the same
    // view found under that id.
    target.mValuationMin = Utils.findRequiredViewAsType(source, R.id.valuation_min, "field 'mValuationMin'", StylishTextView.class);
    target.mValuationMid = Utils.findRequiredViewAsType(source, R.id.valuation_mid, "field 'mValuationMid'", StylishTextView.class);
    target.mValuationMax = Utils.findRequiredViewAsType(source, R.id.valuation_max, "field 'mValuationMax'", StylishTextView.class);
    target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
    target.mRentValuationContainer = Utils.findRequiredView(source, R.id.rent_valuation_container, "field 'mRentValuationContainer'");
    target.mRent = Utils.findRequiredViewAsType(source, R.id.rent, "field 'mRent'", StylishTextView.class);
    target.mRentalTitle = Utils.findRequiredViewAsType(source, R.id.rental_title, "field 'mRentalTitle'", TextView.class);
    target.mRentYield = Utils.findRequiredViewAsType(source, R.id.rent_yield, "field 'mRentYield'", StylishTextView.class);
    target.mRentYieldLabel = Utils.findRequiredViewAsType(source, R.id.rent_yield_label, "field 'mRentYieldLabel'", TextView.class);
    // mHistoryCard and mTimelineCard are both bound unconditionally, so both history layouts must
    // be present in source.
    target.mHistoryCard = Utils.findRequiredView(source, R.id.off_market_history_legacy, "field 'mHistoryCard'");
    // This lookup is optional. If history_pager is missing, mHistory becomes null instead of
    // throwing, so any use of mHistory must expect null.
    target.mHistory = Utils.findOptionalViewAsType(source, R.id.history_pager, "field 'mHistory'", ViewPager.class);
    // The tabs are still required, so a layout without history_pager must still contain
    // history_pager_tabs.
    target.mHistoryPagerTabs = Utils.findRequiredViewAsType(source, R.id.history_pager_tabs, "field 'mHistoryPagerTabs'", SlidingTabLayout.class);
    target.mTimelineCard = Utils.findRequiredView(source, R.id.off_market_history_snazzy, "field 'mTimelineCard'");
    target.dhlHpg = Utils.findRequiredViewAsType(source, R.id.dhl_hpg, "field 'dhlHpg'", LinearLayout.class);
    target.mVendorPromoCard = Utils.findRequiredViewAsType(source, R.id.vendor_promo_card, "field 'mVendorPromoCard'", VendorPromoCard.class);
    // castView requires a Button here. A view of another type with this id throws at bind time.
    view = Utils.findRequiredView(source, R.id.timeline_view_more, "field 'mTimelineViewMoreButton' and method 'expandTimeline'");
    target.mTimelineViewMoreButton = Utils.castView(view, R.id.timeline_view_more, "field 'mTimelineViewMoreButton'", Button.class);
    timelineViewMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandTimeline(p0);
      }
    });
    target.mMidLabel = Utils.findRequiredViewAsType(source, R.id.mid_label, "field 'mMidLabel'", TextView.class);
    target.mRecentlySoldContainer = Utils.findRequiredViewAsType(source, R.id.recently_sold_container, "field 'mRecentlySoldContainer'", RelativeLayout.class);
    target.mEstimateExplanationContainer = Utils.findRequiredViewAsType(source, R.id.estimate_explanation_container, "field 'mEstimateExplanationContainer'", LinearLayout.class);
    target.mSoldDate = Utils.findRequiredViewAsType(source, R.id.sold_date, "field 'mSoldDate'", TextView.class);
    target.mAgencyTitle = Utils.findRequiredViewAsType(source, R.id.agency_title, "field 'mAgencyTitle'", TextView.class);
    target.mAgency = Utils.findRequiredViewAsType(source, R.id.agency, "field 'mAgency'", TextView.class);
    target.mSchoolCard = Utils.findRequiredViewAsType(source, R.id.schools_layout, "field 'mSchoolCard'", SchoolCard.class);
    target.mComparablePropertiesPager = Utils.findRequiredViewAsType(source, R.id.comparable_properties_pager, "field 'mComparablePropertiesPager'", ViewPager.class);
    target.mComparablePropertiesPagerTabs = Utils.findRequiredViewAsType(source, R.id.comparable_properties_pager_tabs, "field 'mComparablePropertiesPagerTabs'", SlidingTabLayout.class);
    target.mComparablePropertiesContainer = Utils.findRequiredView(source, R.id.comparable_properties_container, "field 'mComparablePropertiesContainer'");
    target.mValuationContainer = Utils.findRequiredView(source, R.id.valuation_container, "field 'mValuationContainer'");
    target.mNoValuationContainer = Utils.findRequiredView(source, R.id.no_valuation_container, "field 'mNoValuationContainer'");
    // The report view becomes both the mReportProblem field and the source of onReportProblem
    // clicks.
    view = Utils.findRequiredView(source, R.id.report_a_problem, "field 'mReportProblem' and method 'onReportProblem'");
    target.mReportProblem = Utils.castView(view, R.id.report_a_problem, "field 'mReportProblem'", TextView.class);
    reportProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportProblem(p0);
      }
    });
    target.mClaimedPropertyCard = Utils.findRequiredView(source, R.id.claimed_property_card, "field 'mClaimedPropertyCard'");
    target.mClaimVendorPromoCard = Utils.findRequiredViewAsType(source, R.id.vendor_claim_promo_card, "field 'mClaimVendorPromoCard'", VendorPromoCard.class);
    target.mClaimedPropertyOwner = Utils.findRequiredViewAsType(source, R.id.off_market_claimed_property_title, "field 'mClaimedPropertyOwner'", TextView.class);
    target.mActualClaimCard = Utils.findRequiredView(source, R.id.new_claim_card, "field 'mActualClaimCard'");
    // The view is both stored in mUnclaimButton, after a Button cast, and given a listener that
    // calls onUnclaimProperty.
    view = Utils.findRequiredView(source, R.id.unclaim_property_go, "field 'mUnclaimButton'");
    target.mUnclaimButton = Utils.castView(view, R.id.unclaim_property_go, "field 'mUnclaimButton'", Button.class);
    unclaimPropertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnclaimProperty(p0);
      }
    });
    target.mEstimateExplanation = Utils.findRequiredViewAsType(source, R.id.estimate_description, "field 'mEstimateExplanation'", TextView.class);
    target.mNoValuationReason = Utils.findRequiredViewAsType(source, R.id.no_valuation_reason, "field 'mNoValuationReason'", TextView.class);
    target.mNoValuationSimilarProperty = Utils.findRequiredViewAsType(source, R.id.no_valuation_similar_property, "field 'mNoValuationSimilarProperty'", TextView.class);
    // The five call-to-action views from here on are bound only for clicks. The holder gets no
    // field for them, and each is found as a plain View with no type check.
    view = Utils.findRequiredView(source, R.id.dhl_cta_compare_low_rates, "method 'onCompareLowRatesClicked'");
    compareLowRatesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompareLowRatesClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dhl_cta_compare_home_loans, "method 'onCompareHomeLoansClicked'");
    compareHomeLoansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompareHomeLoansClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dhl_disclaimer, "method 'onDisclaimerClicked'");
    disclaimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisclaimerClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dlf_cta_request_a_callback, "method 'onRequestACallbackClicked'");
    requestCallbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequestACallbackClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repayments_calculator, "method 'onRepaymentsCalculatorClicked'");
    repaymentsCalculatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRepaymentsCalculatorClicked(p0);
      }
    });
    // The claim button is optional in the layout
    view = source.findViewById(R.id.claim_property_go);
    // findViewById returns null when the id is absent. In that case claimPropertyView stays null,
    // no handler is set and onClaimProperty can never fire, so unbind() checks for null.
    if (view != null) {
      claimPropertyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClaimProperty(p0);
        }
      });
    }
    // All six lookups are required and throw rather than return null, so the null filtering drops
    // nothing here. The array always holds six views in the order min, max, max_label, min_label,
    // left_range, right_range.
    target.mValuationViews = Utils.arrayFilteringNull(Utils.findRequiredView(source, R.id.valuation_min, "field 'mValuationViews'"), Utils.findRequiredView(source, R.id.valuation_max, "field 'mValuationViews'"), Utils.findRequiredView(source, R.id.max_label, "field 'mValuationViews'"), Utils.findRequiredView(source, R.id.min_label, "field 'mValuationViews'"), Utils.findRequiredView(source, R.id.left_range, "field 'mValuationViews'"), Utils.findRequiredView(source, R.id.right_range, "field 'mValuationViews'"));
  }

  @Override
  public void unbind() {
    OffMarketPropertyDetailsFloatingContainerFragment.NonVitalsViewHolder target = this.target;
    // Reading and clearing target first makes a second call throw before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder fields lets the views be collected while the holder lives on, so the
    // holder must not use them after this.
    target.mMapCard = null;
    target.mValuationNotAvailable = null;
    target.mValuationCertainty = null;
    target.mValuationMin = null;
    target.mValuationMid = null;
    target.mValuationMax = null;
    target.mCardTitle = null;
    target.mRentValuationContainer = null;
    target.mRent = null;
    target.mRentalTitle = null;
    target.mRentYield = null;
    target.mRentYieldLabel = null;
    target.mHistoryCard = null;
    target.mHistory = null;
    target.mHistoryPagerTabs = null;
    target.mTimelineCard = null;
    target.dhlHpg = null;
    target.mVendorPromoCard = null;
    target.mTimelineViewMoreButton = null;
    target.mMidLabel = null;
    target.mRecentlySoldContainer = null;
    target.mEstimateExplanationContainer = null;
    target.mSoldDate = null;
    target.mAgencyTitle = null;
    target.mAgency = null;
    target.mSchoolCard = null;
    target.mComparablePropertiesPager = null;
    target.mComparablePropertiesPagerTabs = null;
    target.mComparablePropertiesContainer = null;
    target.mValuationContainer = null;
    target.mNoValuationContainer = null;
    target.mReportProblem = null;
    target.mClaimedPropertyCard = null;
    target.mClaimVendorPromoCard = null;
    target.mClaimedPropertyOwner = null;
    target.mActualClaimCard = null;
    target.mUnclaimButton = null;
    target.mEstimateExplanation = null;
    target.mNoValuationReason = null;
    target.mNoValuationSimilarProperty = null;
    target.mValuationViews = null;

    // These nine listeners are always set by the constructor, so they need no null check. Only
    // claimPropertyView can be null.
    valuationCertaintyView.setOnClickListener(null);
    valuationCertaintyView = null;
    timelineViewMoreView.setOnClickListener(null);
    timelineViewMoreView = null;
    reportProblemView.setOnClickListener(null);
    reportProblemView = null;
    unclaimPropertyView.setOnClickListener(null);
    unclaimPropertyView = null;
    compareLowRatesView.setOnClickListener(null);
    compareLowRatesView = null;
    compareHomeLoansView.setOnClickListener(null);
    compareHomeLoansView = null;
    disclaimerView.setOnClickListener(null);
    disclaimerView = null;
    requestCallbackView.setOnClickListener(null);
    requestCallbackView = null;
    repaymentsCalculatorView.setOnClickListener(null);
    repaymentsCalculatorView = null;
    // Matches the optional lookup in the constructor, because only a view that was found had a
    // listener set.
    if (claimPropertyView != null) {
      claimPropertyView.setOnClickListener(null);
      claimPropertyView = null;
    }
  }
}
