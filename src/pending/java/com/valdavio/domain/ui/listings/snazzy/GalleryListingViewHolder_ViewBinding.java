/*
 * Finds the holder's views in the inflated item view and assigns them to its fields, after letting
 * the parent binding bind its own. unbind reverses this by clearing each field and the click
 * listener. Most lookups are required and throw if the id is missing. The agency branding
 * container and the item root may be absent and then stay null, which is why
 * GalleryListingViewHolder null-checks them. The email-agent view gets a debouncing click listener
 * that calls agentPhotoClicked, and is kept in a field so unbind can detach it.
 */
package com.valdavio.domain.ui.listings.snazzy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;
import com.valdavio.domain.ui.AspectRatioViewPager;

public class GalleryListingViewHolder_ViewBinding<T extends GalleryListingViewHolder> extends
    SearchListingHolder_ViewBinding<T> {

  private View emailAgentView;

  public GalleryListingViewHolder_ViewBinding(final T target, View source) {
    // The parent binds first, so SearchListingHolder's fields are set before this class's.
    super(target, source);

    target.mListingStatus = Utils
        .findRequiredViewAsType(source, R.id.listing_status, "field 'mListingStatus'",
            TextView.class);
    target.mListingPrice = Utils
        .findRequiredViewAsType(source, R.id.listing_price, "field 'mListingPrice'",
            TextView.class);
    target.mListingAddress = Utils
        .findRequiredViewAsType(source, R.id.listing_address, "field 'mListingAddress'",
            TextView.class);
    target.mInspectionTime = Utils
        .findRequiredViewAsType(source, R.id.inspection_time, "field 'mInspectionTime'",
            TextView.class);
    target.mBeds = Utils.findRequiredViewAsType(source, R.id.beds, "field 'mBeds'", TextView.class);
    target.mBaths = Utils.findRequiredViewAsType(source, R.id.baths, "field 'mBaths'", TextView.class);
    target.mParking = Utils
        .findRequiredViewAsType(source, R.id.parking, "field 'mParking'", TextView.class);
    target.mAgencyLogo = Utils
        .findRequiredViewAsType(source, R.id.agency_logo, "field 'mAgencyLogo'", ImageView.class);
    target.mGalleryPager = Utils
        .findRequiredViewAsType(source, R.id.gallery_pager, "field 'mGalleryPager'",
            AspectRatioViewPager.class);
    target.mInspectionContainer = Utils
        .findRequiredViewAsType(source, R.id.inspection_container, "field 'mInspectionContainer'",
            ViewGroup.class);
    target.mAuctionDate = Utils
        .findRequiredViewAsType(source, R.id.auction, "field 'mAuctionDate'", TextView.class);
    target.mHints = Utils.findRequiredView(source, R.id.hints, "field 'mHints'");
    target.mLeftHint = Utils.findRequiredView(source, R.id.left_hint, "field 'mLeftHint'");
    target.mRightHint = Utils.findRequiredView(source, R.id.right_hint, "field 'mRightHint'");
    target.mPagerOverlayContainer = Utils
        .findRequiredView(source, R.id.pager_overlay_container, "field 'mPagerOverlayContainer'");
    // A plain findViewById rather than a required lookup, so layouts without this id leave the
    // field null.
    target.mAgencyBrandingContainer = source.findViewById(R.id.agency_branding_container);
    // An optional lookup that is also null when absent; the holder's touch forwarding checks for
    // that.
    target.mItemContainer = Utils
        .findOptionalViewAsType(source, R.id.list_item_root, "field 'mItemContainer'",
            ViewGroup.class);
    // One lookup serves both the field and the click binding, which is why the description names
    // both.
    View view = Utils
        .findRequiredView(source, R.id.email_agent_from_listing, "field 'mEmailAgent' and method 'agentPhotoClicked'");
    target.mEmailAgent = Utils
        .castView(view, R.id.email_agent_from_listing, "field 'mEmailAgent'", ImageView.class);
    emailAgentView = view;
    // Debouncing drops a second tap arriving in quick succession, so a double tap does not add two
    // contact dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agentPhotoClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the parent's unbind runs, so the fields below can still
    // be cleared through it.
    T target = this.target;

    super.unbind();

    target.mListingStatus = null;
    target.mListingPrice = null;
    target.mListingAddress = null;
    target.mInspectionTime = null;
    target.mBeds = null;
    target.mBaths = null;
    target.mParking = null;
    target.mAgencyLogo = null;
    target.mGalleryPager = null;
    target.mInspectionContainer = null;
    target.mAuctionDate = null;
    target.mHints = null;
    target.mLeftHint = null;
    target.mRightHint = null;
    target.mPagerOverlayContainer = null;
    target.mAgencyBrandingContainer = null;
    target.mItemContainer = null;
    target.mEmailAgent = null;

    // Detaches the click listener so the view no longer refers back to the holder.
    emailAgentView.setOnClickListener(null);
    emailAgentView = null;
  }
}
