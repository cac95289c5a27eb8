package com.valdavio.domain.properties;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One ad slot of a search result page, given by the URL its content loads from.
 */
public class AdContainer {

    @Expose
    @SerializedName("url")
    private String myUrl;

    public String getUrl() {
        return myUrl;
    }

    public void setUrl(String url) {
        myUrl = url;
    }
}
