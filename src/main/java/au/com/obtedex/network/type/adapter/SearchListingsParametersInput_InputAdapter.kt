/*
 * Serializes SearchListingsParametersInput and the nested input types it holds (locations, school
 * catchments, custom sort, tags and geo windows) into request JSON. Each adapter's toJson writes
 * only name and value pairs into an object the caller has already opened. Nested objects are
 * wrapped in obj(), which opens and closes them, and lists are wrapped in list(), which writes a
 * JSON array and calls the element adapter once per item. Optional fields go through the shared
 * writeIfPresent extension at the end of the file. None of these adapters can read JSON, because
 * every fromJson throws.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.SearchListingsCustomSortInput
import au.com.obtedex.network.type.SearchListingsGeoPointInput
import au.com.obtedex.network.type.SearchListingsGeoWindowBoxInput
import au.com.obtedex.network.type.SearchListingsGeoWindowInput
import au.com.obtedex.network.type.SearchListingsGeoWindowPolygonInput
import au.com.obtedex.network.type.SearchListingsLocationInput
import au.com.obtedex.network.type.SearchListingsParametersInput
import au.com.obtedex.network.type.SearchListingsSchoolCatchmentInput
import au.com.obtedex.network.type.SearchListingsTagInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes only the fields that are present; an absent field is left out of the request, a present
 * null is sent as null.
 */
