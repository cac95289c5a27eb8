/*
 * Converts the JSON response of the property-profile GraphQL query to and from the
 * GetPropertyProfileQuery model classes, with one adapter object for each selected type. Parsing
 * starts at Data.fromJson and goes down through propertyByPropertySlug into the address,
 * valuation, listings, media, timeline and locationProfile adapters. Each adapter reads its own
 * object's keys into local variables and then calls the model constructor. Nested objects are
 * wrapped with obj(), and optional values and arrays with nullable() and list(), so the wrapper
 * chain on each line matches the model's Kotlin type. Required fields are checked after each read
 * loop, and toJson walks the same tree writing keys in list order, nulls included; Medium writes
 * its Image part only when one is present. Media elements are the one case read twice: the reader
 * is rewound so the Image adapter can see the whole element.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.GetPropertyProfileQuery
import au.com.obtedex.network.type.ListingMode
import au.com.obtedex.network.type.ListingStatus
import au.com.obtedex.network.type.MarketStatus
import au.com.obtedex.network.type.MediaCategory
import au.com.obtedex.network.type.PropertyTimelineEventCategories
import au.com.obtedex.network.type.States
import au.com.obtedex.network.type.adapter.ListingMode_ResponseAdapter
import au.com.obtedex.network.type.adapter.ListingStatus_ResponseAdapter
import au.com.obtedex.network.type.adapter.MarketStatus_ResponseAdapter
import au.com.obtedex.network.type.adapter.MediaCategory_ResponseAdapter
import au.com.obtedex.network.type.adapter.PropertyTimelineEventCategories_ResponseAdapter
import au.com.obtedex.network.type.adapter.States_ResponseAdapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Silences naming and style warnings raised by identifiers such as __typename, the underscores in
 * the object names and the fully qualified library references used throughout the adapters below.
 */
