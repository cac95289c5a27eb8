/*
 * Reads and writes SearchRequestFragment and each of its nested types as JSON through Apollo, with
 * one Adapter object per Kotlin type. Each fromJson walks the keys of an already-opened object
 * with selectName, keeps each value in a local var, and builds the data class once no more known
 * keys come. Each toJson writes every field name and value in a fixed order and does not open or
 * close the object itself. Nested objects go through obj(), which adds the begin and end object
 * calls around the inner adapter, so the top-level adapter depends on its caller for that. The
 * only state the adapters hold is their constant name lists.
 */
package au.com.obtedex.network.fragment

import au.com.obtedex.network.type.AreaUnits
import au.com.obtedex.network.type.SearchListingsAttribute
import au.com.obtedex.network.type.SearchListingsHighLevelPropertyTypes
import au.com.obtedex.network.type.SearchListingsPropertyFeature
import au.com.obtedex.network.type.SearchListingsScheduleDateRange
import au.com.obtedex.network.type.SearchListingsSoldDateRange
import au.com.obtedex.network.type.SearchListingsSortDirection
import au.com.obtedex.network.type.SearchListingsSortKey
import au.com.obtedex.network.type.SearchListingsType
import au.com.obtedex.network.type.States
import au.com.obtedex.network.type.adapter.AreaUnits_ResponseAdapter
import au.com.obtedex.network.type.adapter.SearchListingsAttribute_ResponseAdapter
import au.com.obtedex.network.type.adapter.SearchListingsHighLevelPropertyTypes_ResponseAdapter
import au.com.obtedex.network.type.adapter.SearchListingsPropertyFeature_ResponseAdapter
import au.com.obtedex.network.type.adapter.SearchListingsScheduleDateRange_ResponseAdapter
import au.com.obtedex.network.type.adapter.SearchListingsSoldDateRange_ResponseAdapter
import au.com.obtedex.network.type.adapter.SearchListingsSortDirection_ResponseAdapter
import au.com.obtedex.network.type.adapter.SearchListingsSortKey_ResponseAdapter
import au.com.obtedex.network.type.adapter.SearchListingsType_ResponseAdapter
import au.com.obtedex.network.type.adapter.States_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Converts a SearchRequestFragment (the parameters of a saved or recent search) to and from JSON.
 */
