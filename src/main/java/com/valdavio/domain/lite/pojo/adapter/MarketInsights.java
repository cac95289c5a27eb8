/*
 * Holds a listing's market data as Gson parses it from snake_case keys, with the price history as
 * a list of nested PricePoint objects. All fields are reference types left null when their key is
 * missing, and package-private so MarketInsights$$Parcelable can copy them directly; the getters
 * return them unchanged.
 */
package com.valdavio.domain.lite.pojo.adapter;

import com.valdavio.domain.lite.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The market around a listing: the median price with its trend and chart, and the recent sales
 * nearby.
 */
public class MarketInsights {

    /** Which way the median price moved, with the arrow that shows it. */
    public enum PriceDirection {
        @SerializedName("up")
        UP(R.drawable.ic_arrow_up_outline),
        @SerializedName("down")
        DOWN(R.drawable.ic_arrow_down_outline),
        @SerializedName("neutral")
        NEUTRAL(0);

        private final int mDrawableRes;

        PriceDirection(int drawableRes) {
            mDrawableRes = drawableRes;
        }

        public int getDrawableRes() {
            return mDrawableRes;
        }
    }

    /** One point of the median price history. */
    public static class PricePoint {

        @SerializedName("date")
        @Expose
        String date;

        @SerializedName("price")
        @Expose
        Integer price;

        public String getDate() {
            return date;
        }

        public Integer getPrice() {
            return price;
        }
    }

    @SerializedName("price_guide")
    @Expose
    Integer priceGuide;

    @SerializedName("meta_description")
    @Expose
    String metaDescription;

    @SerializedName("price_chart_url")
    @Expose
    String priceChartUrl;

    @SerializedName("price_direction")
    @Expose
    PriceDirection priceDirection;

    @SerializedName("price_series")
    @Expose
    List<PricePoint> priceSeries;

    @SerializedName("recent_sales_count")
    @Expose
    Integer recentSalesCount;

    @SerializedName("price_distance")
    @Expose
    String priceDistance;

    @SerializedName("recent_sales_duration")
    @Expose
    String recentSalesDuration;

    @SerializedName("recent_sales_price_low")
    @Expose
    Integer recentSalesPriceLow;

    @SerializedName("recent_sales_price_high")
    @Expose
    Integer recentSalesPriceHigh;

    public Integer getPriceGuide() {
        return priceGuide;
    }

    public String getMetaDescription() {
        return metaDescription;
    }

    public String getPriceChartUrl() {
        return priceChartUrl;
    }

    public PriceDirection getPriceDirection() {
        return priceDirection;
    }

    public List<PricePoint> getPriceSeries() {
        return priceSeries;
    }

    public Integer getRecentSalesCount() {
        return recentSalesCount;
    }

    public String getPriceDistance() {
        return priceDistance;
    }

    public String getRecentSalesDuration() {
        return recentSalesDuration;
    }

    public Integer getRecentSalesPriceLow() {
        return recentSalesPriceLow;
    }

    public Integer getRecentSalesPriceHigh() {
        return recentSalesPriceHigh;
    }
}
