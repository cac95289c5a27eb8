/*
 * Gson fills this model from the off-market property API's JSON. It implements Listing, so code
 * that takes any Listing can use it through getIdHash. It has no setters, so after parsing the
 * object is only read.
 */
package com.valdavio.domain.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.Advertiser;
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation;
import com.valdavio.domain.basefeature.pojo.adapter.Media;
import com.valdavio.domain.homeloans.MortgageSummary;
import com.valdavio.domain.lite.pojo.adapter.School;
import com.valdavio.domain.pojo.Listing;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A property that is not on the market, as the off-market property API gives it: its details,
 * media, location, nearby schools, a mortgage estimate and its metadata (valuation, history,
 * timeline, claim).
 */
public class OffMarketProperty implements Listing {

    /**
     * The numeric id, the one getIdHash works from.
     */
    @Expose
    @SerializedName("id")
    private long mId;

    @Expose
    @SerializedName("new_id")
    private String mNewId;

    @Expose
    @SerializedName("address")
    private String mAddress;

    @Expose
    @SerializedName("area")
    private String mArea;

    @Expose
    @SerializedName("dwelling_type")
    private String mDwellingType;

    /**
     * The counts are primitive double, so a count that is missing or null in the JSON stays 0.0
     * and cannot be told apart from a real zero.
     */
    @Expose
    @SerializedName("bedroom_count")
    private double mBedroomCount;

    @Expose
    @SerializedName("bathroom_count")
    private double mBathroomCount;

    @Expose
    @SerializedName("carspace_count")
    private double mCarspaceCount;

    /**
     * Lists and nested objects are null when the JSON leaves them out, so callers must check
     * before using them.
     */
    @Expose
    @SerializedName("media")
    private List<Media> mMedia;

    @Expose
    @SerializedName("geo_location")
    private GeoLocation mGeoLocation;

    @Expose
    @SerializedName("schools")
    private List<School> mSchools;

    @Expose
    @SerializedName("advertiser")
    private Advertiser mAdvertiser;

    @Expose
    @SerializedName("mortgage")
    private MortgageSummary mMortgageSummary;

    /**
     * Holds valuation, history, timeline, comparables and claim. Each may be null inside it as
     * well.
     */
    @Expose
    @SerializedName("metadata")
    private OffMarketMetadata mOffMarketMetadata;

    public long getId() {
        return mId;
    }

    /**
     * The property's id in the newer property API, which alerts subscribe with.
     */
    public String getNewId() {
        return mNewId;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getArea() {
        return mArea;
    }

    public String getDwellingType() {
        return mDwellingType;
    }

    public double getBedroomCount() {
        return mBedroomCount;
    }

    public double getBathroomCount() {
        return mBathroomCount;
    }

    public double getCarspaceCount() {
        return mCarspaceCount;
    }

    public List<Media> getMedia() {
        return mMedia;
    }

    public GeoLocation getGeoLocation() {
        return mGeoLocation;
    }

    public List<School> getSchools() {
        return mSchools;
    }

    public Advertiser getAdvertiser() {
        return mAdvertiser;
    }

    public MortgageSummary getMortgageSummary() {
        return mMortgageSummary;
    }

    public OffMarketMetadata getOffMarketMetadata() {
        return mOffMarketMetadata;
    }

    /**
     * Long.hashCode folds the 64-bit id to an int: id 5 gives 5, and id 4294967296 (2^32) gives 1.
     * Different ids can therefore share a hash.
     */
    @Override
    public int getIdHash() {
        return Long.valueOf(mId).hashCode();
    }
}
