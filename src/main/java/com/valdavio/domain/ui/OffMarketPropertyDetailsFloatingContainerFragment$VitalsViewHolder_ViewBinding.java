/*
 * Binds the gallery pager, bed, bath and parking chips, address, summary and listing controls of a
 * VitalsViewHolder. Debounced clicks from three views go to holder methods. All fourteen field
 * lookups are required, so construction throws on the first id missing from source. unbind() nulls
 * those fields and detaches the three listeners, and it throws if called again.
 */
package com.valdavio.domain.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class OffMarketPropertyDetailsFloatingContainerFragment$VitalsViewHolder_ViewBinding implements Unbinder {
  private OffMarketPropertyDetailsFloatingContainerFragment.VitalsViewHolder target;

  private View domainListingView;

  private View floorPlanView;

  private View statusLabelView;

  public OffMarketPropertyDetailsFloatingContainerFragment$VitalsViewHolder_ViewBinding(
      final OffMarketPropertyDetailsFloatingContainerFragment.VitalsViewHolder target, View source) {
    this.target = target;

    View view;
    target.mGalleryPager = Utils.findRequiredViewAsType(source, R.id.property_image_gallery_pager, "field 'mGalleryPager'", ViewPager.class);
    target.mBeds = Utils.findRequiredViewAsType(source, R.id.beds_chip, "field 'mBeds'", TextView.class);
    target.mBaths = Utils.findRequiredViewAsType(source, R.id.baths_chip, "field 'mBaths'", TextView.class);
    target.mParking = Utils.findRequiredViewAsType(source, R.id.parkings_chip, "field 'mParking'", TextView.class);
    target.mPropertyId = Utils.findRequiredViewAsType(source, R.id.property_id, "field 'mPropertyId'", TextView.class);
    target.mPropertySummary = Utils.findRequiredViewAsType(source, R.id.property_summary, "field 'mPropertySummary'", TextView.class);
    // Stored without a cast, so mDomainListingButton accepts whatever view type the layout has
    // under domain_listing.
    view = Utils.findRequiredView(source, R.id.domain_listing, "field 'mDomainListingButton' and method 'onDomainListingButtonClicked'");
    target.mDomainListingButton = view;
    domainListingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDomainListingButtonClicked(p0);
      }
    });
    target.mDomainListingTypeIcon = Utils.findRequiredViewAsType(source, R.id.domain_listing_type_icon, "field 'mDomainListingTypeIcon'", ImageView.class);
    target.mDomainListingLabel = Utils.findRequiredViewAsType(source, R.id.domain_listing_label, "field 'mDomainListingLabel'", TextView.class);
    // CurrentTotalIndicator has no import, so it resolves to the class of that name in this same
    // package. A view of another type under this id throws.
    target.mPagerIndicator = Utils.findRequiredViewAsType(source, R.id.property_image_page_indicator, "field 'mPagerIndicator'", CurrentTotalIndicator.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.property_address, "field 'mAddress'", TextView.class);
    // This view is bound uncast, like the listing button, and its clicks go to onFloorPlanClick.
    view = Utils.findRequiredView(source, R.id.property_image_layout_button, "field 'mFloorPlanButton' and method 'onFloorPlanClick'");
    target.mFloorPlanButton = view;
    floorPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFloorPlanClick(p0);
      }
    });
    // Unlike the two buttons above, the status label must be a TextView, or castView throws. Its
    // clicks go to onListingStatusClick.
    view = Utils.findRequiredView(source, R.id.status_label, "field 'mStatusLabel'");
    target.mStatusLabel = Utils.castView(view, R.id.status_label, "field 'mStatusLabel'", TextView.class);
    statusLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onListingStatusClick(p0);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    OffMarketPropertyDetailsFloatingContainerFragment.VitalsViewHolder target = this.target;
    // Reading target into a local before clearing the field lets the rest of unbind() use it,
    // while any repeat call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGalleryPager = null;
    target.mBeds = null;
    target.mBaths = null;
    target.mParking = null;
    target.mPropertyId = null;
    target.mPropertySummary = null;
    target.mDomainListingButton = null;
    target.mDomainListingTypeIcon = null;
    target.mDomainListingLabel = null;
    target.mPagerIndicator = null;
    target.mAddress = null;
    target.mFloorPlanButton = null;
    target.mStatusLabel = null;
    target.mScrollView = null;

    // The constructor sets all three listener fields unconditionally, so none of them is null on
    // the first unbind().
    domainListingView.setOnClickListener(null);
    domainListingView = null;
    floorPlanView.setOnClickListener(null);
    floorPlanView = null;
    statusLabelView.setOnClickListener(null);
    statusLabelView = null;
  }
}
