/*
 * Keeps a stream card's category string and turns it into analytics actions under the STREAM_CARD
 * category, labelled either as a "more" tap or as a child click.
 */
package com.valdavio.domain.ui.stream;

import au.com.obtedex.analytics.actions.CompositeAction;
import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;

public class StreamTrackingAction {
    public static final String MORE_ACTION_LABEL = "more";
    public static final String CHILD_CLICK_ACTION_LABEL = "child click";
    public String mStreamCardCategory;

    /**
     * Package-private so StreamTrackingAction$$Parcelable can construct the object and then set
     * the field.
     */
    StreamTrackingAction() {
    }

    public StreamTrackingAction(String streamCardCategory) {
        mStreamCardCategory = streamCardCategory;
    }

    public Action getMoreTrackingAction() {
        return new CompositeAction(
                Category.STREAM_CARD,
                mStreamCardCategory,
                MORE_ACTION_LABEL);
    }

    public Action getChildTrackingAction() {
        return new CompositeAction(
                Category.STREAM_CARD,
                mStreamCardCategory,
                CHILD_CLICK_ACTION_LABEL);
    }
}
