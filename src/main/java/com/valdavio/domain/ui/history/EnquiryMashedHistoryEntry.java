/*
 * History entry for an enquiry that turns its saved date text into an EnquiryHistoryEntry keyed by
 * the search result's id.
 */
package com.valdavio.domain.ui.history;

import com.valdavio.domain.managers.BaseHistoryEntry;
import com.valdavio.domain.managers.EnquiryHistoryEntry;
import com.valdavio.domain.pojo.SearchResultEntry;
import com.valdavio.domain.ui.profile.MashedHistoryEntry;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import timber.log.Timber;

public class EnquiryMashedHistoryEntry extends MashedHistoryEntry {
    String id;
    String date;

    public EnquiryMashedHistoryEntry(
            BaseHistoryEntry entry, SearchResultEntry searchResult
    ) {
        super(entry, searchResult);
    }

    @Override
    public BaseHistoryEntry getEntry() {
        Date saveDate = null;
        // The pattern needs a full timestamp with milliseconds and a numeric zone offset such as
        // +0100; text in any other shape throws ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        try {
            saveDate = sdf.parse(date);
        } catch (ParseException e) {
            Timber.e(e, "Could not parse date to local date");
        }
        // After a parse failure saveDate stays null and the entry is built without a time;
        // otherwise the date's epoch milliseconds are passed.
        return saveDate == null ? new EnquiryHistoryEntry(getSearchResult().getId(), null) :
                new EnquiryHistoryEntry(saveDate.getTime(), getSearchResult().getId(), null);
    }
}
