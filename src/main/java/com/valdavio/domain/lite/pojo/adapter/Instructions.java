/*
 * Gathers the selling terms of a listing in plain get/set pairs with no checks: each String and
 * the Auction stay null until set, and the showcase flag is false until setIsShowCase(true).
 */
package com.valdavio.domain.lite.pojo.adapter;

/**
 * How a listing is sold: its auction, if it goes to one, and its price as the listing gives it.
 */
public class Instructions {

    private Auction mAuction;
    private String mDisplayPrice;
    private String mPriceFrom;
    private String mPrefixPrice;
    /**
     * The price fields are independent strings; setting one does not clear or recompute the
     * others, so a caller that changes the price must set each field it wants changed.
     */
    private String mPriceString;
    private String mPriceTo;
    private boolean mIsShowCase;

    public Auction getAuction() {
        return mAuction;
    }

    public void setAuction(Auction auction) {
        mAuction = auction;
    }

    public String getDisplayPrice() {
        return mDisplayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        mDisplayPrice = displayPrice;
    }

    public String getPriceFrom() {
        return mPriceFrom;
    }

    public void setPriceFrom(String priceFrom) {
        mPriceFrom = priceFrom;
    }

    public String getPrefixPrice() {
        return mPrefixPrice;
    }

    public void setPrefixPrice(String prefixPrice) {
        mPrefixPrice = prefixPrice;
    }

    public String getPriceString() {
        return mPriceString;
    }

    public void setPriceString(String priceString) {
        mPriceString = priceString;
    }

    public String getPriceTo() {
        return mPriceTo;
    }

    public void setPriceTo(String priceTo) {
        mPriceTo = priceTo;
    }

    public boolean isShowCase() {
        return mIsShowCase;
    }

    public void setIsShowCase(boolean isShowCase) {
        mIsShowCase = isShowCase;
    }
}
