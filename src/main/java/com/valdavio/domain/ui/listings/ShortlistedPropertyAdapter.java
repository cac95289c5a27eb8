/*
 * List adapter for a shortlist of properties that draws each row as one of two item views, chosen
 * by a stored preview flag. In preview style, tapping the favourite icon's container flips the
 * property's favourite flag, reports it through the callback, plays a scale animation and redraws
 * the list. There, a white overlay marks rows that are not favourites. The flag starts from shared
 * preferences and can be changed later by a style event, which also triggers a redraw.
 */
package com.valdavio.domain.ui.listings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.managers.PropertyMgr;
import com.valdavio.domain.managers.SharedPreferenceMgr;
import com.valdavio.domain.properties.Property;
import com.squareup.otto.Subscribe;

import java.util.List;

@Deprecated
public class ShortlistedPropertyAdapter extends DomainListingAdapter {

    Animation mAnimScale = null;
    private List<Property> myProperties;
    private ShortlistCallback mCallback;
    private boolean mIsPreviewStyle;

    public ShortlistedPropertyAdapter(Context ctx, List<Property> properties, ShortlistCallback callback) {
        this.myProperties = properties;
        mAnimScale = AnimationUtils.loadAnimation(ctx, R.anim.anim_scale);
        mCallback = callback;
        // Reads the "shortlist_preview" preference; when it is unset the adapter starts in
        // inspection style.
        mIsPreviewStyle = SharedPreferenceMgr.getBoolean(ctx, "shortlist_preview", false);
    }

    public List<Property> getProperties() {
        return myProperties;
    }

    @Override
    public int getCount() {
        return myProperties.size();
    }

    @Override
    public Object getItem(int position) {
        return myProperties.get(position);
    }

    @Override
    public long getItemId(int position) {
        return myProperties.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The style only decides the view type when a new row view is created; a recycled view is
        // bound as it is.
        if (convertView == null) {
            if (mIsPreviewStyle) {
                convertView = (View) new PropertyViewShortlist(parent.getContext());
            } else {
                convertView = (View) new PropertyViewInspection(parent.getContext());
            }
        }

        // Held as final so the click listener below toggles this row's property.
        final Property property = (Property) getItem(position);
        ((PropertySelectableListItem) convertView).setProperty((Property) getItem(position));


        if (mIsPreviewStyle) {
            ImageView favouriteView = ((PropertySelectableListItem) convertView).getPropertyFavouriteView();
            ((View) favouriteView.getParent()).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Changes the shared Property object in place, so the list entry itself now
                    // carries the new flag.
                    property.setIsFavourite(!property.isFavourite());
                    mCallback.onItemFavourited(property);
                    v.startAnimation(mAnimScale);
                    notifyDataSetChanged();
                }
            });

            if (property.isFavourite()) {
                convertView.findViewById(R.id.white_overlay).setVisibility(View.GONE);
            } else {
                convertView.findViewById(R.id.white_overlay).setVisibility(View.VISIBLE);
            }
        }

        convertView.setBackgroundDrawable(DomainApplication.getContext().getResources().getDrawable(R.drawable.selector_lsv_items));

        return convertView;
    }

    @Override
    public int getItemPosition(int propertyId) {
        // Resolves the id through PropertyMgr and then finds that object with indexOf; the result
        // is -1 when the manager has no such property or the list does not contain it.
        Property property = PropertyMgr.getInstance().getProperty(propertyId);

        return property != null ? myProperties.indexOf(property) : -1;
    }

    @Subscribe
    public void shortlistStyleChanged(ShortlistStyleEvent event) {
        mIsPreviewStyle = event.getIsPreview();
        notifyDataSetChanged();
    }

    public interface ShortlistCallback {
        void onItemFavourited(Property item);
    }
}
