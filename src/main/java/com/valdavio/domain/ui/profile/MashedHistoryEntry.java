package com.valdavio.domain.ui.profile;

import com.valdavio.domain.managers.BaseHistoryEntry;
import com.valdavio.domain.pojo.SearchResultEntry;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the profile's history lists: what the user did (viewed, enquired) joined with the
 * listing it was about, which may be missing when the listing is gone.
 */
public class MashedHistoryEntry {

    private transient BaseHistoryEntry mEntry;

    @Expose
    @SerializedName("listing")
    private SearchResultEntry mSearchResult;

    public MashedHistoryEntry(BaseHistoryEntry entry, SearchResultEntry searchResult) {
        mEntry = entry;
        mSearchResult = searchResult;
    }

    public BaseHistoryEntry getEntry() {
        return mEntry;
    }

    public SearchResultEntry getSearchResult() {
        return mSearchResult;
    }
}
