package com.valdavio.domain.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.properties.Property;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One listing of the user's shortlist: its id and when it was added.
 */
public class ShortlistEntry {

    @Expose
    @SerializedName("ad_id")
    private final long mAdId;

    @Expose
    @SerializedName("date_added")
    private final Date mAddedDate;

    public ShortlistEntry(long adId, Date addedDate) {
        mAdId = adId;
        mAddedDate = addedDate;
    }

    public long getAdId() {
        return mAdId;
    }

    public Date getAddedDate() {
        return mAddedDate;
    }

    /**
     * A property holding only the listing's id and the PROPERTY listing type; the rest is filled
     * when the listing's details load.
     */
    public Property asProperty() {
        Property property = new Property();
        property.setId((int) mAdId);
        property.setListingType(ListingType.PROPERTY);
        return property;
    }
}
