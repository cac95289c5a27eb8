/*
 * The constructor inflates the info window layout through setView, which calls loadViewHolder to
 * find the address and price views. setProperty then calls updateView to fill them.
 */
package com.valdavio.domain.ui.listings;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdavio.domain.R;
import com.valdavio.domain.properties.Property;

/**
 * The info window of a property's marker on the map: its address and price.
 */
public class PropertyInfoWindow extends PropertySelectableListItem {

    private TextView mAddress;
    private TextView mPrice;

    public PropertyInfoWindow(Context context) {
        super(context);
        // Until this runs, the text views are null, so updateView works only on a fully
        // constructed window.
        setView(R.layout.info_window_property);
    }

    @Override
    protected void loadViewHolder(View view) {
        mAddress = view.findViewById(R.id.info_window_address);
        mPrice = view.findViewById(R.id.info_window_price);
    }

    @Override
    protected void updateView(Property property) {
        // A missing address or instructions object clears the text rather than throwing.
        mAddress.setText(property.getAddress() != null ? property.getAddress().getDisplayableAddress() : null);
        mPrice.setText(property.getInstructions() != null ? property.getInstructions().getDisplayPrice() : null);
    }

    /**
     * The info window has no shortlist icon.
     */
    @Override
    protected ImageView getPropertyFavouriteView() {
        return null;
    }
}
