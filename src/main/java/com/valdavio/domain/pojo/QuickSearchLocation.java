package com.valdavio.domain.pojo;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.List;
import java.util.Locale;

import au.com.solsalio.common.exceptions.CannotCompleteException;
import com.valdavio.domain.orm.OrmDbHelper;

/**
 * One place of a search: a suburb (with its postcode), an area or a region, in a state.
 */
public class QuickSearchLocation implements Serializable, SuburbSearchMatches {

    @Expose
    @SerializedName("id")
    private int mId;
    @Expose
    @SerializedName("suburb")
    private String mSuburb;
    @Expose
    @SerializedName("postcode")
    private String mPostcode;
    @Expose
    @SerializedName("state")
    private String mState;
    @Expose
    @SerializedName("area")
    private String mArea;
    @Expose
    @SerializedName("region")
    private String mRegion;
    @Expose
    @SerializedName("searchable_string")
    private String mSearchableString;
    @Expose
    @SerializedName("location_type")
    private QslLocationType mLocationType;

    /** A location is a match, never a header. */
    @Override
    public boolean isHeader() {
        return false;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getSuburb() {
        return mSuburb;
    }

    public void setSuburb(String suburb) {
        mSuburb = suburb;
    }

    public String getPostcode() {
        return mPostcode;
    }

    public void setPostcode(String postcode) {
        mPostcode = postcode;
    }

    public String getState() {
        return mState;
    }

    public void setState(String state) {
        mState = state;
    }

    public String getArea() {
        return mArea;
    }

    public void setArea(String area) {
        mArea = area;
    }

    public String getRegion() {
        return mRegion;
    }

    public void setRegion(String region) {
        mRegion = region;
    }

    public String getSearchableString() {
        return mSearchableString;
    }

    public void setSearchableString(String searchableString) {
        mSearchableString = searchableString;
    }

    public QslLocationType getLocationType() {
        return mLocationType;
    }

    public void setLocationType(QslLocationType locationType) {
        mLocationType = locationType;
    }

    /**
     * Checks this suburb against the app's suburb table: 0 when a suburb of this name and postcode
     * is there (a deleted one counts only with [includeDeleted]), then taking its id and state;
     * 1 when there is none.
     */
    public int validate(boolean includeDeleted, OrmDbHelper dbHelper) throws CannotCompleteException {
        try {
            List<Suburb> suburbs = dbHelper.getSuburbDao().queryForEq(Suburb.FIELD_POSTCODE, mPostcode);
            for (Suburb suburb : suburbs) {
                if ((includeDeleted || !suburb.isDeleted()) && suburb.getSuburbName() != null
                        && suburb.getSuburbName().equalsIgnoreCase(mSuburb)) {
                    mId = suburb.getSuburbId();
                    mState = suburb.getStateName();
                    return 0;
                }
            }
            return 1;
        } catch (SQLException e) {
            throw new CannotCompleteException(e.getMessage());
        }
    }

    /**
     * Turns names read from a URL ("north-sydney") into display names ("North Sydney") and the
     * state into upper case.
     */
    public void capitaliseNames() {
        mSuburb = capitalise(mSuburb);
        mArea = capitalise(mArea);
        mRegion = capitalise(mRegion);
        if (mState != null) {
            mState = mState.toUpperCase(Locale.ROOT);
        }
    }

    private static String capitalise(String name) {
        if (TextUtils.isEmpty(name)) {
            return name;
        }
        String[] words = name.replace('-', ' ').trim().split("\\s+");
        StringBuilder builder = new StringBuilder();
        for (String word : words) {
            if (word.isEmpty()) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(Character.toUpperCase(word.charAt(0)))
                    .append(word.substring(1).toLowerCase(Locale.ROOT));
        }
        return builder.toString();
    }

    /**
     * The name shown for this location: "Suburb, STATE postcode", the area or the region.
     */
    @Override
    public String toString() {
        if (!TextUtils.isEmpty(mSuburb)) {
            StringBuilder builder = new StringBuilder(mSuburb);
            if (!TextUtils.isEmpty(mState)) {
                builder.append(", ").append(mState);
            }
            if (!TextUtils.isEmpty(mPostcode)) {
                builder.append(' ').append(mPostcode);
            }
            return builder.toString();
        }
        if (!TextUtils.isEmpty(mArea)) {
            return mArea;
        }
        return mRegion == null ? "" : mRegion;
    }
}
