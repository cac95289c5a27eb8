/*
 * Enumerates the kinds of listing, each constant carrying a display label, tracking labels, a
 * statistics type and flags for shortlisting, map plotting, history tracking and sharing. Gson
 * maps the JSON names in @SerializedName to constants. Each constant overrides getListingId, which
 * pulls its id out of a JSON object, and getWebsiteLink, which builds its page link. The nested
 * Constants class supplies the base URL and a statistics code used in the constant arguments, and
 * FROM_LABEL resolves constants by their label.
 */
package com.valdavio.domain.basefeature.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.valdavio.domain.lite.pojo.adapter.*;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a type of listing which is interested by Domain Lite
 */
public enum ListingType implements LabelProvider<ListingType> {
	/**
	 * PROPERTY is the only constant built with the eight-argument constructor, so it is the only
	 * one whose isShareable returns true.
	 */
	@SerializedName("property")
    PROPERTY("Listing", true, "Open Property Details",
            "Property Details - View All", 0, true, true, true) {

        @Override
        public int getListingId(JSONObject jsonProperty)
        throws JSONException {
            // Throws JSONException when AdId is missing or cannot be read as an int.
            return jsonProperty.getInt("AdId");
        }

        @Override
        public String getWebsiteLink(long propertyId) {
            // For id 123 the link is the base URL followed by "123".
            return Constants.DOMAIN_WEBSITE_URL + propertyId;
        }
    },
	@SerializedName("project")
    PROJECT("Project", false, "Open Project Details",
            "Project Details - View All", 1, true, true) {

        @Override
        public int getListingId(JSONObject jsonProperty)
        throws JSONException {
            // The id sits one level down, under ProjectDetails, and a missing key at either level
            // throws JSONException.
            return jsonProperty.getJSONObject("ProjectDetails").getInt("ProjectId");
        }

        @Override
        public String getWebsiteLink(long propertyId) {
            // For id 123 the link is the base URL followed by "project/123".
            return Constants.DOMAIN_WEBSITE_URL + "project/" + propertyId;
        }
    },
	@SerializedName("off-market-property")
    OFF_MARKET_PROPERTY("Off Market Property", false,
            "off-market-details",
            "off-market-all-schools",
            Constants.NOT_SUPPORTED_BY_STATS_SERVER,
            false, true) {

        // From here to the last constant, getListingId returns 0 without reading the JSON, and
        // getWebsiteLink returns null.
        @Override
        public int getListingId(JSONObject jsonProperty)
        throws JSONException {
            return 0;
        }

        @Override
        public String getWebsiteLink(long propertyId) {
            return null;
        }
    },
	@SerializedName("topspot")
    TOPSPOT("Topspot", true, null, null, 0, true, true) {
        @Override
        public int getListingId(JSONObject jsonProperty)
        throws JSONException {
            return 0;
        }

        @Override
        public String getWebsiteLink(long propertyId) {
            return null;
        }
    },
	@SerializedName("topspotfallback")
    TOPSPOT_FALLBACK("Topspot Fallback", true, null, null, 0, true, true) {
        @Override
        public int getListingId(JSONObject jsonProperty)
        throws JSONException {
            return 0;
        }

        @Override
        public String getWebsiteLink(long propertyId) {
            return null;
        }
    },
	@SerializedName("ad")
    AD("Ad", false, null, null, 0, false, false) {
        @Override
        public int getListingId(JSONObject jsonProperty)
        throws JSONException {
            return 0;
        }

        @Override
        public String getWebsiteLink(long propertyId) {
            return null;
        }
    },
    DISCOVERY("Discovery", false, null, null, 0, false, false) {
        @Override
        public int getListingId(JSONObject jsonProperty)
        throws JSONException {
            return 0;
        }

        @Override
        public String getWebsiteLink(long propertyId) {
            return null;
        }
    },
    /** An address searched for that has no listing: the map shows it with an error pin. */
    @SerializedName("no-listing-for-address")
    NO_LISTING_FOR_ADDRESS("No Listing For Address", false, null, null,
            Constants.NOT_SUPPORTED_BY_STATS_SERVER, true, false) {
        @Override
        public int getListingId(JSONObject jsonProperty)
        throws JSONException {
            return 0;
        }

        @Override
        public String getWebsiteLink(long propertyId) {
            return null;
        }
    };

