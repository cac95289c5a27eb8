package com.valdavio.domain.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The listing an off-market property is on the market with: its id and its search mode ("buy",
 * "rent" ...).
 */
public class ListingReference {

    @Expose
    @SerializedName("id")
    private Long mId;

    @Expose
    @SerializedName("search_mode")
    private String mSearchMode;

    public Long getId() {
        return mId;
    }

    /** The search mode named by the server ("buy", "rent" ...). */
    public SearchMode getSearchMode() {
        return SearchMode.fromApiServerString(mSearchMode);
    }
}
