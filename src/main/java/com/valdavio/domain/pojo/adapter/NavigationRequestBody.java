package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.SerializedName;

/**
 * Serialized as a single absolute_url key; the field is set only by the constructor.
 */
public class NavigationRequestBody {

    @SerializedName("absolute_url")
    String mAbsoluteUrl;

    /**
     * @param absoluteUrl        the absolute URL from which a navigation target (search or listing) can be calculated.
     */
    public NavigationRequestBody(String absoluteUrl) {
        mAbsoluteUrl = absoluteUrl;
    }

}
