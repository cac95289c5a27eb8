/*
 * Binds the standard ad holder's views by id with ButterKnife. The constructor lets the parent
 * binding run first, then finds each required view in the source and assigns it to the matching
 * holder field. unbind clears those fields again.
 */
package com.valdavio.domain.ui.listings.snazzy;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class InlineAdStandardViewHolder_ViewBinding<T extends InlineAdStandardViewHolder> extends SearchListingHolder_ViewBinding<T> {
  @UiThread
  public InlineAdStandardViewHolder_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup fails, naming the quoted field, if the id is absent from the layout. The typed
    // lookups also check the view's class.
    target.mLogoContainer = Utils.findRequiredView(source, R.id.developer_logo_container, "field 'mLogoContainer'");
    target.mDeveloperLogo = Utils.findRequiredViewAsType(source, R.id.developer_logo, "field 'mDeveloperLogo'", ImageView.class);
    target.mSponsoredLabel = Utils.findRequiredViewAsType(source, R.id.sponsored_label, "field 'mSponsoredLabel'", TextView.class);
    target.mSnazzyAdImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mSnazzyAdImage'", ImageView.class);
    target.mSnazzyAdTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mSnazzyAdTitle'", TextView.class);
    target.mSnazzyAdBody = Utils.findRequiredViewAsType(source, R.id.body_text, "field 'mSnazzyAdBody'", TextView.class);
    target.mCallToAction = Utils.findRequiredViewAsType(source, R.id.cta, "field 'mCallToAction'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    // Clearing the fields drops the holder's references to the unbound views.
    target.mLogoContainer = null;
    target.mDeveloperLogo = null;
    target.mSponsoredLabel = null;
    target.mSnazzyAdImage = null;
    target.mSnazzyAdTitle = null;
    target.mSnazzyAdBody = null;
    target.mCallToAction = null;
  }
}