public object SearchRequestFragmentImpl_ResponseAdapter {
  /**
   * Covers all 25 fields in both directions. When a field is added or removed, RESPONSE_NAMES, the
   * when branches, the constructor call and the toJson writes must all change together.
   */
  public object SearchRequestFragment : Adapter<au.com.obtedex.network.fragment.SearchRequestFragment> {
    /**
     * The key list passed to selectName, where a key's position is its branch number in fromJson.
     * For example, "minPrice" sits at index 7, so its value lands in the 7 -> _minPrice branch.
     * Inserting a name anywhere except the end shifts every later index and sends values to the
     * wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("listingType", "minBedrooms", "maxBedrooms", "minBathrooms", "maxBathrooms", "minCarspaces", "maxCarspaces", "minPrice", "maxPrice", "minLandArea", "maxLandArea", "landAreaUnit", "locations", "schoolCatchments", "highLevelPropertyTypes", "keywords", "listingAttributes", "propertyFeatures", "sort", "excludeDepositTaken", "excludePriceWithheld", "geoWindow", "soldDateRange", "inspectionSchedule", "auctionSchedule")

    /**
     * Every local starts as null, so a key that never appears leaves its property null. No field
     * of this type is required, so no missingField check is made at the end.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SearchRequestFragment {
      var _listingType: SearchListingsType? = null
      var _minBedrooms: Double? = null
      var _maxBedrooms: Double? = null
      var _minBathrooms: Double? = null
      var _maxBathrooms: Double? = null
      var _minCarspaces: Int? = null
      var _maxCarspaces: Int? = null
      var _minPrice: Int? = null
      var _maxPrice: Int? = null
      var _minLandArea: Int? = null
      var _maxLandArea: Int? = null
      var _landAreaUnit: AreaUnits? = null
      var _locations: List<au.com.obtedex.network.fragment.SearchRequestFragment.Location>? = null
      var _schoolCatchments: List<au.com.obtedex.network.fragment.SearchRequestFragment.SchoolCatchment>? = null
      var _highLevelPropertyTypes: List<SearchListingsHighLevelPropertyTypes>? = null
      var _keywords: List<String>? = null
      var _listingAttributes: List<SearchListingsAttribute>? = null
      var _propertyFeatures: List<SearchListingsPropertyFeature>? = null
      var _sort: au.com.obtedex.network.fragment.SearchRequestFragment.Sort? = null
      var _excludeDepositTaken: Boolean? = null
      var _excludePriceWithheld: Boolean? = null
      var _geoWindow: au.com.obtedex.network.fragment.SearchRequestFragment.GeoWindow? = null
      var _soldDateRange: SearchListingsSoldDateRange? = null
      var _inspectionSchedule: SearchListingsScheduleDateRange? = null
      var _auctionSchedule: SearchListingsScheduleDateRange? = null
      // The loop runs until selectName gives something outside 0..24, which the else branch turns
      // into the end of the read. When a key appears twice, the later value wins, because each
      // branch simply reassigns its var.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Enum fields go through the enum's own adapter wrapped in nullable(), so a JSON null
          // gives null rather than being parsed as an enum value.
          0 -> _listingType = SearchListingsType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Bedroom and bathroom bounds are read as doubles, while carspace, price and land-area
          // bounds below are read as ints, each matching its property type.
          1 -> _minBedrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _maxBedrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _minBathrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _maxBathrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _minCarspaces = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _maxCarspaces = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _minPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _maxPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _minLandArea = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _maxLandArea = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _landAreaUnit = AreaUnits_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Read the chain from right to left. nullable() lets the whole list be null, list()
          // reads the array entry by entry, and obj() opens and closes each entry's object around
          // Location.fromJson. The entries are not nullable, so an array entry must be an object.
          12 -> _locations = Location.obj().list().nullable().fromJson(reader, customScalarAdapters)
          13 -> _schoolCatchments = SchoolCatchment.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // Enum and string lists apply list() straight to the element adapter, with no obj(),
          // because each element is a single value, not an object.
          14 -> _highLevelPropertyTypes = SearchListingsHighLevelPropertyTypes_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          15 -> _keywords = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          16 -> _listingAttributes = SearchListingsAttribute_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          17 -> _propertyFeatures = SearchListingsPropertyFeature_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // Sort is one nested object rather than an array, so it uses obj() without list().
          18 -> _sort = Sort.obj().nullable().fromJson(reader, customScalarAdapters)
          19 -> _excludeDepositTaken = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          20 -> _excludePriceWithheld = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          21 -> _geoWindow = GeoWindow.obj().nullable().fromJson(reader, customScalarAdapters)
          22 -> _soldDateRange = SearchListingsSoldDateRange_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          23 -> _inspectionSchedule = SearchListingsScheduleDateRange_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          24 -> _auctionSchedule = SearchListingsScheduleDateRange_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each local is passed on unchanged. No cross-field check happens here, such as a minimum
      // not exceeding its maximum, or a land-area bound coming with a unit.
      return au.com.obtedex.network.fragment.SearchRequestFragment(
        listingType = _listingType,
        minBedrooms = _minBedrooms,
        maxBedrooms = _maxBedrooms,
        minBathrooms = _minBathrooms,
        maxBathrooms = _maxBathrooms,
        minCarspaces = _minCarspaces,
        maxCarspaces = _maxCarspaces,
        minPrice = _minPrice,
        maxPrice = _maxPrice,
        minLandArea = _minLandArea,
        maxLandArea = _maxLandArea,
        landAreaUnit = _landAreaUnit,
        locations = _locations,
        schoolCatchments = _schoolCatchments,
        highLevelPropertyTypes = _highLevelPropertyTypes,
        keywords = _keywords,
        listingAttributes = _listingAttributes,
        propertyFeatures = _propertyFeatures,
        sort = _sort,
        excludeDepositTaken = _excludeDepositTaken,
        excludePriceWithheld = _excludePriceWithheld,
        geoWindow = _geoWindow,
        soldDateRange = _soldDateRange,
        inspectionSchedule = _inspectionSchedule,
        auctionSchedule = _auctionSchedule
      )
    }

    /**
     * Writes all 25 name and value pairs in RESPONSE_NAMES order, nulls included. A key that was
     * absent on read is therefore written back as an explicit null. The function never begins or
     * ends the object itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SearchRequestFragment) {
      // Each name call must be followed by exactly one value write. Dropping or reordering a value
      // would attach it to the wrong key.
      writer.name("listingType")
      SearchListingsType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.listingType)
      writer.name("minBedrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.minBedrooms)
      writer.name("maxBedrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxBedrooms)
      writer.name("minBathrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.minBathrooms)
      writer.name("maxBathrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxBathrooms)
      writer.name("minCarspaces")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minCarspaces)
      writer.name("maxCarspaces")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxCarspaces)
      writer.name("minPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minPrice)
      writer.name("maxPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxPrice)
      writer.name("minLandArea")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minLandArea)
      writer.name("maxLandArea")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxLandArea)
      writer.name("landAreaUnit")
      AreaUnits_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.landAreaUnit)
      writer.name("locations")
      // Mirrors the read path: a null list is written as null, and otherwise the list becomes an
      // array with each Location in its own object.
      Location.obj().list().nullable().toJson(writer, customScalarAdapters, value.locations)
      writer.name("schoolCatchments")
      SchoolCatchment.obj().list().nullable().toJson(writer, customScalarAdapters, value.schoolCatchments)
      writer.name("highLevelPropertyTypes")
      SearchListingsHighLevelPropertyTypes_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.highLevelPropertyTypes)
      writer.name("keywords")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.keywords)
      writer.name("listingAttributes")
      SearchListingsAttribute_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.listingAttributes)
      writer.name("propertyFeatures")
      SearchListingsPropertyFeature_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.propertyFeatures)
      writer.name("sort")
      Sort.obj().nullable().toJson(writer, customScalarAdapters, value.sort)
      writer.name("excludeDepositTaken")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.excludeDepositTaken)
      writer.name("excludePriceWithheld")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.excludePriceWithheld)
      writer.name("geoWindow")
      GeoWindow.obj().nullable().toJson(writer, customScalarAdapters, value.geoWindow)
      writer.name("soldDateRange")
      SearchListingsSoldDateRange_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.soldDateRange)
      writer.name("inspectionSchedule")
      SearchListingsScheduleDateRange_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.inspectionSchedule)
      writer.name("auctionSchedule")
      SearchListingsScheduleDateRange_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.auctionSchedule)
    }
  }

  /**
   * Handles the inside of one locations entry. The top-level adapter reaches it through
   * Location.obj(), which supplies the object's braces.
   */
  public object Location : Adapter<au.com.obtedex.network.fragment.SearchRequestFragment.Location> {
    private val RESPONSE_NAMES: List<String> = listOf("state", "region", "area", "suburb", "postcode", "includeSurroundingSuburbs")

