/*
 * ButterKnife binding for the premium-plus holder. It lets the superclass bind first, then looks
 * up three required views, so a missing id fails at bind time. unbind clears the same three fields
 * after the superclass unbinds.
 */
package com.valdavio.domain.ui.listings.snazzy;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class PremiumPlusListingViewHolder_ViewBinding<T extends PremiumPlusListingViewHolder> extends GalleryListingViewHolder_ViewBinding<T> {
  public PremiumPlusListingViewHolder_ViewBinding(T target, View source) {
    super(target, source);

    target.mAgencyColour = Utils.findRequiredView(source, R.id.agency_colour_box, "field 'mAgencyColour'");
    target.mAgentPhoto = Utils.findRequiredViewAsType(source, R.id.agent_photo, "field 'mAgentPhoto'", ImageView.class);
    target.mFeatureLabel = Utils.findRequiredView(source, R.id.featured_property_label, "field 'mFeatureLabel'");
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind() so these fields can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.mAgencyColour = null;
    target.mAgentPhoto = null;
    target.mFeatureLabel = null;
  }
}