object SearchListingsParametersInput_InputAdapter : Adapter<SearchListingsParametersInput> {
  /**
   * Input objects only travel in requests, so being asked to parse one means the adapter is being
   * used the wrong way round; it throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsParametersInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Keys are written in the order of these calls. For example, a value with only minBedrooms =
   * Present(2.0) and page = Present(1) writes just those two keys, minBedrooms before page.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsParametersInput) {
    // listingType is an enum written through SearchListingsType_ResponseAdapter; when it is
    // Absent, nothing is written for it.
    writer.writeIfPresent("listingType", value.listingType, SearchListingsType_ResponseAdapter, customScalarAdapters)
    // Bedroom and bathroom bounds go through DoubleAdapter, so fractional counts such as 1.5 can
    // be sent, while car spaces, price and land area below use IntAdapter.
    writer.writeIfPresent("minBedrooms", value.minBedrooms, DoubleAdapter, customScalarAdapters)
    writer.writeIfPresent("maxBedrooms", value.maxBedrooms, DoubleAdapter, customScalarAdapters)
    writer.writeIfPresent("minBathrooms", value.minBathrooms, DoubleAdapter, customScalarAdapters)
    writer.writeIfPresent("maxBathrooms", value.maxBathrooms, DoubleAdapter, customScalarAdapters)
    writer.writeIfPresent("minCarspaces", value.minCarspaces, IntAdapter, customScalarAdapters)
    writer.writeIfPresent("maxCarspaces", value.maxCarspaces, IntAdapter, customScalarAdapters)
    // This adapter does not check that minPrice is at most maxPrice or that either is
    // non-negative; both values are sent as given.
    writer.writeIfPresent("minPrice", value.minPrice, IntAdapter, customScalarAdapters)
    writer.writeIfPresent("maxPrice", value.maxPrice, IntAdapter, customScalarAdapters)
    writer.writeIfPresent("minLandArea", value.minLandArea, IntAdapter, customScalarAdapters)
    writer.writeIfPresent("maxLandArea", value.maxLandArea, IntAdapter, customScalarAdapters)
    // landAreaUnit is independent of minLandArea and maxLandArea: each of the three is written
    // only when its own Optional is Present.
    writer.writeIfPresent("landAreaUnit", value.landAreaUnit, AreaUnits_ResponseAdapter, customScalarAdapters)
    // page and pageSize are sent as given; this adapter applies no paging defaults or bounds.
    writer.writeIfPresent("page", value.page, IntAdapter, customScalarAdapters)
    writer.writeIfPresent("pageSize", value.pageSize, IntAdapter, customScalarAdapters)
    writer.writeIfPresent("locationTerms", value.locationTerms, StringAdapter, customScalarAdapters)
    writer.writeIfPresent("newDevOnly", value.newDevOnly, BooleanAdapter, customScalarAdapters)
    // Date and time bounds such as inspectionFrom, auctionTo and dateAvailableFrom are plain
    // strings through StringAdapter, and their format is neither checked nor converted here.
    writer.writeIfPresent("inspectionFrom", value.inspectionFrom, StringAdapter, customScalarAdapters)
    writer.writeIfPresent("inspectionTo", value.inspectionTo, StringAdapter, customScalarAdapters)
    writer.writeIfPresent("auctionFrom", value.auctionFrom, StringAdapter, customScalarAdapters)
    writer.writeIfPresent("auctionTo", value.auctionTo, StringAdapter, customScalarAdapters)
    writer.writeIfPresent("dateAvailableFrom", value.dateAvailableFrom, StringAdapter, customScalarAdapters)
    writer.writeIfPresent("dateAvailableTo", value.dateAvailableTo, StringAdapter, customScalarAdapters)
    // list() writes a JSON array and obj() opens an object per element, so two locations produce
    // [{...},{...}], each holding only that location's present fields.
    writer.writeIfPresent("locations", value.locations, SearchListingsLocationInput_InputAdapter.obj().list(), customScalarAdapters)
    writer.writeIfPresent("schoolCatchments", value.schoolCatchments, SearchListingsSchoolCatchmentInput_InputAdapter.obj().list(), customScalarAdapters)
    // The ID lists go out as arrays of integers. A Present empty list writes an empty array, which
    // differs from Absent, which writes no key at all.
    writer.writeIfPresent("advertiserIds", value.advertiserIds, IntAdapter.list(), customScalarAdapters)
    writer.writeIfPresent("adIds", value.adIds, IntAdapter.list(), customScalarAdapters)
    writer.writeIfPresent("excludeAdIds", value.excludeAdIds, IntAdapter.list(), customScalarAdapters)
    // Enum lists such as propertyTypes write one value per element through the element adapter's
    // toJson.
    writer.writeIfPresent("propertyTypes", value.propertyTypes, SearchListingsPropertyType_ResponseAdapter.list(), customScalarAdapters)
    writer.writeIfPresent("highLevelPropertyTypes", value.highLevelPropertyTypes, SearchListingsHighLevelPropertyTypes_ResponseAdapter.list(), customScalarAdapters)
    writer.writeIfPresent("keywords", value.keywords, StringAdapter.list(), customScalarAdapters)
    writer.writeIfPresent("listingAttributes", value.listingAttributes, SearchListingsAttribute_ResponseAdapter.list(), customScalarAdapters)
    writer.writeIfPresent("topspotKeywords", value.topspotKeywords, StringAdapter.list(), customScalarAdapters)
    writer.writeIfPresent("propertyFeatures", value.propertyFeatures, SearchListingsPropertyFeature_ResponseAdapter.list(), customScalarAdapters)
    // sort and customSort are independent fields: when both are Present, both objects are written,
    // and this adapter does not choose between them.
    writer.writeIfPresent("sort", value.sort, SearchListingsSortInput_InputAdapter.obj(), customScalarAdapters)
    writer.writeIfPresent("ruralOnly", value.ruralOnly, BooleanAdapter, customScalarAdapters)
    writer.writeIfPresent("excludePriceWithheld", value.excludePriceWithheld, BooleanAdapter, customScalarAdapters)
    writer.writeIfPresent("excludeDepositTaken", value.excludeDepositTaken, BooleanAdapter, customScalarAdapters)
    writer.writeIfPresent("updatedSince", value.updatedSince, StringAdapter, customScalarAdapters)
    writer.writeIfPresent("listedSince", value.listedSince, StringAdapter, customScalarAdapters)
    writer.writeIfPresent("propertyEstablishedType", value.propertyEstablishedType, SearchListingsPropertyEstablishedType_ResponseAdapter, customScalarAdapters)
    writer.writeIfPresent("customSort", value.customSort, SearchListingsCustomSortInput_InputAdapter.obj(), customScalarAdapters)
    // tags is an array of objects built by SearchListingsTagInput_InputAdapter, which always
    // writes the tag key.
    writer.writeIfPresent("tags", value.tags, SearchListingsTagInput_InputAdapter.obj().list(), customScalarAdapters)
    // geoWindow is written as one nested object whose box and polygon parts are each optional.
    writer.writeIfPresent("geoWindow", value.geoWindow, SearchListingsGeoWindowInput_InputAdapter.obj(), customScalarAdapters)
    // soldDateRange is written by SearchListingsSoldDateRange_ResponseAdapter directly, with no
    // obj() wrapper around it.
    writer.writeIfPresent("soldDateRange", value.soldDateRange, SearchListingsSoldDateRange_ResponseAdapter, customScalarAdapters)
  }
}

/**
 * Writes one entry of the locations array; every field is optional, so a location with nothing
 * Present becomes an empty object {} once obj() wraps it.
 */
object SearchListingsLocationInput_InputAdapter : Adapter<SearchListingsLocationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsLocationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsLocationInput) {
    // state goes through States_ResponseAdapter, while region, area, suburb and postcode are plain
    // strings.
    writer.writeIfPresent("state", value.state, States_ResponseAdapter, customScalarAdapters)
    writer.writeIfPresent("region", value.region, StringAdapter, customScalarAdapters)
    writer.writeIfPresent("area", value.area, StringAdapter, customScalarAdapters)
    writer.writeIfPresent("suburb", value.suburb, StringAdapter, customScalarAdapters)
    writer.writeIfPresent("postcode", value.postcode, StringAdapter, customScalarAdapters)
    // includeSurroundingSuburbs and surroundingRadiusInMeters are written independently, so a
    // radius is sent even when the flag is Absent or false.
    writer.writeIfPresent("includeSurroundingSuburbs", value.includeSurroundingSuburbs, BooleanAdapter, customScalarAdapters)
    writer.writeIfPresent("surroundingRadiusInMeters", value.surroundingRadiusInMeters, IntAdapter, customScalarAdapters)
    writer.writeIfPresent("definesPostcodeOnly", value.definesPostcodeOnly, BooleanAdapter, customScalarAdapters)
  }
}

