/*
 * Specializes the lite nearby places row so that it always builds its view holder with the
 * hideable flag set to true. Its binder reports the places-card actions HIDE_CARD and OVERFLOW for
 * hiding the card and opening its overflow menu.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.app.Activity;
import android.content.Context;

import com.valdavio.domain.lite.tracking.PlacesCardActions;

/**
 * Nearby places card whose view binder can be hidden by the user.
 */
public class NearbyPlacesGoogleRow extends com.valdavio.domain.lite.ui.NearbyPlacesGoogleRow {

    @Override
    public ViewBinder createViewHolder(Activity context) {
        return new ViewBinder(context, true);
    }

    public static class ViewBinder extends com.valdavio.domain.lite.ui.NearbyPlacesGoogleRow.ViewBinder {

        public ViewBinder(Context context, boolean hideable) {
            super(context, hideable);
        }

        @Override
        protected PlacesCardActions getHideCardTrackingAction() {
            return PlacesCardActions.HIDE_CARD;
        }

        @Override
        protected PlacesCardActions getShowOverflowTrackingAction() {
            return PlacesCardActions.OVERFLOW;
        }
    }

}