    /**
     * All six fields are optional, so an empty object yields a Location with every property null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SearchRequestFragment.Location {
      var _state: States? = null
      var _region: String? = null
      var _area: String? = null
      var _suburb: String? = null
      var _postcode: String? = null
      var _includeSurroundingSuburbs: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only state is parsed as an enum. Region, area, suburb and postcode stay raw strings,
          // so a postcode is kept as text with any leading zeros intact.
          0 -> _state = States_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _region = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _area = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _suburb = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _includeSurroundingSuburbs = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return au.com.obtedex.network.fragment.SearchRequestFragment.Location(
        state = _state,
        region = _region,
        area = _area,
        suburb = _suburb,
        postcode = _postcode,
        includeSurroundingSuburbs = _includeSurroundingSuburbs
      )
    }

    /**
     * Writes all six keys in RESPONSE_NAMES order, including null values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SearchRequestFragment.Location) {
      writer.name("state")
      States_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.state)
      writer.name("region")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.region)
      writer.name("area")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.area)
      writer.name("suburb")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suburb)
      writer.name("postcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)
      writer.name("includeSurroundingSuburbs")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.includeSurroundingSuburbs)
    }
  }

  /**
   * Reads state with NullableStringAdapter rather than States_ResponseAdapter, so any text, or
   * null, is accepted for it.
   */
  public object SchoolCatchment : Adapter<au.com.obtedex.network.fragment.SearchRequestFragment.SchoolCatchment> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "state", "postcode", "id")

