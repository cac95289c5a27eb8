package com.valdavio.domain.lite.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A user's report that the schools shown for a listing are wrong: which schools, and what is wrong.
 */
public class SchoolProblem {

    @Expose
    @SerializedName("listing_id")
    private final long mListingId;

    @Expose
    @SerializedName("school_ids")
    private final List<Long> mSchoolIds;

    @Expose
    @SerializedName("comment")
    private final String mComment;

    public SchoolProblem(long listingId, List<Long> schoolIds, String comment) {
        mListingId = listingId;
        mSchoolIds = schoolIds;
        mComment = comment;
    }

    public long getListingId() {
        return mListingId;
    }

    public List<Long> getSchoolIds() {
        return mSchoolIds;
    }

    public String getComment() {
        return mComment;
    }
}
