package com.valdavio.domain.history.enquiry;

import com.valdavio.domain.ui.history.EnquiryMashedHistoryEntry;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * This response describes the enquiry history response model, containing a list of
 * {@link com.valdavio.domain.ui.history.EnquiryMashedHistoryEntry}
 */

public class EnquiryHistoryResponse {

    @SerializedName("history")
    List<EnquiryMashedHistoryEntry> historyEntries = new ArrayList<>();

    public List<EnquiryMashedHistoryEntry> getHistoryEntries() {
        return historyEntries;
    }
}
