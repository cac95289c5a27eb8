package com.valdavio.domain.ui.listings;

import android.content.Context;
import android.widget.ImageView;

import com.valdavio.domain.properties.Property;

/**
 * A list row that shows one property: setting the property redraws the row.
 */
public abstract class PropertySelectableListItem extends SelectableListItem {

    protected Property myProperty;

    public PropertySelectableListItem(Context context) {
        super(context);
    }

    public void setProperty(Property property) {
        myProperty = property;
        updateView(property);
    }

    public Property getProperty() {
        return myProperty;
    }

    protected abstract void updateView(Property property);

    /**
     * The row's shortlist icon, or null when it has none.
     */
    protected abstract ImageView getPropertyFavouriteView();
}
