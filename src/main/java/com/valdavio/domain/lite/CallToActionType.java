package com.valdavio.domain.lite;

import android.view.ViewGroup;

import com.valdavio.domain.lite.ui.RecyclerViewDetailsFragment;

/**
 * A kind of call to action that a details screen shows (such as the bottom bar with the agent):
 * it makes the holder that draws it for the screen.
 */
public interface CallToActionType {

    PromoViewHolder createViewHolder(RecyclerViewDetailsFragment fragment);

    /**
     * Draws a call to action into a container of the details screen and follows the list's scrolling.
     */
    interface PromoViewHolder {

        /**
         * The list scrolled down: the call to action shrinks out of the way, animated or at once.
         */
        void onScrollDown(boolean animate);

        /**
         * Back to the call to action's first, full state.
         */
        void reset();

        /**
         * Adds the call to action's views to the container.
         */
        void inflate(ViewGroup container);

        /**
         * The screen's item changed: the call to action shows it again.
         */
        void update();
    }
}