/**
 * Writes one element of the schoolCatchments array; all four fields are optional and are written
 * only when Present.
 */
object SearchListingsSchoolCatchmentInput_InputAdapter : Adapter<SearchListingsSchoolCatchmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsSchoolCatchmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsSchoolCatchmentInput) {
    writer.writeIfPresent("name", value.name, StringAdapter, customScalarAdapters)
    writer.writeIfPresent("state", value.state, StringAdapter, customScalarAdapters)
    writer.writeIfPresent("postcode", value.postcode, StringAdapter, customScalarAdapters)
    // id is an integer written through IntAdapter, while state and postcode here are plain strings
    // rather than enums.
    writer.writeIfPresent("id", value.id, IntAdapter, customScalarAdapters)
  }
}

/**
 * Writes the customSort object: an optional array of sort elements and an optional
 * boostPrimarySuburbs flag.
 */
object SearchListingsCustomSortInput_InputAdapter : Adapter<SearchListingsCustomSortInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsCustomSortInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsCustomSortInput) {
    writer.writeIfPresent("elements", value.elements, SearchListingsCustomSortElementInput_InputAdapter.obj().list(), customScalarAdapters)
    writer.writeIfPresent("boostPrimarySuburbs", value.boostPrimarySuburbs, BooleanAdapter, customScalarAdapters)
  }
}

/**
 * Writes one custom sort element; sortKey is always written, and direction only when it is
 * Present.
 */
