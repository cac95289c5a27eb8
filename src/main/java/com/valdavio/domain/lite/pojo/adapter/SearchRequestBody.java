/*
 * Holds the parameters of one search request, which Gson turns into the JSON body. Each field's
 * @SerializedName gives its JSON key, and the enum fields (search mode, time ranges, sort) are
 * written using their constants' own @SerializedName strings. Every field except liveRailSupport
 * is final and set once by the 24-argument constructor. A one-argument form looks up specific
 * property ids and leaves everything else null. Getters hand back the stored references.
 */
package com.valdavio.domain.lite.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The request body for all calls to the search endpoint with the body format:-
 * <p/>
 * {
 * "search_mode": "buy",
 * "locations": [
 * {
 * "state": "NSW",
 * "region": "Sydney City and Inner South",
 * "area": "Inner Sydney",
 * "suburb": "Tamarama",
 * "postcode": "2026"
 * }
 * ],
 * "price_min": "500000",
 * "price_max": "1000000",
 * "bedrooms_min": "2",
 * "bedrooms_max": "3",
 * "dwelling_types": [
 * "House",
 * "Apartment"
 * ],
 * "exclusion_types": [
 * "RetDev",
 * "CommPrn"
 * ],
 * "auctions_scheduled_to": "next-seven-days",
 * "sort": "suburb-asc",
 * "max_results": "50"
 * }
 */
public class SearchRequestBody {

    /**
     * Filled by the one-argument constructor when listings are fetched by id rather than by
     * filters.
     */
    @Expose @SerializedName("property_ids")
    private final List<Long> propertyIds;
    @Expose @SerializedName("search_mode")
    private final SearchMode  searchMode;
    @Expose @SerializedName("locations")
    private final List<AddressComponents> locations;
    @Expose @SerializedName("keywords")
    private final List<String> keywords;
    @Expose @SerializedName("auctions_scheduled_to")
    private final TimeRange    auctionsScheduledTo;
    @Expose @SerializedName("inspections_scheduled_to")
    private final TimeRange    inspectionsScheduledTo;
    @Expose @SerializedName("dwelling_types")
    private final List<String> dwellingTypes;
    @Expose @SerializedName("price_min")
    private final Integer  priceMinimum;
    @Expose @SerializedName("price_max")
    private final Integer  priceMaximum;
    /**
     * Float allows half steps; for example, 1.5f is written as 1.5, and 2f as 2.0.
     */
    @Expose @SerializedName("bedrooms_min")
    private final Float   bedroomsMinimum;
    @Expose @SerializedName("bedrooms_max")
    private final Float   bedroomsMaximum;
    @Expose @SerializedName("bathrooms_min")
    private final Float   bathroomsMinimum;
    @Expose @SerializedName("bathrooms_max")
    private final Float   bathroomsMaximum;
    @Expose @SerializedName("carspaces_min")
    private final Integer  carSpacesMinimum;
    @Expose @SerializedName("carspaces_max")
    private final Integer  carSpacesMaximum;
    @Expose @SerializedName("land_area_min")
    private final Integer  landAreaMinimum;
    @Expose @SerializedName("land_area_max")
    private final Integer  landAreaMaximum;
    @Expose @SerializedName("sort")
    private final SortType     sortType;
    @Expose @SerializedName("max_results")
    private final Integer maxNumberOfResults;
    /**
     * The only mutable field: neither constructor sets it, so it stays null unless
     * setLiveRailSupport is called before serialisation.
     */
    @Expose @SerializedName("liverail_support")
    private       LiveRailSupport liveRailSupport;

    /**
     * apply when filtering out certain listing types
     */
    @SerializedName("exclusion_types")
    private final List<ExclusionType> exclusionTypes;

    /**
     * the account time zone sent with the search.
     */
    @Expose
    private final String timezone;

    /**
     * Agency id for searching specifically for that agency's listings
     */
    @Expose @SerializedName("advertiser_id")
    private final Long agencyId;

    /**
     * Both polygon lists are kept exactly as passed, with the point order unchanged.
     */
    @Expose @SerializedName("bounding_polygon")
    private final List<GeoLocation> boundingPolygon;

    @Expose @SerializedName("visible_bounding_polygon")
    private final List<GeoLocation> visibleBoundingPolygon;

