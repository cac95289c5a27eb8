/*
 * Fills a summary list row from a Property. The view holder is built by loadViewHolder, so that
 * must run before updateView, which reads every holder field. updateView first lets setViewType
 * set the agency logo and colour visibility from the listing promo level. Later steps read that
 * visibility back to decide whether upsell branding is drawn. The favourite icon is handed to the
 * superclass through getPropertyFavouriteView.
 */
package com.valdavio.domain.ui.listings;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.solsalio.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.ListingPromoLevel;
import com.valdavio.domain.lite.pojo.adapter.PropertyViewType;
import com.valdavio.domain.pojo.PropertyImage;
import com.valdavio.domain.properties.Property;
import com.valdavio.domain.properties.Upsell;

import java.util.List;

public class PropertyViewShortlist
  extends PropertySelectableListItem
{
  /**
   * Null until loadViewHolder runs; every other method dereferences it.
   */
  ViewHolder myViewHolder;
  
  public PropertyViewShortlist(Context context)
  {
    super(context);
    setView(R.layout.item_prop_summary_std);
  }
  
  @Override
  protected void updateView(Property property)
  {
    ListingPromoLevel promoLevel = property.getListingPromoLevel();
    // Must come before the upsell branch below, which tests the visibility set here.
    setViewType(promoLevel.getPropertyViewType());
    this.myViewHolder.lblAddress.setText(property.getAddress().getDisplayableAddress());
    this.myViewHolder.lblPropertyFeatures.setText(property.getAllFeatureDisplayString());
    // An empty or missing display price shows the literal "N/A".
    String displayPrice = property.getInstructions() != null ? property.getInstructions().getDisplayPrice() : null;
    if (StringUtils.isEmpty(displayPrice)) {
      this.myViewHolder.lblPrice.setText("N/A");
    } else {
      this.myViewHolder.lblPrice.setText(displayPrice);
    }
    // Reset to visible on every bind, whatever an earlier bind left.
    this.myViewHolder.imgPropertyImage.setVisibility(View.VISIBLE);
    List<PropertyImage> images = property.getOverviewImages();
    // Picks the main image: the first overview image's large thumbnail, then its plain thumbnail
    // if that is empty, else the first details image's large URL. With no images of either kind it
    // stays null. Example: an overview image with an empty large thumbnail and thumbnail "a.jpg"
    // gives "a.jpg".
    String imageUrl = null;
    if (!images.isEmpty())
    {
      imageUrl = images.get(0).getLargeThumbnail();
      if (StringUtils.isEmpty(imageUrl)) {
        imageUrl = images.get(0).getThumbnail();
      }
    }
    else if (!property.getDetailsImages().isEmpty())
    {
      imageUrl = property.getDetailsImages().get(0).getLargeURL();
    }
    DomainUtils.setupStatusIndicator(property.getStatusLabel(), this.myViewHolder.imgStatusTextView, getResources());
    DomainUtils.setupInspectionIndicator(property, this.myViewHolder.inspectionTextView);
    // The fallback passed to loadImage is the first overview image's thumbnail, or null when there
    // are none; details images never supply it.
    String secondaryURI = null;
    List<PropertyImage> overviewImages = property.getOverviewImages();
    if (!overviewImages.isEmpty()) {
      secondaryURI = overviewImages.get(0).getThumbnail();
    }
    loadImage(imageUrl, this.myViewHolder.imgPropertyImage, secondaryURI);
    if (property.hasEnhancedVideoURL()) {
      this.myViewHolder.imgVideoPlayBtn.setVisibility(View.VISIBLE);
    } else {
      this.myViewHolder.imgVideoPlayBtn.setVisibility(View.GONE);
    }
    // With upsell data, branding follows the visibility chosen in setViewType. Without it, both
    // views collapse with GONE rather than INVISIBLE, so they take no space.
    if (property.getUpsellDetails() != null)
    {
      Upsell upsellDetails = property.getUpsellDetails();
      // The upsell colour is applied only when the colour strip is shown and the view type has no
      // override, so an override set in setViewType is not replaced.
      if ((this.myViewHolder.vewAgencyColour.getVisibility() == View.VISIBLE) && (promoLevel.getPropertyViewType().isShowAgencyColor()) && (!promoLevel.getPropertyViewType().hasAgencyColorOverride())) {
        this.myViewHolder.vewAgencyColour.setBackgroundColor(upsellDetails.getAgencyColour());
      }
      // An empty logo string leaves the logo view untouched, with no load.
      if ((this.myViewHolder.imgAgencyLogo.getVisibility() == View.VISIBLE) && (!TextUtils.isEmpty(upsellDetails.getAgencyLogo()))) {
        Glide.with(getContext()).load(upsellDetails.getAgencyLogo()).into(this.myViewHolder.imgAgencyLogo);
      }
    }
    else
    {
      this.myViewHolder.imgAgencyLogo.setVisibility(View.GONE);
      this.myViewHolder.vewAgencyColour.setVisibility(View.GONE);
    }
  }
  
  /**
   * Both visible and INVISIBLE keep layout space for the two views. The override colour is a
   * resource id resolved through getResources.
   */
  private void setViewType(PropertyViewType viewType)
  {
    this.myViewHolder.imgAgencyLogo.setVisibility(viewType.isShowAgencyLogo() ? View.VISIBLE : View.INVISIBLE);
    this.myViewHolder.vewAgencyColour.setVisibility(viewType.isShowAgencyColor() ? View.VISIBLE : View.INVISIBLE);
    if (viewType.hasAgencyColorOverride()) {
      this.myViewHolder.vewAgencyColour.setBackgroundColor(getResources().getColor(viewType.getAgencyColorOverride()));
    }
  }
  
  @Override
  protected void loadViewHolder(View view)
  {
    this.myViewHolder = new ViewHolder();
    this.myViewHolder.mainBody = ((ViewGroup)view.findViewById(R.id.item_summary_body));
    this.myViewHolder.lblAddress = ((TextView)view.findViewById(R.id.ips_lbladdress));
    this.myViewHolder.lblPrice = ((TextView)view.findViewById(R.id.ips_lblprice));
    this.myViewHolder.imgFavourite = ((ImageView)view.findViewById(R.id.shortlist_image));
    this.myViewHolder.imgPropertyImage = ((ImageView)view.findViewById(R.id.ips_imgprop_image));
    this.myViewHolder.imgVideoPlayBtn = ((ImageView)view.findViewById(R.id.ic_play_video));
    this.myViewHolder.imgAgencyLogo = ((ImageView)view.findViewById(R.id.ips_imgAgencyLogo));
    this.myViewHolder.vewAgencyColour = view.findViewById(R.id.ips_agency_colour);
    this.myViewHolder.lblPropertyFeatures = ((TextView)view.findViewById(R.id.ips_lbl_propfeatures));
    this.myViewHolder.imgStatusTextView = ((TextView)view.findViewById(R.id.property_image_text));
    this.myViewHolder.inspectionTextView = ((TextView)view.findViewById(R.id.property_inspection_indicator));
  }
  
  @Override
  protected ImageView getPropertyFavouriteView()
  {
    return this.myViewHolder.imgFavourite;
  }
  
  /**
   * Caches the row's child views so binding does not repeat findViewById lookups.
   */
  class ViewHolder
  {
    ImageView imgAgencyLogo;
    ImageView imgFavourite;
    ImageView imgPropertyImage;
    TextView imgStatusTextView;
    ImageView imgVideoPlayBtn;
    TextView lblAddress;
    TextView lblPrice;
    TextView lblPropertyFeatures;
    ViewGroup mainBody;
    View vewAgencyColour;
    TextView inspectionTextView;
    
    ViewHolder() {}
  }
}
