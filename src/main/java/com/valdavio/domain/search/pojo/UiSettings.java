package com.valdavio.domain.search.pojo;

import com.valdavio.domain.lite.pojo.adapter.HistoryEntryType;

/**
 * Display options of one search result, held in memory only: which hints its card shows, whether
 * its view is tracked and whether it opens with a shared-element transition.
 */
public class UiSettings {

    private boolean mShowGalleryHints;
    private boolean mShowMapHints;
    /** View tracking is on by default, and every other flag starts false. */
    private boolean mTrackListingView = true;
    private boolean mTransitionFromListIfPossible;
    private boolean mShowDatesContainer;
    private HistoryEntryType mHistoryEntryType;

    public boolean isShowGalleryHints() {
        return mShowGalleryHints;
    }

    public void setShowGalleryHints(boolean showGalleryHints) {
        mShowGalleryHints = showGalleryHints;
    }

    public boolean isShowMapHints() {
        return mShowMapHints;
    }

    public void setShowMapHints(boolean showMapHints) {
        mShowMapHints = showMapHints;
    }

    public boolean isTrackListingView() {
        return mTrackListingView;
    }

    public void setTrackListingView(boolean trackListingView) {
        mTrackListingView = trackListingView;
    }

    public boolean isTransitionFromListIfPossible() {
        return mTransitionFromListIfPossible;
    }

    public void setTransitionFromListIfPossible(boolean transitionFromListIfPossible) {
        mTransitionFromListIfPossible = transitionFromListIfPossible;
    }

    public boolean isShowDatesContainer() {
        return mShowDatesContainer;
    }

    public void setShowDatesContainer(boolean showDatesContainer) {
        mShowDatesContainer = showDatesContainer;
    }

    /** How far the user went with this listing before (peeked, visited...), or null when never seen. */
    public HistoryEntryType getHistoryEntryType() {
        return mHistoryEntryType;
    }

    public void setHistoryEntryType(HistoryEntryType historyEntryType) {
        mHistoryEntryType = historyEntryType;
    }
}