    /**
     * Passes propertyIds plus 23 nulls, one for each remaining parameter of the full constructor.
     * The count must change if that constructor gains or loses parameters.
     */
    public SearchRequestBody(List<Long> propertyIds) {
        this(propertyIds, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Arguments are positional and follow this order, not the field order; exclusionTypes, for
     * example, comes fifth. Nothing is validated, so a minimum above its maximum or a null is
     * stored as given. Lists are stored by reference, so later changes to a caller's list show up
     * in the request.
     */
    public SearchRequestBody(
            List<Long> propertyIds,
            SearchMode searchMode,
            List<AddressComponents> locations,
            List<String> keywords,
            List<ExclusionType> exclusionTypes,
            TimeRange auctionsScheduledTo,
            TimeRange inspectionsScheduledTo,
            List<String> dwellingTypes,
            Integer priceMinimum,
            Integer priceMaximum,
            Float bedroomsMinimum,
            Float bedroomsMaximum,
            Float bathroomsMinimum,
            Float bathroomsMaximum,
            Integer carSpacesMinimum,
            Integer carSpacesMaximum,
            Integer landAreaMinimum,
            Integer landAreaMaximum,
            SortType sortType,
            Integer maxNumberOfResults,
            String timezone,
            Long agencyId,
            List<GeoLocation> boundingPolygon,
            List<GeoLocation> visibleBoundingPolygon) {
        this.propertyIds = propertyIds;
        this.searchMode = searchMode;
        this.locations = locations;
        this.keywords = keywords;
        this.exclusionTypes = exclusionTypes;
        this.auctionsScheduledTo = auctionsScheduledTo;
        this.inspectionsScheduledTo = inspectionsScheduledTo;
        this.dwellingTypes = dwellingTypes;
        this.priceMinimum = priceMinimum;
        this.priceMaximum = priceMaximum;
        this.bedroomsMinimum = bedroomsMinimum;
        this.bedroomsMaximum = bedroomsMaximum;
        this.bathroomsMinimum = bathroomsMinimum;
        this.bathroomsMaximum = bathroomsMaximum;
        this.carSpacesMinimum = carSpacesMinimum;
        this.carSpacesMaximum = carSpacesMaximum;
        this.landAreaMinimum = landAreaMinimum;
        this.landAreaMaximum = landAreaMaximum;
        this.sortType = sortType;
        this.maxNumberOfResults = maxNumberOfResults;
        this.timezone = timezone;
        this.agencyId = agencyId;
        this.boundingPolygon = boundingPolygon;
        this.visibleBoundingPolygon = visibleBoundingPolygon;
    }

    public List<Long> getPropertyIds() {
        return propertyIds;
    }

    public SearchMode getSearchMode() {
        return searchMode;
    }

    public List<AddressComponents> getLocations() {
        return locations;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public TimeRange getAuctionsScheduledTo() {
        return auctionsScheduledTo;
    }

    public TimeRange getInspectionsScheduledTo() {
        return inspectionsScheduledTo;
    }

    public List<String> getDwellingTypes() {
        return dwellingTypes;
    }

    public Integer getPriceMinimum() {
        return priceMinimum;
    }

    public Integer getPriceMaximum() {
        return priceMaximum;
    }

    public Float getBedroomsMinimum() {
        return bedroomsMinimum;
    }

    public Float getBedroomsMaximum() {
        return bedroomsMaximum;
    }

    public Float getBathroomsMinimum() {
        return bathroomsMinimum;
    }

    public Float getBathroomsMaximum() {
        return bathroomsMaximum;
    }

    public Integer getCarSpacesMinimum() {
        return carSpacesMinimum;
    }

    public Integer getCarSpacesMaximum() {
        return carSpacesMaximum;
    }

    public Integer getLandAreaMinimum() {
        return landAreaMinimum;
    }

    public Integer getLandAreaMaximum() {
        return landAreaMaximum;
    }

    public Integer getMaxNumberOfResults() {
        return maxNumberOfResults;
    }

    public List<GeoLocation> getBoundingPolygon() {
        return boundingPolygon;
    }

    public List<GeoLocation> getVisibleBoundingPolygon() {
        return visibleBoundingPolygon;
    }

    public SortType getSortType() {
        return sortType;
    }

    public List<ExclusionType> getExclusionTypes() {
        return exclusionTypes;
    }

    public String getTimezone() {
        return timezone;
    }

    public Long getAgencyId() {
        return agencyId;
    }

    /**
     * Must be called before the body is serialised for the value to be sent.
     */
    public void setLiveRailSupport(LiveRailSupport liveRailSupport) {
        this.liveRailSupport = liveRailSupport;
    }
}
