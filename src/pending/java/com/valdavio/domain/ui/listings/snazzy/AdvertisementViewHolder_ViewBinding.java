/*
 * Butter Knife binding that, after the parent holder binding, fills the ad holder's body, image,
 * title and corner triangle fields from their required views, and clears them on unbind.
 */
package com.valdavio.domain.ui.listings.snazzy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class AdvertisementViewHolder_ViewBinding<T extends AdvertisementViewHolder> extends SearchListingHolder_ViewBinding<T> {
    public AdvertisementViewHolder_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup is required, so a layout missing any of these ids fails at bind time.
        target.mBodyTextView = Utils.findRequiredViewAsType(source, R.id.ips_lbladdress, "field 'mBodyTextView'", TextView.class);
        target.mAdImageView = Utils.findRequiredViewAsType(source, R.id.ips_imgprop_image, "field 'mAdImageView'", ImageView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.ips_lblprice, "field 'mTitleTextView'", TextView.class);
        target.mCornerTriangleImageView = Utils.findRequiredViewAsType(source, R.id.ips_imgAgencyLogo, "field 'mCornerTriangleImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local because it is still needed after super.unbind() to clear
        // this holder's fields.
        T target = this.target;

        super.unbind();

        target.mBodyTextView = null;
        target.mAdImageView = null;
        target.mTitleTextView = null;
        target.mCornerTriangleImageView = null;
    }
}
