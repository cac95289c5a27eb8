/*
 * Wires one row of the shortlist list to its layout. The constructor looks up eleven child views
 * under the row's root view by resource id, casts each to its expected widget type and stores it
 * on the view holder. unbind later sets the same eleven fields to null. Unbinding is allowed once:
 * the binding drops its target reference, so a second call throws.
 */
package com.valdavio.domain.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

/**
 * The type parameter lets a subclass of the view holder reuse this binding without a cast.
 */
public class FavouritesFragment$ShortlistAdapter$ShortlistItemViewHolder_ViewBinding<T extends FavouritesFragment.ShortlistAdapter.ShortlistItemViewHolder> implements Unbinder {
    protected T target;

    /**
     * A missing id or a view of the wrong type makes the Utils calls throw, so a layout change
     * that drops or retypes one of these views fails as soon as a row is bound.
     */
    public FavouritesFragment$ShortlistAdapter$ShortlistItemViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // The quoted descriptions are used in the library's error messages and must name the right
        // field to keep those messages accurate.
        View view = Utils.findRequiredView(source, R.id.property_image, "field 'image'");
        target.image = (ImageView) Utils.castView(view, R.id.property_image, "field 'image'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.property_price, "field 'propertyPrice'");
        target.propertyPrice = (TextView) Utils.castView(view, R.id.property_price, "field 'propertyPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.address, "field 'addressView'");
        target.addressView = (TextView) Utils.castView(view, R.id.address, "field 'addressView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shortlist_img, "field 'star'");
        target.star = (ImageView) Utils.castView(view, R.id.shortlist_img, "field 'star'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.inspection, "field 'inspectionView'");
        target.inspectionView = (TextView) Utils.castView(view, R.id.inspection, "field 'inspectionView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.auction, "field 'auctionView'");
        target.auctionView = (TextView) Utils.castView(view, R.id.auction, "field 'auctionView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.property_image_text, "field 'mStatusLabel'");
        target.mStatusLabel = (TextView) Utils.castView(view, R.id.property_image_text, "field 'mStatusLabel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.enquire_indicator, "field 'mEnquiredLabel'");
        target.mEnquiredLabel = (TextView) Utils.castView(view, R.id.enquire_indicator, "field 'mEnquiredLabel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.beds, "field 'mBeds'");
        target.mBeds = (TextView) Utils.castView(view, R.id.beds, "field 'mBeds'", TextView.class);
        view = Utils.findRequiredView(source, R.id.baths, "field 'mBaths'");
        target.mBaths = (TextView) Utils.castView(view, R.id.baths, "field 'mBaths'", TextView.class);
        view = Utils.findRequiredView(source, R.id.parking, "field 'mParking'");
        target.mParking = (TextView) Utils.castView(view, R.id.parking, "field 'mParking'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.image = null;
            target.propertyPrice = null;
            target.addressView = null;
            target.star = null;
            target.inspectionView = null;
            target.auctionView = null;
            target.mStatusLabel = null;
            target.mEnquiredLabel = null;
            target.mBeds = null;
            target.mBaths = null;
            target.mParking = null;
            // Clearing target last makes any later unbind call hit the exception above.
            this.target = null;
        }
    }
}
