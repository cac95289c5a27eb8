/*
 * Builds the Gson-serialized body of a property search request and can turn it back into a
 * SearchCriteria. One constructor takes only property IDs, one takes every field, and one maps a
 * SearchCriteria field by field. That mapping turns sentinel values such as zero prices, negative
 * counts and empty lists into null, and collects flags into the exclusion list. toSearchCriteria
 * reverses the mapping, using defaults from DomainConstants where fields are null and reducing the
 * bounding polygon to two corners. Only liveRailSupport can change after construction.
 */
package com.valdavio.domain.pojo.adapter;

import com.valdavio.domain.DomainConstants;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation;
import com.valdavio.domain.basefeature.pojo.adapter.PropertyType;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.lite.pojo.adapter.ExclusionType;
import com.valdavio.domain.lite.pojo.adapter.LegacyPropertyFeature;
import com.valdavio.domain.pojo.QuickSearchLocation;
import com.valdavio.domain.pojo.SearchCriteria;
import com.valdavio.domain.util.CollectionUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

public class SearchRequestBody
{
	/**
	 * The only mutable field: no constructor sets it, so it stays null until setLiveRailSupport is
	 * called.
	 */
	@Expose
	@SerializedName("liverail_support")
	private LiveRailSupport liveRailSupport;
	
	@Expose
	@SerializedName("property_ids")
	private final List<Long> propertyIds;

	@Expose
	@SerializedName("search_mode")
	private final SearchMode searchMode;

	@Expose
	@SerializedName("locations")
	private final List<AddressComponents> locations;

	@Expose
	@SerializedName("keywords")
	private final List<String> keywords;

	@Expose
	@SerializedName("auctions_scheduled_to")
	private final TimeRange auctionsScheduledTo;

	@Expose
	@SerializedName("inspections_scheduled_to")
	private final TimeRange inspectionsScheduledTo;

	@Expose
	private final String timezone;

	@Expose
	@SerializedName("dwelling_types")
	private final List<String> dwellingTypes;

	@Expose
	@SerializedName("price_min")
	private final Integer priceMinimum;

	@Expose
	@SerializedName("price_max")
	private final Integer priceMaximum;

	@Expose
	@SerializedName("bedrooms_min")
	private final Float bedroomsMinimum;

	@Expose
	@SerializedName("bedrooms_max")
	private final Float bedroomsMaximum;

	@Expose
	@SerializedName("bathrooms_min")
	private final Float bathroomsMinimum;

	@Expose
	@SerializedName("bathrooms_max")
	private final Float bathroomsMaximum;

	@Expose
	@SerializedName("carspaces_min")
	private final Integer carSpacesMinimum;

	@Expose
	@SerializedName("carspaces_max")
	private final Integer carSpacesMaximum;

	@Expose
	@SerializedName("land_area_min")
	private final Integer landAreaMinimum;

	@Expose
	@SerializedName("land_area_max")
	private final Integer landAreaMaximum;

	/**
	 * The SearchCriteria constructor always sets this to 200, while the ID-only constructor leaves
	 * it null.
	 */
	@Expose
	@SerializedName("max_results")
	private final Integer maxNumberOfResults;

	@Expose
	@SerializedName("bounding_polygon")
	private final List<GeoLocation> boundingPolygon;
	
	/**
	 * When set by the SearchCriteria constructor this holds exactly two points, the start corner
	 * then the end corner, rather than a full polygon.
	 */
	@Expose
	@SerializedName("visible_bounding_polygon")
	private final List<GeoLocation> visibleBoundingPolygon;

	@Expose
	@SerializedName("sort")
	private final SortType sortType;

	@Expose
	@SerializedName("advertiser_id")
	private final Long agencyId;

	/**
	 * The SearchCriteria constructor appends flags in a fixed order: surrounding suburbs, under
	 * contract, top-spot, then one per recognised feature. That constructor always creates the
	 * list, possibly empty, while the ID-only constructor leaves it null.
	 */
	@SerializedName("exclusion_types")
	private final List<ExclusionType> exclusionTypes;

