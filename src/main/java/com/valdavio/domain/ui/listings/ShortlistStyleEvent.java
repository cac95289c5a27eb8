package com.valdavio.domain.ui.listings;

/**
 * Posted on the bus when the shortlist's row style changes: the preview rows, or the rows with
 * their inspections.
 */
public class ShortlistStyleEvent {

    private final boolean myIsPreview;

    public ShortlistStyleEvent(boolean isPreview) {
        myIsPreview = isPreview;
    }

    public boolean getIsPreview() {
        return myIsPreview;
    }
}
