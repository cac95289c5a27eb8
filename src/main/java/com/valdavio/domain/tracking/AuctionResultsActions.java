package com.valdavio.domain.tracking;

/** Auction results: the notification that new results are out. */
public enum AuctionResultsActions implements Action {
    NOTIFICATION_SHOWN("notification shown");

    private final String mLabel;

    AuctionResultsActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.AUCTION_RESULTS;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
