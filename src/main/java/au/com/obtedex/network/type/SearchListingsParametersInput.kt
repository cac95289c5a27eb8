package au.com.obtedex.network.type

import com.apollographql.apollo.api.Optional

/**
 * Every property defaults to Optional.Absent, so a caller sets only the filters it needs and the
 * rest are never sent. For example, SearchListingsParametersInput(page = Optional.present(2))
 * writes only "page"; a present null is sent as an explicit null.
 */
data class SearchListingsParametersInput(
  val listingType: Optional<SearchListingsType?> = Optional.Absent,
  val minBedrooms: Optional<Double?> = Optional.Absent,
  val maxBedrooms: Optional<Double?> = Optional.Absent,
  val minBathrooms: Optional<Double?> = Optional.Absent,
  val maxBathrooms: Optional<Double?> = Optional.Absent,
  val minCarspaces: Optional<Int?> = Optional.Absent,
  val maxCarspaces: Optional<Int?> = Optional.Absent,
  val minPrice: Optional<Int?> = Optional.Absent,
  val maxPrice: Optional<Int?> = Optional.Absent,
  val minLandArea: Optional<Int?> = Optional.Absent,
  val maxLandArea: Optional<Int?> = Optional.Absent,
  val landAreaUnit: Optional<AreaUnits?> = Optional.Absent,
  val page: Optional<Int?> = Optional.Absent,
  val pageSize: Optional<Int?> = Optional.Absent,
  val locationTerms: Optional<String?> = Optional.Absent,
  val newDevOnly: Optional<Boolean?> = Optional.Absent,
  val inspectionFrom: Optional<String?> = Optional.Absent,
  val inspectionTo: Optional<String?> = Optional.Absent,
  val auctionFrom: Optional<String?> = Optional.Absent,
  val auctionTo: Optional<String?> = Optional.Absent,
  val dateAvailableFrom: Optional<String?> = Optional.Absent,
  val dateAvailableTo: Optional<String?> = Optional.Absent,
  val locations: Optional<List<SearchListingsLocationInput>?> = Optional.Absent,
  val schoolCatchments: Optional<List<SearchListingsSchoolCatchmentInput>?> = Optional.Absent,
  val advertiserIds: Optional<List<Int>?> = Optional.Absent,
  val adIds: Optional<List<Int>?> = Optional.Absent,
  val excludeAdIds: Optional<List<Int>?> = Optional.Absent,
  val propertyTypes: Optional<List<SearchListingsPropertyType>?> = Optional.Absent,
  val highLevelPropertyTypes: Optional<List<SearchListingsHighLevelPropertyTypes>?> = Optional.Absent,
  val keywords: Optional<List<String>?> = Optional.Absent,
  val listingAttributes: Optional<List<SearchListingsAttribute>?> = Optional.Absent,
  val topspotKeywords: Optional<List<String>?> = Optional.Absent,
  val propertyFeatures: Optional<List<SearchListingsPropertyFeature>?> = Optional.Absent,
  val sort: Optional<SearchListingsSortInput?> = Optional.Absent,
  val ruralOnly: Optional<Boolean?> = Optional.Absent,
  val excludePriceWithheld: Optional<Boolean?> = Optional.Absent,
  val excludeDepositTaken: Optional<Boolean?> = Optional.Absent,
  val updatedSince: Optional<String?> = Optional.Absent,
  val listedSince: Optional<String?> = Optional.Absent,
  val propertyEstablishedType: Optional<SearchListingsPropertyEstablishedType?> = Optional.Absent,
  val customSort: Optional<SearchListingsCustomSortInput?> = Optional.Absent,
  val tags: Optional<List<SearchListingsTagInput>?> = Optional.Absent,
  val geoWindow: Optional<SearchListingsGeoWindowInput?> = Optional.Absent,
  val soldDateRange: Optional<SearchListingsSoldDateRange?> = Optional.Absent
)
