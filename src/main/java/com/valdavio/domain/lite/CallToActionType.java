package com.valdavio.domain.lite;

import android.view.ViewGroup;

import com.valdavio.domain.lite.ui.RecyclerViewDetailsFragment;

/**
 * The kind of call-to-action bar a details screen shows: it makes the bar's holder.
 */
public interface CallToActionType {

    PromoViewHolder createViewHolder(RecyclerViewDetailsFragment fragment);

    /**
     * The call-to-action bar of a details screen.
     */
    interface PromoViewHolder {

        /**
         * Puts the bar's views into the given frame.
         */
        void inflate(ViewGroup container);

        /**
         * Shows the listing's current data.
         */
        void update();

        /**
         * The list scrolled down: the bar shows its actions.
         */
        void onScrollDown(boolean animate);

        /**
         * Back to the bar's first state.
         */
        void reset();
    }
}
