/*
 * Binds the branding box view onto a StandardListingViewHolder after the gallery-level bindings
 * run, and clears it on unbind.
 */
package com.valdavio.domain.ui.listings.snazzy;

import android.view.View;

import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class StandardListingViewHolder_ViewBinding<T extends StandardListingViewHolder> extends GalleryListingViewHolder_ViewBinding<T> {
    public StandardListingViewHolder_ViewBinding(T target, View source) {
        super(target, source);

        target.mAgencyBrandingBox = Utils.findRequiredView(source, R.id.branding_box, "field 'mAgencyBrandingBox'");
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind runs, because this level still needs it
        // afterwards to clear its own view.
        T target = this.target;

        super.unbind();

        target.mAgencyBrandingBox = null;
    }
}
