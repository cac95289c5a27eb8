package com.valdavio.domain.history.enquiry;

import com.valdavio.domain.history.base.HistorySearchType;
import com.google.gson.annotations.SerializedName;

/**
 * This request is definition of a model that can be used while invoking clear history API
 * {@link com.valdavio.domain.rest.AdapterApiService#clearEnquiryHistory}
 */

public class ClearHistoryRequest {
    /**
     * The only serialized field; for ENQUIRY the request becomes {"type":"Enquiry"}.
     */
    @SerializedName("type")
    private HistorySearchType mType;

    public ClearHistoryRequest(HistorySearchType type){
        mType = type;
    }
}
