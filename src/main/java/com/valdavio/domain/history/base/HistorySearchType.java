package com.valdavio.domain.history.base;

import com.google.gson.annotations.SerializedName;

/**
 * This describes the type of user action history that be requesting from the rest api
 */
public enum  HistorySearchType {
    /**
     * Gson sends "Enquiry" through the annotation, so keep the label equal to it.
     */
    @SerializedName("Enquiry")
    ENQUIRY("Enquiry");

    private String mLabel;

    HistorySearchType(String label){
        mLabel = label;
    }

    public String getLabel(){
        return mLabel;
    }
}
