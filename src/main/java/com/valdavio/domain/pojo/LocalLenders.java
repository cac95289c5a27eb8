/*
 * Wraps the list under the "MobileLenders" key of a lender lookup answer.
 */
package com.valdavio.domain.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The mobile lenders who serve a postcode.
 */
public class LocalLenders {

    @Expose
    @SerializedName("MobileLenders")
    private List<MobileLender> mMobileLenders;

    /**
     * Null when the answer has no such key.
     */
    public List<MobileLender> getMobileLenders() {
        return mMobileLenders;
    }
}