    /**
     * Every field is nullable, so a missing key gives null and never fails the read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SearchRequestFragment.SchoolCatchment {
      var _name: String? = null
      var _state: String? = null
      var _postcode: String? = null
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return au.com.obtedex.network.fragment.SearchRequestFragment.SchoolCatchment(
        name = _name,
        state = _state,
        postcode = _postcode,
        id = _id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SearchRequestFragment.SchoolCatchment) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("postcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Both parts are optional enums, so a sort object that holds only sortKey yields a Sort whose
   * direction is null.
   */
  public object Sort : Adapter<au.com.obtedex.network.fragment.SearchRequestFragment.Sort> {
    private val RESPONSE_NAMES: List<String> = listOf("sortKey", "direction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SearchRequestFragment.Sort {
      var _sortKey: SearchListingsSortKey? = null
      var _direction: SearchListingsSortDirection? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sortKey = SearchListingsSortKey_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _direction = SearchListingsSortDirection_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return au.com.obtedex.network.fragment.SearchRequestFragment.Sort(
        sortKey = _sortKey,
        direction = _direction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SearchRequestFragment.Sort) {
      writer.name("sortKey")
      SearchListingsSortKey_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.sortKey)
      writer.name("direction")
      SearchListingsSortDirection_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.direction)
    }
  }

  /**
   * Passes to Box and Polygon through obj().nullable(), so either shape may be null or absent
   * without failing the window.
   */
  public object GeoWindow : Adapter<au.com.obtedex.network.fragment.SearchRequestFragment.GeoWindow> {
    private val RESPONSE_NAMES: List<String> = listOf("box", "polygon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SearchRequestFragment.GeoWindow {
      var _box: au.com.obtedex.network.fragment.SearchRequestFragment.Box? = null
      var _polygon: au.com.obtedex.network.fragment.SearchRequestFragment.Polygon? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _box = Box.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _polygon = Polygon.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return au.com.obtedex.network.fragment.SearchRequestFragment.GeoWindow(
        box = _box,
        polygon = _polygon
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SearchRequestFragment.GeoWindow) {
      writer.name("box")
      Box.obj().nullable().toJson(writer, customScalarAdapters, value.box)
      writer.name("polygon")
      Polygon.obj().nullable().toJson(writer, customScalarAdapters, value.polygon)
    }
  }

  /**
   * Unlike the adapters above, the corners use obj() without nullable(), so a corner given as JSON
   * null fails in the object reader rather than becoming null.
   */
  public object Box : Adapter<au.com.obtedex.network.fragment.SearchRequestFragment.Box> {
    private val RESPONSE_NAMES: List<String> = listOf("topLeft", "bottomRight")

