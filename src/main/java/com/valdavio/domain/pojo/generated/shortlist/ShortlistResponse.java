package com.valdavio.domain.pojo.generated.shortlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One listing of the user's shortlist as the shortlist API gives it.
 */
public class ShortlistResponse {

    @Expose
    @SerializedName("ad_id")
    private Long adId;

    @Expose
    @SerializedName("status_label")
    private String statusLabel;

    @Expose
    @SerializedName("displayable_address")
    private String displayableAddress;

    public Long getAdId() {
        return adId;
    }

    public String getStatusLabel() {
        return statusLabel;
    }

    public String getDisplayableAddress() {
        return displayableAddress;
    }
}