object SearchListingsCustomSortElementInput_InputAdapter : Adapter<au.com.obtedex.network.type.SearchListingsCustomSortElementInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.type.SearchListingsCustomSortElementInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.type.SearchListingsCustomSortElementInput) {
    writer.name("sortKey")
    // sortKey is passed straight to SearchListingsSortKey_ResponseAdapter, without nullable() or
    // present(), so this key appears in every element.
    SearchListingsSortKey_ResponseAdapter.toJson(writer, customScalarAdapters, value.sortKey)
    writer.writeIfPresent("direction", value.direction, SearchListingsSortDirection_ResponseAdapter, customScalarAdapters)
  }
}

/**
 * Writes one tag entry: the tag key appears in every entry whether or not it is null, and criteria
 * appears only when Present.
 */
object SearchListingsTagInput_InputAdapter : Adapter<SearchListingsTagInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsTagInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsTagInput) {
    writer.name("tag")
    // nullable() writes JSON null when getTag() returns null, so the tag key is never left out.
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.getTag())
    val criteria = value.getCriteria()
    // criteria is unwrapped here by hand, and criteria.value is passed straight to
    // SearchListingsTagCriteria_ResponseAdapter.
    if (criteria is Optional.Present) {
      writer.name("criteria")
      SearchListingsTagCriteria_ResponseAdapter.toJson(writer, customScalarAdapters, criteria.value)
    }
  }
}

/**
 * Writes the geoWindow object; box and polygon are each written only when Present, and when both
 * are Present, both appear.
 */
object SearchListingsGeoWindowInput_InputAdapter : Adapter<SearchListingsGeoWindowInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsGeoWindowInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsGeoWindowInput) {
    writer.writeIfPresent("box", value.box, SearchListingsGeoWindowBoxInput_InputAdapter.obj(), customScalarAdapters)
    writer.writeIfPresent("polygon", value.polygon, SearchListingsGeoWindowPolygonInput_InputAdapter.obj(), customScalarAdapters)
  }
}

/**
 * Writes a rectangle as two required corner points, topLeft then bottomRight, each as a nested
 * object holding lat and lon.
 */
object SearchListingsGeoWindowBoxInput_InputAdapter : Adapter<SearchListingsGeoWindowBoxInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsGeoWindowBoxInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsGeoWindowBoxInput) {
    writer.name("topLeft")
    // obj() is needed because SearchListingsGeoPointInput_InputAdapter writes only names and
    // values; obj() opens and closes the point's object.
    SearchListingsGeoPointInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.topLeft)
    writer.name("bottomRight")
    SearchListingsGeoPointInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.bottomRight)
  }
}

/**
 * Writes a polygon as the paths array of points; the array is always written, so an empty list
 * gives "paths": [].
 */
object SearchListingsGeoWindowPolygonInput_InputAdapter : Adapter<SearchListingsGeoWindowPolygonInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsGeoWindowPolygonInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsGeoWindowPolygonInput) {
    writer.name("paths")
    SearchListingsGeoPointInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.paths)
  }
}

/**
 * Writes one point's lat and lon as doubles, both always present and with no range check. For
 * example, lat = -33.86 and lon = 151.2 write the keys lat and lon, in that order, with those
 * numbers.
 */
object SearchListingsGeoPointInput_InputAdapter : Adapter<SearchListingsGeoPointInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsGeoPointInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsGeoPointInput) {
    writer.name("lat")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
    writer.name("lon")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
  }
}

/** Writes name and value when the value is present; an absent value writes nothing. */
internal fun <T : Any> JsonWriter.writeIfPresent(name: String, value: Optional<T?>, adapter: Adapter<T>, customScalarAdapters: CustomScalarAdapters) {
  // The name is written only inside this branch, so an Absent value never leaves a key without a
  // value.
  if (value is Optional.Present) {
    name(name)
    // nullable() turns a Present null into JSON null, present() unwraps the Optional, and adapter
    // writes a real value. For example, Optional.Present(null) for maxPrice writes "maxPrice":
    // null, while Optional.Present(500000) writes "maxPrice": 500000. The wrapper adapters are
    // built anew on every call.
    adapter.nullable().present().toJson(this, customScalarAdapters, value)
  }
}
