/*
 * Specialises the lite DirectionsRow so its view holder is always created hideable and reports
 * directions-card tracking actions when the card is hidden or its overflow is shown.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.app.Activity;
import android.content.Context;

import com.valdavio.domain.tracking.Action;
import com.valdavio.domain.tracking.DirectionsCardActions;

public class DirectionsRow extends com.valdavio.domain.lite.ui.DirectionsRow {

    @Override
    public ViewBinder createViewHolder(Activity activity) {
        // The true argument makes the base binder hideable for every row of this type.
        return new ViewBinder(activity, true);
    }

    public static class ViewBinder extends com.valdavio.domain.lite.ui.DirectionsRow.ViewBinder {

        public ViewBinder(Context context, boolean hideable) {
            super(context, hideable);
        }

        @Override
        protected Action getHideCardTrackingAction() {
            return DirectionsCardActions.HIDE_CARD;
        }

        @Override
        protected Action getShowOverflowTrackingAction() {
            return DirectionsCardActions.OVERFLOW;
        }
    }
}
