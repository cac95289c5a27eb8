/*
 * Reports a clicked listing item with its property, related property and view.
 */
package com.valdavio.domain.ui.listings;

import android.view.View;

import com.valdavio.domain.properties.Property;

public abstract interface ListingClickCallbacks
{
  public abstract void onPropertyListItemClicked(Property property, Property relatedProperty, View view);
}
