/*
 * Specialises the lite nearby-places row so the card it creates is always hideable. Its binder
 * reports hide and overflow interactions using PlacesCardActions tracking actions.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.app.Activity;
import android.content.Context;

import com.valdavio.domain.lite.tracking.PlacesCardActions;
import com.valdavio.domain.tracking.Action;

public class NearbyPlacesFacebookRow extends com.valdavio.domain.lite.ui.NearbyPlacesFacebookRow
{
    @Override
    public ViewBinder createViewHolder(Activity context)
    {
        // Passing true as isHideable lets this card be hidden.
        return new ViewBinder(context, true);
    }

    public static class ViewBinder extends com.valdavio.domain.lite.ui.NearbyPlacesFacebookRow.ViewBinder
    {
        public ViewBinder(Context context, boolean isHideable)
        {
            super(context, isHideable);
        }

        @Override
        protected Action getHideCardTrackingAction()
        {
            return PlacesCardActions.HIDE_CARD;
        }

        @Override
        protected Action getShowOverflowTrackingAction()
        {
            return PlacesCardActions.OVERFLOW;
        }
    }
}
