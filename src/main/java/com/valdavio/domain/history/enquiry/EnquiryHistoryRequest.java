/*
 * Request body for getEnquiryHistory: gson writes the search type as its serialized name and the
 * size as the entry limit, which EnquiryHistoryModel sets to 200.
 */
package com.valdavio.domain.history.enquiry;

import com.valdavio.domain.history.base.HistorySearchType;
import com.google.gson.annotations.SerializedName;

/**
 * Request model for retrieving enquiry history through
 * {@link com.valdavio.domain.rest.AdapterApiService#getEnquiryHistory}
 */

public class EnquiryHistoryRequest {
    @SerializedName("type")
    private HistorySearchType mType;

    @SerializedName("size")
    private int mSize;


    public EnquiryHistoryRequest(HistorySearchType type, int size){
        mType = type;
        mSize = size;
    }

}
