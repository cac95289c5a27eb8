/*
 * A details-screen card, shown only for sold-mode searches, that invites the user into a vendor
 * search. Its holder is set up in one pass: inflate the card, inject dependencies, fill the
 * headline and body from an A/B experiment's variants, set a fixed image and button label, and log
 * a shown event. Tapping the action logs a click, starts VendorSearchActivity and removes this row
 * from the details fragment. The row keeps only the search mode copied in update, and is
 * parcelable through the Parcel annotation.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.obtedex.firebaseabtesting.AbTestManager;
import au.com.obtedex.firebaseabtesting.MultiVariant;

import butterknife.BindView;
import butterknife.OnClick;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.features.PreferenceHasNoShortlist;
import com.valdavio.domain.features.PreferenceShowVendorAdvertising;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.ui.BaseDetailsRow;
import com.valdavio.domain.managers.ShortlistMgr;
import com.valdavio.domain.tracking.VendorOptInActions;
import com.valdavio.domain.ui.VendorSearchActivity;

import javax.inject.Inject;

@org.parceler.Parcel
public class DiscoveryVendorRow extends BaseDetailsRow<PropertyDetails, DiscoveryVendorRow.ViewBinder> {

    public static class ViewBinder extends CardViewHolder<DiscoveryVendorRow> {

        @BindView(R.id.headline) TextView mHeadline;
        @BindView(R.id.body) TextView mBody;
        @BindView(R.id.action) TextView mAction;
        @BindView(R.id.image) ImageView mImage;

        @Inject
        ShortlistMgr mShortlistManager;
        @Inject
        AbTestManager mAbTestManager;
        @PreferenceHasNoShortlist
        @Inject
        BooleanPreference mHasNoShortlist;
        @PreferenceShowVendorAdvertising
        @Inject
        BooleanPreference mShowAdvertising;
        @Inject
        DomainTrackingManager mTrackingManager;


        public ViewBinder(Context context) {
            super(View.inflate(context, R.layout.item_discovery, null));

            // Injection has to come before the calls below, which use mAbTestManager and
            // mTrackingManager and would fail on null fields.
            DomainApplication.inject(this, context);

            mHeadline.setText(getVariant("Title"));
            mBody.setText(getVariant("Body"));
            mImage.setImageResource(R.drawable.discovery_vendor_leads);
            mAction.setText(context.getString(R.string.show_me));


            // The shown event is logged each time a holder is constructed, not each time row data
            // is bound.
            mTrackingManager.event(VendorOptInActions.SOLD_DETAILS_CARD_SHOWN);

        }

        /**
         * All content is set in the constructor, so binding a row changes nothing.
         */
        @Override
        protected void update(DiscoveryVendorRow data) {

        }

        @OnClick(R.id.action)
        public void onAction(View ignore) {
            mTrackingManager.event(VendorOptInActions.SOLD_DETAILS_CARD_CLICKED);
            itemView.getContext().startActivity(new Intent(itemView.getContext(), VendorSearchActivity.class));
            // After launching the vendor search, the card is removed from the details fragment.
            mDetailsFragment.removeRow(mRow);
        }
        /**
         * Each call asks the experiment "EXP_VendorLeadCard" for its multivariant and returns the
         * string for the given key, for example "Title" for the headline.
         */
        private String getVariant(String key) {
            MultiVariant multiVariant = mAbTestManager.getMultiVariant("EXP_VendorLeadCard");
            return multiVariant.getStringVariant(key);
        }
    }

    SearchMode mSearchMode;

    @Override
    protected void update(PropertyDetails data) {
        this.mSearchMode = data.getSearchMode();
    }

    @Override
    public boolean includeInLayout() {
        // Only SOLD includes the row; null or any other mode leaves it out.
        return mSearchMode == SearchMode.SOLD;
    }


    @Override
    public int getUserPreferenceKey() {
        // The row's user preference is identified by a string resource id, not by a literal key.
        return R.string.pref_details_row_vendor_advertising;
    }

    @Override
    public ViewBinder createViewHolder(Activity host) {
        return new ViewBinder(host);
    }


}