	/**
	 * Every other field, exclusionTypes included, is null, so toSearchCriteria on such a body
	 * yields only defaults.
	 */
	public SearchRequestBody(List<Long> propertyIds)
	{
		this(propertyIds, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
	}

	/**
	 * Stores each argument as given, with no checks or copies, so the lists stay shared with the
	 * caller.
	 */
	public SearchRequestBody(List<Long> propertyIds, SearchMode searchMode, List<AddressComponents> locations, List<String> keywords, List<ExclusionType> exclusionTypes,
		TimeRange auctionsScheduledTo, TimeRange inspectionsScheduledTo, List<String> dwellingTypes, Integer priceMinimum, Integer priceMaximum, Float bedroomsMinimum,
		Float bedroomsMaximum, Float bathroomsMinimum, Float bathroomsMaximum, Integer carSpacesMinimum, Integer carSpacesMaximum, Integer landAreaMinimum, Integer landAreaMaximum,
		SortType sortType, Integer maxNumberOfResults, String timezone, Long agencyId, List<GeoLocation> boundingPolygon, List<GeoLocation> visibleBoundingPolygon)
	{
		super();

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

	/**
	 * @param searchCriteria the search params to map to this request; required
	 * @param boundingPolygon optional bounding polygon to apply to this request
	 */
	public SearchRequestBody(SearchCriteria searchCriteria, LatLng[] boundingPolygon, LatLng startLoc, LatLng endLoc)
	{
		propertyIds = null; // not applicable to search criteria

		// searchCriteria must be non-null, as must its keyword list, property type list and
		// advanced options map, since each is dereferenced below without a check.
		searchMode = searchCriteria.getSearchModeEnum();

		List<QuickSearchLocation> quickSearchLocationList = searchCriteria.getQuickSearchLocationList();
		List<AddressComponents> locationsList = null;
		// A null or empty quick-search list leaves locations null; otherwise each entry keeps its
		// suburb, state, postcode, area and region, with the other address parts null.
		if(quickSearchLocationList != null && !quickSearchLocationList.isEmpty())
		{
			locationsList = new ArrayList<AddressComponents>();
			for(QuickSearchLocation quickSearchLocation : quickSearchLocationList)
			{
				locationsList.add(new AddressComponents(quickSearchLocation.getSuburb(), quickSearchLocation.getState(), null, quickSearchLocation.getPostcode(), null, quickSearchLocation.getArea(), quickSearchLocation.getRegion(), null, null));
			}
		}
		this.locations = locationsList;

		List<String> keywordsList = searchCriteria.getKeywords();
		// An empty keyword list is stored as null rather than as an empty list.
		if(keywordsList.isEmpty())
			this.keywords = null;
		else
			this.keywords = searchCriteria.getKeywords();

		exclusionTypes = new ArrayList<ExclusionType>(); // always populate this so we can add items to it

		// surrounding suburbs
		if(!searchCriteria.isIncludeSurroundingSuburbs())
			exclusionTypes.add(ExclusionType.SURROUNDING_SUBURBS);

		// under contract
		if(searchCriteria.getAdvancedOptions().containsKey("Exclude under offer"))
			exclusionTypes.add(ExclusionType.UNDER_CONTRACT);

		// deal with time filters;

		int auctionsScheduledToTimeRangeLegacyValue = searchCriteria.getAdvancedIntOption("AUCTION_AVAILABLE", DomainConstants.LIST_INSPECTIONS_SCHEDULED[0].getType());
		// A negative option value means no auction filter. Otherwise the integer is resolved
		// through its decimal text, which is how TimeRange labels are formed: 2 becomes "2" and
		// matches NEXT_WEEKEND. ANY, whose value is -1, is therefore never produced here.
		if(auctionsScheduledToTimeRangeLegacyValue >= 0)
		{
			auctionsScheduledTo = TimeRange.FROM_LEGACY_STRING.resolve(String.valueOf(auctionsScheduledToTimeRangeLegacyValue));
		}
		else
		{
			auctionsScheduledTo = null;
		}

		// Inspections follow the same rule, with the same default value passed in.
		int inspectionsScheduledToTimeRangeLegacyValue = searchCriteria.getAdvancedIntOption("INSPECTIONS_AVAILABLE", DomainConstants.LIST_INSPECTIONS_SCHEDULED[0].getType());
		if(inspectionsScheduledToTimeRangeLegacyValue >= 0)
		{
			inspectionsScheduledTo = TimeRange.FROM_LEGACY_STRING.resolve(String.valueOf(inspectionsScheduledToTimeRangeLegacyValue));
		}
		else
		{
			inspectionsScheduledTo = null;
		}

		// The device's default time zone ID is set only when at least one time filter is set.
		timezone = (auctionsScheduledTo != null || inspectionsScheduledTo != null) ? TimeZone.getDefault().getID() : null;

		List<PropertyType> propertyTypes = searchCriteria.getPropertytypes();
		List<String> propertyTypesStr = new ArrayList<>();
		// Each property type becomes its search-service key, and no types gives null rather than
		// an empty list.
		for(PropertyType propertyType : propertyTypes)
		{
			propertyTypesStr.add(propertyType.getSearchServiceKey());
		}
		if(propertyTypesStr.isEmpty())
			propertyTypesStr = null;
		this.dwellingTypes = propertyTypesStr;

		// Only positive prices form a bound, so 0 means no minimum; the same holds for the maximum
		// below.
		this.priceMinimum = searchCriteria.getMinimumPrice() > 0 ? searchCriteria.getMinimumPrice() : null;

		this.priceMaximum = searchCriteria.getMaximumPrice() > 0 ? searchCriteria.getMaximumPrice() : null;

		// Unlike price, 0 is a real bound for bedrooms and bathrooms, and only negative values
		// mean none; kept values are widened to float, so 2 becomes 2.0f.
		this.bedroomsMinimum = searchCriteria.getMinimumBeds() >= 0 ? (float) searchCriteria.getMinimumBeds() : null;

		this.bedroomsMaximum = searchCriteria.getMaximumBeds() >= 0 ? (float) searchCriteria.getMaximumBeds() : null;

		this.bathroomsMinimum = searchCriteria.getMinimumBaths() >= 0 ? (float) searchCriteria.getMinimumBaths() : null;

		this.bathroomsMaximum = searchCriteria.getMaximumBaths() >= 0 ? (float) searchCriteria.getMaximumBaths() : null;

		this.carSpacesMinimum = searchCriteria.getParkingCount() >= 0 ? searchCriteria.getParkingCount() : null;
		// A parking count of 2 gives minimum 2 and no maximum, 0 gives minimum 0 and maximum 0,
		// and -1 leaves both null.
		if(searchCriteria.getParkingCount() == 0) // "no parking" is a maximum of 0 spaces
			carSpacesMaximum = 0;
		else
			carSpacesMaximum = null;

		// A negative land size option becomes null, while 0 and above are kept as the bound.
		int minimumLandArea = searchCriteria.getAdvancedIntOption("LAND_SIZE_FROM", DomainConstants.LIST_LAND_SIZE[0].getType());
		landAreaMinimum = minimumLandArea >= 0 ? minimumLandArea : null;

		int maximumLandArea = searchCriteria.getAdvancedIntOption("LAND_SIZE_TO", DomainConstants.LIST_LAND_SIZE[0].getType());
		landAreaMaximum = maximumLandArea >= 0 ? maximumLandArea : null;

		// The sort order's name is resolved against SortType labels such as "price-asc"; a null
		// sort order leaves sortType null.
		this.sortType = searchCriteria.getSortOrder() == null ? null : SortType.FROM_LEGACY_STRING.resolve(searchCriteria.getSortOrder().getName());

		this.maxNumberOfResults = 200;

		// A null or empty array gives null; otherwise DomainUtils converts the array to
		// GeoLocations.
		this.boundingPolygon = (boundingPolygon != null && boundingPolygon.length > 0) ? DomainUtils.convertLatLngToGeoLocation(boundingPolygon) : null;

		// Both corners are needed, and with either one missing the visible area is null.
		if(null != startLoc && null != endLoc)
		{
			List<GeoLocation> visiblePolygon = new ArrayList<GeoLocation>();
			visiblePolygon.add(new GeoLocation(startLoc.latitude, startLoc.longitude));
			visiblePolygon.add(new GeoLocation(endLoc.latitude, endLoc.longitude));
			visibleBoundingPolygon = visiblePolygon;
		}
		else
		{
			visibleBoundingPolygon = null;
		}

		// Only a positive agency ID sets the advertiser filter, and such a search also adds the
		// NOT_TOP_SPOT_ELIGIBLE exclusion.
		if(searchCriteria.getAgencyId() > 0)
		{
			this.agencyId = (long) searchCriteria.getAgencyId();

			// ignore top spot ads for this search
			exclusionTypes.add(ExclusionType.NOT_TOP_SPOT_ELIGIBLE);
		}
		else
		{
			this.agencyId = null;
		}

		if(CollectionUtils.isNotEmpty(searchCriteria.getFeatures()))
		{
			for(String feature : searchCriteria.getFeatures())
			{
				// Labels that resolveQuiet maps to NONE are skipped. Each other feature adds its
				// own exclusion type after the flags above, in the criteria's feature order.
				final LegacyPropertyFeature legacyPropertyFeature = LegacyPropertyFeature.FROM_LABEL.resolveQuiet(feature);
				if(legacyPropertyFeature != LegacyPropertyFeature.NONE)
				{
					exclusionTypes.add(legacyPropertyFeature.asExclusionType());
				}
			}
		}
	}

	public List<Long> getPropertyIds()
	{
		return propertyIds;
	}

	public SearchMode getSearchMode()
	{
		return searchMode;
	}

	public List<AddressComponents> getLocations()
	{
		return locations;
	}

	public List<String> getKeywords()
	{
		return keywords;
	}

	public TimeRange getAuctionsScheduledTo()
	{
		return auctionsScheduledTo;
	}

	public TimeRange getInspectionsScheduledTo()
	{
		return inspectionsScheduledTo;
	}

	public List<String> getDwellingTypes()
	{
		return dwellingTypes;
	}

	public Integer getPriceMinimum()
	{
		return priceMinimum;
	}

	public Integer getPriceMaximum()
	{
		return priceMaximum;
	}

	public Float getBedroomsMinimum()
	{
		return bedroomsMinimum;
	}

	public Float getBedroomsMaximum()
	{
		return bedroomsMaximum;
	}

	public Float getBathroomsMinimum()
	{
		return bathroomsMinimum;
	}

	public Float getBathroomsMaximum()
	{
		return bathroomsMaximum;
	}

	public Integer getCarSpacesMinimum()
	{
		return carSpacesMinimum;
	}

	public Integer getCarSpacesMaximum()
	{
		return carSpacesMaximum;
	}

	public Integer getLandAreaMinimum()
	{
		return landAreaMinimum;
	}

	public Integer getLandAreaMaximum()
	{
		return landAreaMaximum;
	}

	public Integer getMaxNumberOfResults()
	{
		return maxNumberOfResults;
	}

	public List<GeoLocation> getBoundingPolygon()
	{
		return boundingPolygon;
	}
	
	public List<GeoLocation> getVisibleBoundingPolygon()
	{
		return visibleBoundingPolygon;
	}

	public SortType getSortType()
	{
		return sortType;
	}

	/**
	 * Returns the list itself, so a caller that changes it changes this request.
	 */
	public List<ExclusionType> getExclusionTypes()
	{
		return exclusionTypes;
	}

	public String getTimezone()
	{
		return timezone;
	}

	public Long getAgencyId()
	{
		return agencyId;
	}
	
	public void setLiveRailSupport(LiveRailSupport liveRailSupport)
	{
		this.liveRailSupport = liveRailSupport;
	}

	/**
	 * Rebuilds a SearchCriteria from this body by reversing the SearchCriteria constructor: null
	 * fields become 0 or the first entry of the matching DomainConstants list or map, and
	 * exclusion flags become the surrounding-suburb, under-offer and feature settings. Property
	 * IDs, carSpacesMaximum, timezone, maxNumberOfResults and visibleBoundingPolygon are not read
	 * back.
	 */
	public SearchCriteria toSearchCriteria()
	{
		final SearchCriteria searchCriteria = new SearchCriteria();

		searchCriteria.setSearchMode(getSearchMode());

		final List<String> kw = getKeywords();
		// Null keywords give an empty list; otherwise the keywords go through createNonNullList.
		searchCriteria.setKeyword(kw == null ?
			new ArrayList<String>() :
			CollectionUtils.createNonNullList(kw.toArray(new String[kw.size()])));

		final List<ExclusionType> exclusionTypes = getExclusionTypes();
		// Surrounding suburbs, under offer and features are set only when there is at least one
		// flag. A null or empty list falls to the default branch, which includes surrounding
		// suburbs and leaves features as a new SearchCriteria has them.
		if(CollectionUtils.isNotEmpty(exclusionTypes))
		{
			searchCriteria.setIncludeSurroundingSuburbs(!exclusionTypes.contains(ExclusionType.SURROUNDING_SUBURBS));

			// under contract
			if(exclusionTypes.contains(ExclusionType.UNDER_CONTRACT))
				searchCriteria.putAdvancedOptions("Exclude under offer", Boolean.TRUE.toString());

			// features
			final List<LegacyPropertyFeature> legacyPropertyFeatures = Arrays.asList(LegacyPropertyFeature.values());
			final List<String> legacyFeatures = new ArrayList<>(legacyPropertyFeatures.size());
			// Every LegacyPropertyFeature is checked, so features come out in enum order rather
			// than in the order their flags were added.
			for(LegacyPropertyFeature legacyPropertyFeature : legacyPropertyFeatures)
			{
				if(exclusionTypes.contains(legacyPropertyFeature.asExclusionType()))
				{
					legacyFeatures.add(legacyPropertyFeature.getLabel());
				}
			}
			// With no matching feature the list holds only the NONE label, so it is never empty.
			if(CollectionUtils.isEmpty(legacyFeatures))
			{
				legacyFeatures.add(LegacyPropertyFeature.NONE.getLabel());
			}
			searchCriteria.setFeatures(legacyFeatures);
		}
		else // default
		{
			searchCriteria.setIncludeSurroundingSuburbs(true);
		}

		// Both time filters default to the first LIST_INSPECTIONS_SCHEDULED type, the same default
		// the SearchCriteria constructor reads with. A set range writes its legacy value; for
		// example, THIS_WEEKEND writes 1.
		int timeFilterValue = DomainConstants.LIST_INSPECTIONS_SCHEDULED[0].getType();
		final TimeRange timeRangeAuctions = getAuctionsScheduledTo();
		if(timeRangeAuctions != null)
		{
			timeFilterValue = timeRangeAuctions.legacyValue;
		}
		searchCriteria.putAdvancedOptions("AUCTION_AVAILABLE", timeFilterValue);

		final TimeRange timeRangeInspections = getInspectionsScheduledTo();
		timeFilterValue = DomainConstants.LIST_INSPECTIONS_SCHEDULED[0].getType();
		if(timeRangeInspections != null)
		{
			timeFilterValue = timeRangeInspections.legacyValue;
		}
		searchCriteria.putAdvancedOptions("INSPECTIONS_AVAILABLE", timeFilterValue);

		Integer price = getPriceMinimum();
		// A null price becomes 0, which the SearchCriteria constructor reads back as no bound.
		searchCriteria.setMinimumPrice(price == null ? 0 : price);
		price = getPriceMaximum();
		searchCriteria.setMaximumPrice(price == null ? 0 : price);

		Float beds = getBedroomsMinimum();
		// A null bound takes the first key of MAP_BEDROOMS, in that map's iteration order.
		int value = DomainConstants.MAP_BEDROOMS.keySet().iterator().next();
		// Math.round on a float returns an int rounded half up, so 2.5f becomes 3 and 2.4f becomes
		// 2.
		searchCriteria.setMinimumBeds(beds == null ? value : Math.round(beds));

		beds = getBedroomsMaximum();
		value = DomainConstants.MAP_BEDROOMS.keySet().iterator().next();
		searchCriteria.setMaximumBeds(beds == null ? value : Math.round(beds));

		Float baths = getBathroomsMinimum();
		value = DomainConstants.MAP_BATHROOMS.keySet().iterator().next();
		searchCriteria.setMinimumBaths(baths == null ? value : Math.round(baths));

		baths = getBathroomsMaximum();
		value = DomainConstants.MAP_BATHROOMS.keySet().iterator().next();
		searchCriteria.setMaximumBaths(baths == null ? value : Math.round(baths));

		value = DomainConstants.MAP_PARKING.keySet().iterator().next();
		// Only the minimum is read back and carSpacesMaximum is ignored, so minimum 0 with maximum
		// 0 and a plain minimum of 0 both give parking count 0.
		searchCriteria.setParkingCount(getCarSpacesMinimum() == null ? value : getCarSpacesMinimum());

		final List<String> propertyTypes = getDwellingTypes();
		// Dwelling type strings are resolved by PropertyType label, and any for which resolveQuiet
		// returns null are dropped. With no dwelling types, the criteria keeps its own property
		// types.
		if(CollectionUtils.isNotEmpty(propertyTypes))
		{
			final List<PropertyType> propertytypeList = new ArrayList<>(propertyTypes.size());
			for(String propertyType : propertyTypes)
			{
				final PropertyType legacyPrpType = PropertyType.FROM_LABEL.resolveQuiet(propertyType);
				if(legacyPrpType != null)
				{
					propertytypeList.add(legacyPrpType);
				}
			}
			searchCriteria.setPropertytypes(propertytypeList);
		}

		// agencyId
		final Long agencyId = getAgencyId();
		// The ID is passed as decimal text to Integer.valueOf, so a value outside int range throws
		// NumberFormatException; null becomes 0.
		searchCriteria.setAgencyId(agencyId == null ? 0 : Integer.valueOf(String.valueOf(agencyId)));

		final SortType orderBy = getSortType();
		searchCriteria.setSortOrder(orderBy == null ?
			null :
			DomainUtils.getSortOrderNVP(orderBy.getLabel()));

		Integer landSize = getLandAreaMinimum();
		value = DomainConstants.LIST_LAND_SIZE[0].getType();
		// Null land bounds fall back to the first LIST_LAND_SIZE type, the same default the
		// SearchCriteria constructor reads with.
		searchCriteria.putAdvancedOptions("LAND_SIZE_FROM", landSize == null ? value : landSize);

		landSize = getLandAreaMaximum();
		value = DomainConstants.LIST_LAND_SIZE[0].getType();
		searchCriteria.putAdvancedOptions("LAND_SIZE_TO", landSize == null ? value : landSize);

		final List<AddressComponents> addressComponents = getLocations();
		// Each address becomes a quick-search location with suburb, short state, postcode, area
		// and region, and its other parts are dropped.
		if(CollectionUtils.isNotEmpty(addressComponents))
		{
			for(AddressComponents addr : addressComponents)
			{
				final QuickSearchLocation quickSearchLocation = new QuickSearchLocation();
				quickSearchLocation.setSuburb(addr.getSuburb());
				quickSearchLocation.setState(addr.getStateShort());
				quickSearchLocation.setPostcode(addr.getPostcode());
				quickSearchLocation.setArea(addr.getArea());
				quickSearchLocation.setRegion(addr.getRegion());
				searchCriteria.addQuickSearchLocation(quickSearchLocation);
			}
		}
		
		final List<GeoLocation> mapSearchArea = getBoundingPolygon();
		// The polygon is reduced to its bounding box. An empty polygon is skipped, which keeps
		// build() from being called with no points included.
		if(CollectionUtils.isNotEmpty(mapSearchArea))
		{
			LatLngBounds.Builder builder = new LatLngBounds.Builder();
			for (GeoLocation point : mapSearchArea)
			{
				builder.include(point.asLatLng());
			}
			LatLngBounds mapBoundingBox = builder.build();

			LatLng northEast = mapBoundingBox.northeast;
			LatLng southWest = mapBoundingBox.southwest;

			// Start is the north-west corner and end the south-east. For points (-33.8, 151.2) and
			// (-33.9, 151.3), northeast is (-33.8, 151.3) and southwest is (-33.9, 151.2), giving
			// start (-33.8, 151.2) and end (-33.9, 151.3).
			searchCriteria.setStartLoc(new LatLng(northEast.latitude, southWest.longitude));
			searchCriteria.setEndLoc(new LatLng(southWest.latitude, northEast.longitude));
		}

		return searchCriteria;
	}
}