@Suppress("NAME_SHADOWING", "UnusedImport", "ClassName", "REDUNDANT_PROJECTION",
    "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "CanBeVal", "PropertyName", "EnumEntryName", "ClassName", "FunctionName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName")
/**
 * Groups one stateless Adapter object per selected type; each object keeps only its RESPONSE_NAMES
 * list, and Data reaches every other adapter only through PropertyByPropertySlug.
 */
object GetPropertyProfileQuery_ResponseAdapter {
  /**
   * @see GetPropertyProfileQuery.Data
   */
  object Data : com.apollographql.apollo.api.Adapter<GetPropertyProfileQuery.Data> {
    /**
     * Root of the response: the single key "propertyByPropertySlug" sits at index 0, which is the
     * value the when branch in fromJson matches on.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "propertyByPropertySlug",
    )
    
    /**
     * Reads the top-level fields in any order; propertyByPropertySlug has no required-field check,
     * so an absent key and an explicit JSON null both give a Data whose property is null.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetPropertyProfileQuery.Data {
      var propertyByPropertySlug: GetPropertyProfileQuery.PropertyByPropertySlug? = null

      while (true) {
        // selectName matches the next key against RESPONSE_NAMES and returns its position; any
        // result outside the listed indices ends the loop, so each branch index must stay equal to
        // that key's position in the list.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around PropertyByPropertySlug.fromJson, and
          // nullable() turns a JSON null into null before that adapter is reached.
          0 -> propertyByPropertySlug = PropertyByPropertySlug.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPropertyProfileQuery.Data(
        propertyByPropertySlug,
      )
    }

    /**
     * Writes only the name and value, not the surrounding braces, so the caller must already have
     * opened the root object.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: GetPropertyProfileQuery.Data) {
      writer.name("propertyByPropertySlug")
      // nullable() writes JSON null for a null property; otherwise obj() wraps
      // PropertyByPropertySlug.toJson in a nested object.
      PropertyByPropertySlug.obj().nullable().toJson(writer, customScalarAdapters, value.propertyByPropertySlug)
    }
  }

  /**
   * @see GetPropertyProfileQuery.PropertyByPropertySlug
   */
  object PropertyByPropertySlug : com.apollographql.apollo.api.Adapter<GetPropertyProfileQuery.PropertyByPropertySlug> {
    /**
     * Seventeen selected keys; the when branches in fromJson use 0 for "__typename" through 16 for
     * "locationProfile", so inserting a key here shifts every later index.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "propertyId",
        "hpgSlug",
        "bathrooms",
        "bedrooms",
        "parkingSpaces",
        "marketStatus",
        "type",
        "internalArea",
        "landArea",
        "address",
        "valuation",
        "listings",
        "media",
        "timeline",
        "locationProfile",
    )
    
    /**
     * Each field starts as null and is overwritten whenever its key is read, so a repeated key
     * keeps its last value and a key never sent stays null; only __typename and id are then
     * required.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetPropertyProfileQuery.PropertyByPropertySlug {
      var __typename: String? = null
      var id: String? = null
      var propertyId: String? = null
      var hpgSlug: String? = null
      var bathrooms: Int? = null
      var bedrooms: Int? = null
      var parkingSpaces: Int? = null
      var marketStatus: MarketStatus? = null
      var type: String? = null
      var internalArea: Double? = null
      var landArea: Double? = null
      var address: GetPropertyProfileQuery.Address? = null
      var valuation: GetPropertyProfileQuery.Valuation? = null
      var listings: List<GetPropertyProfileQuery.Listing?>? = null
      var media: List<GetPropertyProfileQuery.Medium?>? = null
      var timeline: List<GetPropertyProfileQuery.Timeline?>? = null
      var locationProfile: GetPropertyProfileQuery.LocationProfile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is used for the two required fields; unlike NullableStringAdapter it has
          // no null path, so a JSON null here is rejected by the adapter itself rather than
          // reaching the check below.
          0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          // From here on the scalars use the Nullable adapters, so each of these keys may be
          // absent or null without failing the parse.
          2 -> propertyId = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> hpgSlug = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> bathrooms = com.apollographql.apollo.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> bedrooms = com.apollographql.apollo.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> parkingSpaces = com.apollographql.apollo.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter sits behind nullable(), so a JSON null becomes a null MarketStatus
          // without the enum adapter seeing it.
          7 -> marketStatus = MarketStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> type = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both areas are Doubles, so a fractional value such as 612.5 is kept rather than
          // rounded.
          9 -> internalArea = com.apollographql.apollo.api.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> landArea = com.apollographql.apollo.api.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Single nested objects use obj().nullable(); the result stays null both when the key is
          // missing and when its value is JSON null.
          11 -> address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> valuation = Valuation.obj().nullable().fromJson(reader, customScalarAdapters)
          // Read as a nullable list of nullable elements, matching List<Listing?>?: the outer
          // nullable() handles a null array, list() walks it, and the inner nullable() lets single
          // entries be null, so [null, {...}] gives a two-element list whose first entry is null.
          13 -> listings = Listing.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) differs from the other nested objects: it buffers each media element so that
          // Medium.fromJson can rewind the reader and parse the same element a second time as an
          // Image.
          14 -> media = Medium.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          15 -> timeline = Timeline.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          16 -> locationProfile = LocationProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, naming the absent field, so the constructor below is reached only
      // when both __typename and id were read.
      if(__typename == null) {
        com.apollographql.apollo.api.missingField(reader, "__typename")
      }

      if(id == null) {
        com.apollographql.apollo.api.missingField(reader, "id")
      }

      // Arguments are positional and follow RESPONSE_NAMES order; they must match the
      // constructor's parameter order, not the order keys arrived in the JSON.
      return GetPropertyProfileQuery.PropertyByPropertySlug(
        __typename,
        id,
        propertyId,
        hpgSlug,
        bathrooms,
        bedrooms,
        parkingSpaces,
        marketStatus,
        type,
        internalArea,
        landArea,
        address,
        valuation,
        listings,
        media,
        timeline,
        locationProfile,
      )
    }

    /**
     * Emits all seventeen keys in RESPONSE_NAMES order, null values included, without opening or
     * closing the object; the obj() wrapper around this adapter supplies the braces.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: GetPropertyProfileQuery.PropertyByPropertySlug) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("propertyId")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.propertyId)

      writer.name("hpgSlug")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.hpgSlug)

      writer.name("bathrooms")
      com.apollographql.apollo.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathrooms)

      writer.name("bedrooms")
      com.apollographql.apollo.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.bedrooms)

      writer.name("parkingSpaces")
      com.apollographql.apollo.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.parkingSpaces)

      writer.name("marketStatus")
      MarketStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.marketStatus)

      writer.name("type")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("internalArea")
      com.apollographql.apollo.api.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.internalArea)

      writer.name("landArea")
      com.apollographql.apollo.api.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.landArea)

      writer.name("address")
      // Nested objects are written through the same obj().nullable() chain that read them, so a
      // null address becomes JSON null and a present one becomes a nested object.
      Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)

      writer.name("valuation")
      Valuation.obj().nullable().toJson(writer, customScalarAdapters, value.valuation)

      writer.name("listings")
      Listing.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.listings)

      writer.name("media")
      // Each media element is written by Medium.toJson, which adds the Image fields only when that
      // element's onImage is set.
      Medium.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.media)

      writer.name("timeline")
      Timeline.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.timeline)

      writer.name("locationProfile")
      LocationProfile.obj().nullable().toJson(writer, customScalarAdapters, value.locationProfile)
    }
  }

  /**
   * @see GetPropertyProfileQuery.Address
   */
  object Address : com.apollographql.apollo.api.Adapter<GetPropertyProfileQuery.Address> {
    /**
     * Ten keys indexed 0 to 9; only __typename is mandatory, and every address part may be absent
     * or null.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "displayAddress",
        "street",
        "streetName",
        "streetNumber",
        "streetType",
        "state",
        "postcode",
        "suburbName",
        "unitNumber",
    )
    
    /**
     * Reads a nested address in any key order; number-like parts such as streetNumber, unitNumber
     * and postcode are kept as strings, so leading zeros survive.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetPropertyProfileQuery.Address {
      var __typename: String? = null
      var displayAddress: String? = null
      var street: String? = null
      var streetName: String? = null
      var streetNumber: String? = null
      var streetType: String? = null
      var state: States? = null
      var postcode: String? = null
      var suburbName: String? = null
      var unitNumber: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayAddress = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> street = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> streetName = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> streetNumber = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> streetType = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // state is the only address field decoded through an enum adapter, with nullable()
          // handling a JSON null before the States adapter is reached.
          6 -> state = States_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> postcode = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> suburbName = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> unitNumber = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is enforced; an address with every other key missing still builds, with
      // nine null fields.
      if(__typename == null) {
        com.apollographql.apollo.api.missingField(reader, "__typename")
      }

      return GetPropertyProfileQuery.Address(
        __typename,
        displayAddress,
        street,
        streetName,
        streetNumber,
        streetType,
        state,
        postcode,
        suburbName,
        unitNumber,
      )
    }

    /**
     * Writes the ten address keys in list order, emitting JSON null for absent parts so the output
     * always has the same set of keys.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: GetPropertyProfileQuery.Address) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("displayAddress")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayAddress)

      writer.name("street")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)

      writer.name("streetName")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetName)

      writer.name("streetNumber")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetNumber)

      writer.name("streetType")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetType)

      writer.name("state")
      States_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.state)

      writer.name("postcode")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)

      writer.name("suburbName")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.suburbName)

      writer.name("unitNumber")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.unitNumber)
    }
  }

  /**
   * @see GetPropertyProfileQuery.Valuation
   */
  object Valuation : com.apollographql.apollo.api.Adapter<GetPropertyProfileQuery.Valuation> {
    /**
     * Six keys; the three prices are Ints, while date and priceConfidence are kept as raw strings
     * with no parsing or range check here.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "date",
        "lowerPrice",
        "midPrice",
        "priceConfidence",
        "upperPrice",
    )
    
    /**
     * Reads a valuation without relating the prices to each other; a lowerPrice above upperPrice
     * is accepted as sent.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetPropertyProfileQuery.Valuation {
      var __typename: String? = null
      var date: String? = null
      var lowerPrice: Int? = null
      var midPrice: Int? = null
      var priceConfidence: String? = null
      var upperPrice: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> date = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lowerPrice = com.apollographql.apollo.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> midPrice = com.apollographql.apollo.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> priceConfidence = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> upperPrice = com.apollographql.apollo.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is required, so a valuation object with no prices at all becomes a
      // Valuation whose other five fields are null.
      if(__typename == null) {
        com.apollographql.apollo.api.missingField(reader, "__typename")
      }

      return GetPropertyProfileQuery.Valuation(
        __typename,
        date,
        lowerPrice,
        midPrice,
        priceConfidence,
        upperPrice,
      )
    }

    /**
     * Mirrors fromJson key for key, writing JSON null for any missing price or date.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: GetPropertyProfileQuery.Valuation) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("date")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)

      writer.name("lowerPrice")
      com.apollographql.apollo.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.lowerPrice)

      writer.name("midPrice")
      com.apollographql.apollo.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.midPrice)

      writer.name("priceConfidence")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceConfidence)

      writer.name("upperPrice")
      com.apollographql.apollo.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.upperPrice)
    }
  }

  /**
   * @see GetPropertyProfileQuery.Listing
   */
  object Listing : com.apollographql.apollo.api.Adapter<GetPropertyProfileQuery.Listing> {
    /**
     * Ten keys; __typename, id and listingId are required, with listingId an Int and id a String.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "listingId",
        "promoLevel",
        "type",
        "status",
        "advertiser",
        "contacts",
        "priceDetails",
        "virtualTourUrl",
    )
    
    /**
     * Reads one element of PropertyByPropertySlug.listings, passing the advertiser, contacts and
     * priceDetails keys to their own adapters.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetPropertyProfileQuery.Listing {
      var __typename: String? = null
      var id: String? = null
      var listingId: Int? = null
      var promoLevel: String? = null
      var type: ListingMode? = null
      var status: ListingStatus? = null
      var advertiser: GetPropertyProfileQuery.Advertiser? = null
      var contacts: List<GetPropertyProfileQuery.Contact?>? = null
      var priceDetails: GetPropertyProfileQuery.PriceDetails? = null
      var virtualTourUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter rather than NullableIntAdapter, because listingId is one of the three
          // required fields; a JSON null here is rejected by the adapter.
          2 -> listingId = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> promoLevel = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The key "type" is decoded here as a ListingMode enum, unlike the "type" of
          // PropertyByPropertySlug, which stays a plain string.
          4 -> type = ListingMode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> status = ListingStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> advertiser = Advertiser.obj().nullable().fromJson(reader, customScalarAdapters)
          // Contacts use the same nullable-list-of-nullable-objects shape as listings, so a
          // listing may carry no contacts array, an empty one, or one with null entries.
          7 -> contacts = Contact.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          8 -> priceDetails = PriceDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> virtualTourUrl = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The three checks run in list order and the first failure throws, so a listing missing both
      // id and listingId is reported for id.
      if(__typename == null) {
        com.apollographql.apollo.api.missingField(reader, "__typename")
      }

      if(id == null) {
        com.apollographql.apollo.api.missingField(reader, "id")
      }

      if(listingId == null) {
        com.apollographql.apollo.api.missingField(reader, "listingId")
      }

      return GetPropertyProfileQuery.Listing(
        __typename,
        id,
        listingId,
        promoLevel,
        type,
        status,
        advertiser,
        contacts,
        priceDetails,
        virtualTourUrl,
      )
    }

    /**
     * Writes the ten listing keys; advertiser, contacts and priceDetails go through the same
     * wrapper chains used in fromJson.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: GetPropertyProfileQuery.Listing) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("listingId")
      com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.listingId)

      writer.name("promoLevel")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.promoLevel)

      writer.name("type")
      ListingMode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)

      writer.name("status")
      ListingStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("advertiser")
      Advertiser.obj().nullable().toJson(writer, customScalarAdapters, value.advertiser)

      writer.name("contacts")
      // A null contacts value is written as JSON null, not as an empty array.
      Contact.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.contacts)

      writer.name("priceDetails")
      PriceDetails.obj().nullable().toJson(writer, customScalarAdapters, value.priceDetails)

      writer.name("virtualTourUrl")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.virtualTourUrl)
    }
  }

  /**
   * @see GetPropertyProfileQuery.PriceDetails
   */
  object PriceDetails : com.apollographql.apollo.api.Adapter<GetPropertyProfileQuery.PriceDetails> {
    /**
     * Two keys; displayPrice is held as a string rather than a number.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "displayPrice",
    )
    
    /**
     * A price-details object that has only __typename gives a null displayPrice.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetPropertyProfileQuery.PriceDetails {
      var __typename: String? = null
      var displayPrice: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayPrice = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if(__typename == null) {
        com.apollographql.apollo.api.missingField(reader, "__typename")
      }

      return GetPropertyProfileQuery.PriceDetails(
        __typename,
        displayPrice,
      )
    }

    /**
     * Writes __typename then displayPrice, with JSON null when no price is present.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: GetPropertyProfileQuery.PriceDetails) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("displayPrice")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayPrice)
    }
  }

  /**
   * @see GetPropertyProfileQuery.Timeline
   */
  object Timeline : com.apollographql.apollo.api.Adapter<GetPropertyProfileQuery.Timeline> {
    /**
     * Eight keys for one timeline event; only __typename is mandatory, and saleMetadata is the
     * only nested object.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "category",
        "daysOnMarket",
        "eventDate",
        "isMajorEvent",
        "eventPrice",
        "priceDescription",
        "saleMetadata",
    )
    
    /**
     * Reads one timeline element; daysOnMarket is a Double while eventPrice is an Int, and
     * eventDate stays a raw string.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetPropertyProfileQuery.Timeline {
      var __typename: String? = null
      var category: PropertyTimelineEventCategories? = null
      var daysOnMarket: Double? = null
      var eventDate: String? = null
      var isMajorEvent: Boolean? = null
      var eventPrice: Int? = null
      var priceDescription: String? = null
      var saleMetadata: GetPropertyProfileQuery.SaleMetadata? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          // The category goes through the PropertyTimelineEventCategories enum adapter behind
          // nullable(), so a null category reaches the model as null.
          1 -> category = PropertyTimelineEventCategories_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> daysOnMarket = com.apollographql.apollo.api.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> eventDate = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> isMajorEvent = com.apollographql.apollo.api.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> eventPrice = com.apollographql.apollo.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> priceDescription = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Sale details are read by SaleMetadata inside obj().nullable(); a missing key leaves
          // saleMetadata null.
          7 -> saleMetadata = SaleMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An event with only __typename is accepted; every descriptive field may be null.
      if(__typename == null) {
        com.apollographql.apollo.api.missingField(reader, "__typename")
      }

      return GetPropertyProfileQuery.Timeline(
        __typename,
        category,
        daysOnMarket,
        eventDate,
        isMajorEvent,
        eventPrice,
        priceDescription,
        saleMetadata,
      )
    }

    /**
     * Writes the eight event keys in list order, passing saleMetadata to SaleMetadata.toJson
     * inside an obj() wrapper.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: GetPropertyProfileQuery.Timeline) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("category")
      PropertyTimelineEventCategories_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.category)

      writer.name("daysOnMarket")
      com.apollographql.apollo.api.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.daysOnMarket)

      writer.name("eventDate")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventDate)

      writer.name("isMajorEvent")
      com.apollographql.apollo.api.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isMajorEvent)

      writer.name("eventPrice")
      com.apollographql.apollo.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.eventPrice)

      writer.name("priceDescription")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceDescription)

      writer.name("saleMetadata")
      SaleMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.saleMetadata)
    }
  }

  /**
   * @see GetPropertyProfileQuery.Advertiser
   */
  object Advertiser : com.apollographql.apollo.api.Adapter<GetPropertyProfileQuery.Advertiser> {
    /**
     * Five keys; __typename, id and agencyId are required.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "agencyId",
        "name",
        "branding",
    )
    
    /**
     * Reads a listing's advertiser, passing the branding key to Branding and, through it, to Logo.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetPropertyProfileQuery.Advertiser {
      var __typename: String? = null
      var id: String? = null
      var agencyId: Int? = null
      var name: String? = null
      var branding: GetPropertyProfileQuery.Branding? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          // agencyId is read with IntAdapter because it is required; name and branding may be
          // missing.
          2 -> agencyId = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> branding = Branding.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Missing-field checks run in the order __typename, id, agencyId, and only the first absent
      // one is reported.
      if(__typename == null) {
        com.apollographql.apollo.api.missingField(reader, "__typename")
      }

      if(id == null) {
        com.apollographql.apollo.api.missingField(reader, "id")
      }

      if(agencyId == null) {
        com.apollographql.apollo.api.missingField(reader, "agencyId")
      }

      return GetPropertyProfileQuery.Advertiser(
        __typename,
        id,
        agencyId,
        name,
        branding,
      )
    }

    /**
     * Writes id and agencyId with the non-null adapters, matching their required status in
     * fromJson.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: GetPropertyProfileQuery.Advertiser) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("agencyId")
      com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.agencyId)

      writer.name("name")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("branding")
      // branding is written as a nested object or as JSON null through obj().nullable().
      Branding.obj().nullable().toJson(writer, customScalarAdapters, value.branding)
    }
  }

  /**
   * @see GetPropertyProfileQuery.Contact
   */
  object Contact : com.apollographql.apollo.api.Adapter<GetPropertyProfileQuery.Contact> {
    /**
     * Seven keys; agencyId comes before id here, unlike Advertiser, so indices 1 and 2 are swapped
     * relative to that adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "agencyId",
        "id",
        "mobile",
        "name",
        "telephone",
        "agentIdV2",
    )
    
    /**
     * Reads one contact; __typename, agencyId, id and agentIdV2 are required, while mobile, name
     * and telephone may be null.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetPropertyProfileQuery.Contact {
      var __typename: String? = null
      var agencyId: Int? = null
      var id: String? = null
      var mobile: String? = null
      var name: String? = null
      var telephone: String? = null
      var agentIdV2: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> agencyId = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> mobile = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> name = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> telephone = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // agentIdV2 is the last key but is read with StringAdapter, making it required alongside
          // id; both identifiers are strings.
          6 -> agentIdV2 = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checks follow list order, so a contact lacking both id and agentIdV2 is reported for id.
      if(__typename == null) {
        com.apollographql.apollo.api.missingField(reader, "__typename")
      }

      if(agencyId == null) {
        com.apollographql.apollo.api.missingField(reader, "agencyId")
      }

      if(id == null) {
        com.apollographql.apollo.api.missingField(reader, "id")
      }

      if(agentIdV2 == null) {
        com.apollographql.apollo.api.missingField(reader, "agentIdV2")
      }

      return GetPropertyProfileQuery.Contact(
        __typename,
        agencyId,
        id,
        mobile,
        name,
        telephone,
        agentIdV2,
      )
    }

    /**
     * Writes the contact keys in list order; agencyId, id and agentIdV2 go through the non-null
     * adapters.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: GetPropertyProfileQuery.Contact) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("agencyId")
      com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.agencyId)

      writer.name("id")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("mobile")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobile)

      writer.name("name")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("telephone")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.telephone)

      writer.name("agentIdV2")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.agentIdV2)
    }
  }

  /**
   * @see GetPropertyProfileQuery.Branding
   */
  object Branding : com.apollographql.apollo.api.Adapter<GetPropertyProfileQuery.Branding> {
    /**
     * Four keys; __typename and id are required, backgroundColour and logo optional.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "backgroundColour",
        "logo",
    )
    
    /**
     * Reads an advertiser's branding; the colour stays a raw string with no format check, and logo
     * is passed to Logo.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetPropertyProfileQuery.Branding {
      var __typename: String? = null
      var id: String? = null
      var backgroundColour: String? = null
      var logo: GetPropertyProfileQuery.Logo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> backgroundColour = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A missing or null logo leaves logo null, but a present logo object must meet Logo's
          // own required fields or parsing fails.
          3 -> logo = Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if(__typename == null) {
        com.apollographql.apollo.api.missingField(reader, "__typename")
      }

      // A branding object without id throws here, and the exception stops the whole response from
      // parsing, not just this branch.
      if(id == null) {
        com.apollographql.apollo.api.missingField(reader, "id")
      }

      return GetPropertyProfileQuery.Branding(
        __typename,
        id,
        backgroundColour,
        logo,
      )
    }

    /**
     * Writes the four branding keys, with logo written through the same obj().nullable() chain
     * that read it.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: GetPropertyProfileQuery.Branding) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("backgroundColour")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColour)

      writer.name("logo")
      Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
    }
  }

  /**
   * @see GetPropertyProfileQuery.Logo
   */
  object Logo : com.apollographql.apollo.api.Adapter<GetPropertyProfileQuery.Logo> {
    /**
     * Three keys, all required: __typename, url and mediaCategory.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "url",
        "mediaCategory",
    )
    
    /**
     * Unlike most adapters here, every field of Logo is mandatory, so no value may be null after
     * the loop.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetPropertyProfileQuery.Logo {
      var __typename: String? = null
      var url: String? = null
      var mediaCategory: MediaCategory? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          // No nullable() wrapper on the enum adapter, which fits mediaCategory being required.
          2 -> mediaCategory = MediaCategory_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if(__typename == null) {
        com.apollographql.apollo.api.missingField(reader, "__typename")
      }

      if(url == null) {
        com.apollographql.apollo.api.missingField(reader, "url")
      }

      // Checks run __typename, url, mediaCategory; a logo missing both url and mediaCategory is
      // reported for url.
      if(mediaCategory == null) {
        com.apollographql.apollo.api.missingField(reader, "mediaCategory")
      }

      return GetPropertyProfileQuery.Logo(
        __typename,
        url,
        mediaCategory,
      )
    }

    /**
     * Writes all three keys with the non-null adapters, matching fromJson.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: GetPropertyProfileQuery.Logo) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("mediaCategory")
      MediaCategory_ResponseAdapter.toJson(writer, customScalarAdapters, value.mediaCategory)
    }
  }

  /**
   * @see GetPropertyProfileQuery.SaleMetadata
   */
  object SaleMetadata : com.apollographql.apollo.api.Adapter<GetPropertyProfileQuery.SaleMetadata> {
    /**
     * Two keys; isSold is optional, so a sale event may carry metadata without a sold flag.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "isSold",
    )
    
    /**
     * Reads a timeline event's sale details; isSold stays null when the key is absent or JSON
     * null, which is distinct from false.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetPropertyProfileQuery.SaleMetadata {
      var __typename: String? = null
      var isSold: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isSold = com.apollographql.apollo.api.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if(__typename == null) {
        com.apollographql.apollo.api.missingField(reader, "__typename")
      }

      return GetPropertyProfileQuery.SaleMetadata(
        __typename,
        isSold,
      )
    }

    /**
     * Writes isSold as true, false or JSON null.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: GetPropertyProfileQuery.SaleMetadata) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("isSold")
      com.apollographql.apollo.api.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSold)
    }
  }

  /**
   * @see GetPropertyProfileQuery.Medium
   */
  object Medium : com.apollographql.apollo.api.Adapter<GetPropertyProfileQuery.Medium> {
    /**
     * Only __typename is selected directly; the remaining fields of an image element are selected
     * through the Image fragment and read by OnImage.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )
    
    /**
     * Reads a media element in two passes: the first finds __typename, and if the type matches
     * Image the buffered reader is rewound and OnImage parses the whole element; any other type
     * gives a Medium with a null onImage.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetPropertyProfileQuery.Medium {
      var __typename: String? = null
      // Holds the Image fragment result; only the type-condition branch below fills it.
      var onImage: GetPropertyProfileQuery.OnImage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is needed to evaluate the type condition, so its absence throws
      // IllegalStateException here instead of going through missingField.
      if(__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The Image fragment is read from the start of the object again
      if (possibleTypes("Image").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind() relies on the buffered obj(true) wrapper set up in PropertyByPropertySlug and
        // returns the reader to the start of this element.
        reader.rewind()
        // OnImage reads __typename again along with the image fields, and its required checks
        // apply only to Image elements; an element whose __typename is not "Image" skips this
        // call, so its url and largeUrl are never checked.
        onImage = OnImage.fromJson(reader, customScalarAdapters)
      }

      return GetPropertyProfileQuery.Medium(
        __typename,
        onImage,
      )
    }

    /**
     * Writes __typename and then, only for image elements, OnImage's keys into the same JSON
     * object; OnImage.toJson writes its own __typename entry too.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: GetPropertyProfileQuery.Medium) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null onImage means fromJson found a non-Image type, so only __typename is written for
      // that element.
      if ((value.onImage != null)) {
        OnImage.toJson(writer, customScalarAdapters, value.onImage)
      }
    }
  }

  /**
   * @see GetPropertyProfileQuery.OnImage
   */
  object OnImage : com.apollographql.apollo.api.Adapter<GetPropertyProfileQuery.OnImage> {
    /**
     * Six keys; __typename, url, largeUrl and mediaCategory are required, date and type optional.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "url",
        "largeUrl",
        "mediaCategory",
        "date",
        "type",
    )
    
    /**
     * Reads the whole media element after the rewind in Medium.fromJson, which is why __typename
     * is read a second time here.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetPropertyProfileQuery.OnImage {
      var __typename: String? = null
      var url: String? = null
      var largeUrl: String? = null
      var mediaCategory: MediaCategory? = null
      var date: String? = null
      var type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> largeUrl = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          // No nullable() wrapper, because mediaCategory is required for images as it is for Logo.
          3 -> mediaCategory = MediaCategory_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> date = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> type = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // These four checks run in list order; an image missing only largeUrl passes the url check
      // and is reported for largeUrl.
      if(__typename == null) {
        com.apollographql.apollo.api.missingField(reader, "__typename")
      }

      if(url == null) {
        com.apollographql.apollo.api.missingField(reader, "url")
      }

      if(largeUrl == null) {
        com.apollographql.apollo.api.missingField(reader, "largeUrl")
      }

      if(mediaCategory == null) {
        com.apollographql.apollo.api.missingField(reader, "mediaCategory")
      }

      return GetPropertyProfileQuery.OnImage(
        __typename,
        url,
        largeUrl,
        mediaCategory,
        date,
        type,
      )
    }

    /**
     * Writes the six image keys without braces; Medium.toJson calls this inside the media
     * element's object.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: GetPropertyProfileQuery.OnImage) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("largeUrl")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.largeUrl)

      writer.name("mediaCategory")
      // Written with the non-null enum adapter, matching the required check in fromJson.
      MediaCategory_ResponseAdapter.toJson(writer, customScalarAdapters, value.mediaCategory)

      writer.name("date")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)

      writer.name("type")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * @see GetPropertyProfileQuery.LocationProfile
   */
  object LocationProfile : com.apollographql.apollo.api.Adapter<GetPropertyProfileQuery.LocationProfile> {
    /**
     * Two keys; areaName is optional.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "areaName",
    )
    
    /**
     * Reads the property's location profile; an object with only __typename gives a null areaName.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetPropertyProfileQuery.LocationProfile {
      var __typename: String? = null
      var areaName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> areaName = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if(__typename == null) {
        com.apollographql.apollo.api.missingField(reader, "__typename")
      }

      return GetPropertyProfileQuery.LocationProfile(
        __typename,
        areaName,
      )
    }

    /**
     * Writes __typename and areaName, with JSON null when areaName is absent.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: GetPropertyProfileQuery.LocationProfile) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("areaName")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.areaName)
    }
  }
}
