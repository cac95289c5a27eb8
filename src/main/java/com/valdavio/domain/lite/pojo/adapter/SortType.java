/*
 * Lists the orderings for search results. Each constant has a @SerializedName that Gson uses, a
 * legacy string returned by getLabel, and a flag for showing dates in results. FEATURED has no
 * @SerializedName, so Gson writes its constant name, and its label is the empty string.
 */
package com.valdavio.domain.lite.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.google.gson.annotations.SerializedName;

public enum SortType implements LabelProvider<SortType> {
     @SerializedName("price-asc")  PRICE_ASCENDING("price-asc", false)
    ,@SerializedName("price-desc") PRICE_DESCENDING("price-desc", false)
    ,@SerializedName("suburb-asc") SUBURB_ASCENDING("suburb-asc", false)
    ,@SerializedName("date-asc") DATE_ASCENDING("date-asc", true)
    ,@SerializedName("inspect-asc") INSPECTION_ASCENDING("inspect-asc", true)
    ,@SerializedName("proximity-asc") PROXIMITY_ASCENDING("proximity-asc", false)
    ,@SerializedName("video-asc") VIDEO_ASCENDING("video-asc", false)

    ,FEATURED("", false)
    ;

    private final String legacyValue;

    /**
     * True only for DATE_ASCENDING and INSPECTION_ASCENDING.
     */
    private final boolean showDateInResults;

    SortType(String legacyValue, boolean showDateInResults) {
        this.legacyValue = legacyValue;
        this.showDateInResults = showDateInResults;
    }

    @Override
    public String getLabel() {
        return legacyValue;
    }

    public boolean isShowDateInResults() {
        return showDateInResults;
    }

    public static final LabelProviderResolver<SortType> FROM_LEGACY_STRING
                = new LabelProviderResolver<SortType>(SortType.class);
}
