package com.valdavio.domain.history.base;

import com.google.gson.annotations.SerializedName;

/**
 * This describes the history reporting type, each type contains label of the actual
 * type being defined
 */

public enum HistoryReportingType {

    /**
     * Keep each SerializedName equal to its label: Gson uses the annotation, while getLabel
     * returns the constructor string.
     */
    @SerializedName("EmailEnquiry")
    ENQUIRY_EMAIL("EmailEnquiry"),

    @SerializedName("CallEnquiry")
    ENQUIRY_CALL("CallEnquiry"),

    @SerializedName("ChatEnquiry")
    ENQUIRY_CHAT("ChatEnquiry"),

    @SerializedName("SmsEnquiry")
    ENQUIRY_SMS("SmsEnquiry");

    private String mLabel;

    HistoryReportingType(String label){
        mLabel = label;
    }

    public String getLabel(){
        return mLabel;
    }
}