    /**
     * Its static fields can be read from the constant arguments above, whereas the enum's own
     * static fields are set only after every constant has been created.
     */
    public static class Constants {

        private static final String DOMAIN_WEBSITE_URL = "http://www.obtedex.com.au/";

        public static final int NOT_SUPPORTED_BY_STATS_SERVER = 2;
    }

    public static final LabelProviderResolver<ListingType> FROM_LABEL =
            new LabelProviderResolver<ListingType>(ListingType.class);
    /**
     * These fields are filled in by the eight-argument constructor. For example, getLabel returns
     * mRawValue.
     */
    String mRawValue;
    String mOpenDetailsTrackingEvent;
    boolean mShortlistable;
    boolean mShouldPlotInMap;
    boolean mShouldTrackHistory;
    String mSchoolsCardTrackingAction;
    boolean mShareable;
    int mStatisticsType;
    ListingType() {

    }

    /**
     * Defaults shareable to false by delegating to the full constructor.
     */
    ListingType(String rawValue,
            boolean shortlistable,
            String openDetailsTrackingEvent,
            String schoolsCardTrackingAction,
            int statisticsType,
            boolean shouldPlotInMap,
            boolean shouldTrackHistory) {

        this(rawValue, shortlistable, openDetailsTrackingEvent, schoolsCardTrackingAction, statisticsType, shouldPlotInMap, shouldTrackHistory, false);
    }

    ListingType(String rawValue,
                final boolean shortlistable,
                final String openDetailsTrackingEvent,
                final String schoolsCardTrackingAction,
                final int statisticsType,
                final boolean shouldPlotInMap,
                final boolean shouldTrackHistory,
                final boolean shareable) {
        mRawValue = rawValue;
        mShortlistable = shortlistable;
        mOpenDetailsTrackingEvent = openDetailsTrackingEvent;
        mStatisticsType = statisticsType;
        mSchoolsCardTrackingAction = schoolsCardTrackingAction;
        mShouldPlotInMap = shouldPlotInMap;
        mShouldTrackHistory = shouldTrackHistory;
        mShareable = shareable;
    }

    @Override
    public String getLabel() {
        return mRawValue;
    }

    /**
     * Returns null for every constant except PROPERTY, PROJECT and OFF_MARKET_PROPERTY.
     */
    public String getOpenDetailsTrackingEventLabel() {
        return mOpenDetailsTrackingEvent;
    }

    /**
     * Returns true only for PROPERTY, TOPSPOT and TOPSPOT_FALLBACK.
     */
    public boolean isShortlistable() {
        return mShortlistable;
    }

    public String getSchoolsCardTrackingAction() {
        return mSchoolsCardTrackingAction;
    }

    /**
     * Returns 0 for most constants, 1 for PROJECT, and Constants.NOT_SUPPORTED_BY_STATS_SERVER (2)
     * for OFF_MARKET_PROPERTY and NO_LISTING_FOR_ADDRESS.
     */
    public int getStatisticsType() {
        return mStatisticsType;
    }

    /**
     * Each constant supplies its own body. Only PROPERTY and PROJECT read the JSON; the rest
     * return 0.
     */
    public abstract int getListingId(JSONObject jsonProperty) throws JSONException;
    public abstract String getWebsiteLink(long propertyId);

    /**
     * Returns true for all constants except OFF_MARKET_PROPERTY, AD and DISCOVERY.
     */
    public boolean isShouldPlotInMap() {
        return mShouldPlotInMap;
    }

    /**
     * Returns false only for AD, DISCOVERY and NO_LISTING_FOR_ADDRESS.
     */
    public boolean isShouldTrackHistory() {
        return mShouldTrackHistory;
    }

    public boolean isShareable() {
        return mShareable;
    }
}
