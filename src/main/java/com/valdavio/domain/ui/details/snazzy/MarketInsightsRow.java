/*
 * Variant of the lite MarketInsightsRow whose view holder is always built as hideable, receives an
 * injected Gson, and reports HIDE_CARD as its tracking action when the card is hidden.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.app.Activity;
import android.content.Context;

import com.valdavio.domain.tracking.MarketInsightsCardActions;
import com.google.gson.Gson;

import javax.inject.Inject;

public class MarketInsightsRow extends com.valdavio.domain.lite.ui.MarketInsightsRow {

    @Override
    public MarketInsightsRow.ViewBinder createViewHolder(Activity activity) {
        return new MarketInsightsRow.ViewBinder(activity, true);
    }

    public static class ViewBinder extends com.valdavio.domain.lite.ui.MarketInsightsRow.ViewBinder {

        /**
         * Set by the members injector after construction, not by the constructor.
         */
        @Inject
        Gson mGson;

        public ViewBinder(Context context, boolean isHideable) {
            super(context, isHideable);
        }

        @Override
        protected MarketInsightsCardActions getHideCardTrackingAction() {
            return MarketInsightsCardActions.HIDE_CARD;
        }
    }
}
