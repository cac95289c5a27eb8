/*
 * Lists the kinds of content a stream can hold, each tied to the string the API uses for it. Gson
 * maps that string to the constant through @SerializedName. The constructor builds a
 * StreamTrackingAction from the same string, so the JSON name, getApiString and the tracking
 * action always agree. BY_LISTING_PROMO_LEVEL chooses a content type for a listing's promotion
 * level.
 */
package com.valdavio.domain.ui.stream;

import com.valdavio.domain.basefeature.pojo.adapter.ListingPromoLevel;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public enum StreamContentType {
    @SerializedName("agt_listing")
    AGENT_LISTING("agt_listing"),
    @SerializedName("youtube")
    YOUTUBE("youtube"),
    @SerializedName("news")
    NEWS("news"),
    @SerializedName("hot_state")
    HOT_STATE("hot_state"),
    @SerializedName("featured_prop")
    FEATURED_PROPERTY("featured_prop"),
    @SerializedName("expert")
    EXPERT_ADVICE("expert"),
    @SerializedName("price2go")
    PRICED_TO_GO("price2go"),
    @SerializedName("blog")
    BLOG("blog"),
    @SerializedName("hot_postcode")
    HOT_POSTCODE("hot_postcode"),
    @SerializedName("featured_agent")
    FEATURED_AGENT("featured_agent"),
    @SerializedName("suggest")
    SUGGEST_FROM_PROPERTY("suggest");
    /**
     * P_PLUS maps to AGENT_LISTING and the other four listed levels map to SUGGEST_FROM_PROPERTY.
     * Looking up any level not put here returns null.
     */
    public static Map<ListingPromoLevel, StreamContentType> BY_LISTING_PROMO_LEVEL = new HashMap<>();

    static {
        BY_LISTING_PROMO_LEVEL.put(ListingPromoLevel.STANDARD, SUGGEST_FROM_PROPERTY);
        BY_LISTING_PROMO_LEVEL.put(ListingPromoLevel.P_PLUS, StreamContentType.AGENT_LISTING);
        BY_LISTING_PROMO_LEVEL.put(ListingPromoLevel.ELITE_PP, SUGGEST_FROM_PROPERTY);
        BY_LISTING_PROMO_LEVEL.put(ListingPromoLevel.STANDARD_PP, SUGGEST_FROM_PROPERTY);
        BY_LISTING_PROMO_LEVEL.put(ListingPromoLevel.ELITE, SUGGEST_FROM_PROPERTY);
    }

    String mApiString;
    StreamTrackingAction mStreamTrackingAction;

    StreamContentType() {
    }

    StreamContentType(String apiString) {
        mApiString = apiString;
        mStreamTrackingAction = new StreamTrackingAction(apiString);
    }

    public String getApiString() {
        return mApiString;
    }

    public StreamTrackingAction getStreamTrackingAction() {
        return mStreamTrackingAction;
    }
}