    /**
     * The locals are nullable only to record whether each key was seen. At construction, a corner
     * that never appeared makes missingField throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SearchRequestFragment.Box {
      var _topLeft: au.com.obtedex.network.fragment.SearchRequestFragment.TopLeft? = null
      var _bottomRight: au.com.obtedex.network.fragment.SearchRequestFragment.BottomRight? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _topLeft = TopLeft.obj().fromJson(reader, customScalarAdapters)
          1 -> _bottomRight = BottomRight.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are evaluated in order. A box holding only topLeft passes the first check and
      // throws at bottomRight, so no Box with a missing corner is ever built.
      return au.com.obtedex.network.fragment.SearchRequestFragment.Box(
        topLeft = _topLeft ?: missingField(reader, "topLeft"),
        bottomRight = _bottomRight ?: missingField(reader, "bottomRight")
      )
    }

    /**
     * Writes both corners without null checks, since the Box type always holds them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SearchRequestFragment.Box) {
      writer.name("topLeft")
      TopLeft.obj().toJson(writer, customScalarAdapters, value.topLeft)
      writer.name("bottomRight")
      BottomRight.obj().toJson(writer, customScalarAdapters, value.bottomRight)
    }
  }

  /**
   * Coordinates use the non-null DoubleAdapter rather than NullableDoubleAdapter, and a key that
   * never appears makes missingField throw. Both latitude and longitude must therefore be present.
   */
  public object TopLeft : Adapter<au.com.obtedex.network.fragment.SearchRequestFragment.TopLeft> {
    private val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    /**
     * When both keys are absent, latitude is checked first, so the failure names latitude.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SearchRequestFragment.TopLeft {
      var _latitude: Double? = null
      var _longitude: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return au.com.obtedex.network.fragment.SearchRequestFragment.TopLeft(
        latitude = _latitude ?: missingField(reader, "latitude"),
        longitude = _longitude ?: missingField(reader, "longitude")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SearchRequestFragment.TopLeft) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * Repeats TopLeft's logic with its own names list because it builds the distinct BottomRight
   * type. A change to how one corner is read has to be made in both adapters.
   */
  public object BottomRight : Adapter<au.com.obtedex.network.fragment.SearchRequestFragment.BottomRight> {
    private val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SearchRequestFragment.BottomRight {
      var _latitude: Double? = null
      var _longitude: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return au.com.obtedex.network.fragment.SearchRequestFragment.BottomRight(
        latitude = _latitude ?: missingField(reader, "latitude"),
        longitude = _longitude ?: missingField(reader, "longitude")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SearchRequestFragment.BottomRight) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * Points form a nullable list of non-null Point objects. An empty array yields an empty list,
   * while null or a missing key yields null.
   */
  public object Polygon : Adapter<au.com.obtedex.network.fragment.SearchRequestFragment.Polygon> {
    private val RESPONSE_NAMES: List<String> = listOf("points")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SearchRequestFragment.Polygon {
      var _points: List<au.com.obtedex.network.fragment.SearchRequestFragment.Point>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element goes through Point.obj(), so every point must be an object that holds
          // both coordinates.
          0 -> _points = Point.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return au.com.obtedex.network.fragment.SearchRequestFragment.Polygon(
        points = _points
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SearchRequestFragment.Polygon) {
      writer.name("points")
      Point.obj().list().nullable().toJson(writer, customScalarAdapters, value.points)
    }
  }

  /**
   * Follows the same rules as the corner adapters, with both coordinates required. One bad point
   * fails the whole Polygon, and through it the GeoWindow and the fragment.
   */
  public object Point : Adapter<au.com.obtedex.network.fragment.SearchRequestFragment.Point> {
    private val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SearchRequestFragment.Point {
      var _latitude: Double? = null
      var _longitude: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return au.com.obtedex.network.fragment.SearchRequestFragment.Point(
        latitude = _latitude ?: missingField(reader, "latitude"),
        longitude = _longitude ?: missingField(reader, "longitude")
      )
    }

    /**
     * Writes latitude and then longitude, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SearchRequestFragment.Point) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }
}
