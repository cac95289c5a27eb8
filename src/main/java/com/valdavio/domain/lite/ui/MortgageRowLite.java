/*
 * A property-details row that is laid out only when the search mode is BUY. update copies the
 * search mode, listing id and postcode from PropertyDetails; the holder hides its two calculation
 * TextViews whenever it is rebound to a different listing, and a calculator click shows an install
 * prompt and records a tracking event.
 */
package com.valdavio.domain.lite.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import au.com.obtedex.analytics.actions.InstallActions;

import butterknife.BindView;
import butterknife.OnClick;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.PropertyMetadata;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.DomainUtils;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;

import javax.inject.Inject;

public class MortgageRowLite extends BaseDetailsRow<PropertyDetails, MortgageRowLite.ViewBinder> {

  long mListingId;
  SearchMode mSearchMode;
  String mPostcode;

  @Override
  protected void update(PropertyDetails propertyDetails) {
    mSearchMode = propertyDetails.getSearchMode();
    mListingId = propertyDetails.getId();
    PropertyMetadata metadata = propertyDetails.getPropertyMetadata();
    // The postcode becomes null when either the metadata or its address components are missing, so
    // a postcode from an earlier property is not kept.
    if (metadata != null && metadata.getAddressComponents() != null) {
      mPostcode = metadata.getAddressComponents().getPostcode();
    } else {
      mPostcode = null;
    }
  }

  @Override
  public boolean includeInLayout() {
    // A null search mode, or any mode other than BUY, leaves the row out.
    return mSearchMode == SearchMode.BUY;
  }

  @Override
  public ViewBinder createViewHolder(Activity activity) {
    return new ViewBinder(activity);
  }

  public static class ViewBinder extends CardViewHolder<MortgageRowLite> {

    @BindView(R.id.calc_monthly_repayment)
    TextView mMonthlyRepayment;
    @BindView(R.id.calc_deposit_terms)
    TextView mDepositTerms;

    @Inject
    DomainTrackingManager mTrackingManager;

    /**
     * Starts at 0, so a first model whose listing id is 0 counts as the same property and leaves
     * visibility unchanged.
     */
    long mLastShownPropertyId;

    public ViewBinder(Context context) {
      super(View.inflate(context, R.layout.row_mortgage_lite, null));
      // Injection happens here, before any click can arrive, because onMortgageButtonClick uses
      // mTrackingManager.
      DomainApplication.inject(this, context);
    }

    @Override
    public void update(MortgageRowLite model) {
      // Rebinding to the same listing keeps the current visibility; a different listing, e.g. id 5
      // after id 7, hides both TextViews.
      if (mLastShownPropertyId != model.mListingId) { // Not the same property so clear values.
        mMonthlyRepayment.setVisibility(View.GONE);
        mDepositTerms.setVisibility(View.GONE);
      }
      mLastShownPropertyId = model.mListingId;
    }

    @OnClick(R.id.calculator)
    void onMortgageButtonClick(View view) {
      DomainUtils.showInstallCtaDialog(view.getContext(), R.string.mortgage_cal_ia_install_description, mTrackingManager);
      // The event is recorded after the dialog call, with the action's own label.
      mTrackingManager.event(InstallActions.MORTGAGE_CAL_CLICKED, InstallActions.MORTGAGE_CAL_CLICKED.getActionLabel());
    }
  }
}
