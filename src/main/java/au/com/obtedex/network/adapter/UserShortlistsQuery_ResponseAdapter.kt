/*
 * Converts the user-shortlists query response between JSON and model objects, with one adapter per
 * nested selection. Data.fromJson reads the top-level object. The UserShortlists adapter then
 * reads __typename and re-reads the same buffered object once for each matching branch. Each
 * branch hands its nested objects down to the adapters for listings, prices, media, agents, dates
 * and rental forms. Fragment-backed adapters read __typename, rewind and delegate to a shared
 * fragment adapter, which is why their callers wrap them in obj(true). Required fields go through
 * missingField, nullable ones through nullable(), and toJson writes keys back in list order.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.UserShortlistsQuery
import au.com.obtedex.network.fragment.AgencyFragmentImpl_ResponseAdapter
import au.com.obtedex.network.fragment.MediaFragmentImpl_ResponseAdapter
import au.com.obtedex.network.fragment.`UserFragmentImpl_ResponseAdapter$UserFragment`
import au.com.obtedex.network.type.ErrorStatus
import au.com.obtedex.network.type.ListingDetailsShortlistTagType
import au.com.obtedex.network.type.ListingMode
import au.com.obtedex.network.type.ListingPropertyType
import au.com.obtedex.network.type.MediaCategory
import au.com.obtedex.network.type.PromoLevel
import au.com.obtedex.network.type.adapter.ErrorStatus_ResponseAdapter
import au.com.obtedex.network.type.adapter.ListingDetailsShortlistTagType_ResponseAdapter
import au.com.obtedex.network.type.adapter.ListingMode_ResponseAdapter
import au.com.obtedex.network.type.adapter.ListingPropertyType_ResponseAdapter
import au.com.obtedex.network.type.adapter.MediaCategory_ResponseAdapter
import au.com.obtedex.network.type.adapter.PromoLevel_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object UserShortlistsQuery_ResponseAdapter {
  /**
   * Entry adapter for the response's data object.
   */
  object Data : Adapter<UserShortlistsQuery.Data> {
    /**
     * Index 0 here is branch 0 in fromJson; a name not in this list is never assigned.
     */
    val RESPONSE_NAMES: List<String> = listOf("userShortlists")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortlistsQuery.Data {
      var _userShortlists: UserShortlistsQuery.UserShortlists? = null
      // selectName returns the position of the next listed name and anything else breaks out of
      // the loop. Key order in the JSON therefore does not matter, and a repeated key keeps its
      // last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered with obj(true) because the UserShortlists adapter rewinds the object for each
          // branch it reads; a JSON null becomes a null userShortlists.
          0 -> _userShortlists = `UserShortlistsQuery_ResponseAdapter$UserShortlists`.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserShortlistsQuery.Data(
        userShortlists = _userShortlists
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortlistsQuery.Data) {
      writer.name("userShortlists")
      // Writes the key and delegates; the braces of the nested object come from obj().
      `UserShortlistsQuery_ResponseAdapter$UserShortlists`.obj(true).nullable().toJson(writer, customScalarAdapters, value.userShortlists)
    }
  }
}

/**
 * __typename picks the branches: each on* part is read only when its type matches.
 */
object `UserShortlistsQuery_ResponseAdapter$UserShortlists` : Adapter<UserShortlistsQuery.UserShortlists> {
  /**
   * Only __typename is matched in this loop; the branch adapters pick up the remaining fields
   * after a rewind.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  /**
   * Reads the same buffered object in up to three passes: once for __typename, then once more for
   * each branch whose type matches.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortlistsQuery.UserShortlists {
    var ___typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike the missingField calls elsewhere, a missing __typename fails here through check with
    // an IllegalStateException, before any branch is tried.
    check(___typename != null) { "__typename was not found" }
    var _onUserShortlists: UserShortlistsQuery.OnUserShortlists? = null
    // The branch is read only when __typename is among the possible types for UserShortlists. The
    // falseVariables and deferredFragmentIdentifiers from customScalarAdapters are passed into the
    // same evaluation.
    if (possibleTypes("UserShortlists").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Each branch must start from the object's beginning, so a rewind comes before every branch
      // read, not just the first.
      reader.rewind()
      _onUserShortlists = `UserShortlistsQuery_ResponseAdapter$OnUserShortlists`.fromJson(reader, customScalarAdapters)
    }
    var _onErrorWithUserMessage: UserShortlistsQuery.OnErrorWithUserMessage? = null
    // Tested independently of the first branch. For "__typename": "ErrorWithUserMessage" the first
    // test is false and this one true, leaving onUserShortlists null. For a type matching neither,
    // both stay null.
    if (possibleTypes("ErrorWithUserMessage").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onErrorWithUserMessage = `UserShortlistsQuery_ResponseAdapter$OnErrorWithUserMessage`.fromJson(reader, customScalarAdapters)
    }
    // __typename is known non-null here because of the check above, so no missingField fallback is
    // needed.
    return UserShortlistsQuery.UserShortlists(
      __typename = ___typename,
        onUserShortlists = _onUserShortlists,
        onErrorWithUserMessage = _onErrorWithUserMessage
    )
  }

  /**
   * __typename is always written first, before any branch fields.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortlistsQuery.UserShortlists) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Only branches that were read get written. Their fields land in the same JSON object as
    // __typename, so a round trip rebuilds the same flat object.
    value.onUserShortlists?.let { `UserShortlistsQuery_ResponseAdapter$OnUserShortlists`.toJson(writer, customScalarAdapters, it) }
    value.onErrorWithUserMessage?.let { `UserShortlistsQuery_ResponseAdapter$OnErrorWithUserMessage`.toJson(writer, customScalarAdapters, it) }
  }
}

object `UserShortlistsQuery_ResponseAdapter$OnUserShortlists` : Adapter<UserShortlistsQuery.OnUserShortlists> {
  /**
   * Positions 0 to 3 map to the when branches below; reordering this list without the branches
   * would put values into the wrong fields.
   */
  val RESPONSE_NAMES: List<String> = listOf("listings", "sharedShortlistId", "sharedUser", "user")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortlistsQuery.OnUserShortlists {
    // Every field of this branch is nullable, so an empty object still builds a model with all
    // four values null.
    var _listings: List<UserShortlistsQuery.Listing>? = null
    var _sharedShortlistId: String? = null
    var _sharedUser: UserShortlistsQuery.SharedUser? = null
    var _user: UserShortlistsQuery.User? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The list itself may be null, but its elements go through a non-nullable, unbuffered
        // obj() adapter.
        0 -> _listings = `UserShortlistsQuery_ResponseAdapter$Listing`.obj().list().nullable().fromJson(reader, customScalarAdapters)
        1 -> _sharedShortlistId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
        // sharedUser and user use obj(true) because their adapters rewind to feed the user
        // fragment.
        2 -> _sharedUser = `UserShortlistsQuery_ResponseAdapter$SharedUser`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        3 -> _user = `UserShortlistsQuery_ResponseAdapter$User`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UserShortlistsQuery.OnUserShortlists(
      listings = _listings,
        sharedShortlistId = _sharedShortlistId,
        sharedUser = _sharedUser,
        user = _user
    )
  }

  /**
   * Writes all four keys in RESPONSE_NAMES order, with JSON null for null values.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortlistsQuery.OnUserShortlists) {
    writer.name("listings")
    `UserShortlistsQuery_ResponseAdapter$Listing`.obj().list().nullable().toJson(writer, customScalarAdapters, value.listings)
    writer.name("sharedShortlistId")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.sharedShortlistId)
    writer.name("sharedUser")
    `UserShortlistsQuery_ResponseAdapter$SharedUser`.obj(true).nullable().toJson(writer, customScalarAdapters, value.sharedUser)
    writer.name("user")
    `UserShortlistsQuery_ResponseAdapter$User`.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
  }
}

/**
 * Reads __typename, then lets the user fragment adapter re-read the same object.
 */
object `UserShortlistsQuery_ResponseAdapter$ShortlistedBy` : Adapter<UserShortlistsQuery.ShortlistedBy> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortlistsQuery.ShortlistedBy {
    var ___typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The loop has already consumed the object, so it is rewound first. This works only on a
    // buffered reader, so callers must wrap this adapter with obj(true).
    reader.rewind()
    val _userFragment = `UserFragmentImpl_ResponseAdapter$UserFragment`.fromJson(reader, customScalarAdapters)
    // missingField throws if __typename never appeared, even though the fragment has already been
    // read by then.
    return UserShortlistsQuery.ShortlistedBy(
      __typename = ___typename ?: missingField(reader, "__typename"),
      userFragment = _userFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortlistsQuery.ShortlistedBy) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    `UserFragmentImpl_ResponseAdapter$UserFragment`.toJson(writer, customScalarAdapters, value.userFragment)
  }
}

object `UserShortlistsQuery_ResponseAdapter$Listing1` : Adapter<UserShortlistsQuery.Listing1> {
  /**
   * Twenty names matched by index: "id" is 0, "promoLevel" is 12 and "thirdPartyRentalForm" is 19.
   * Each position must equal its when branch below.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "priceDetails", "media", "displayableAddress", "landArea", "shortlistTags", "dateListedV2", "bathrooms", "bedrooms", "carspaces", "propertyTypes", "listingMode", "promoLevel", "agency", "agents", "inspectionDetails", "auctionDetails", "rentalDetails", "soldDetails", "thirdPartyRentalForm")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortlistsQuery.Listing1 {
    // All locals start null; after the loop, null means the key was either absent or held JSON
    // null.
    var _id: String? = null
    var _priceDetails: UserShortlistsQuery.PriceDetails? = null
    var _media: List<UserShortlistsQuery.Medium>? = null
    var _displayableAddress: UserShortlistsQuery.DisplayableAddress? = null
    var _landArea: UserShortlistsQuery.LandArea? = null
    var _shortlistTags: List<UserShortlistsQuery.ShortlistTag>? = null
    var _dateListedV2: UserShortlistsQuery.DateListedV2? = null
    var _bathrooms: Double? = null
    var _bedrooms: Double? = null
    var _carspaces: Double? = null
    var _propertyTypes: List<ListingPropertyType>? = null
    var _listingMode: ListingMode? = null
    var _promoLevel: PromoLevel? = null
    var _agency: UserShortlistsQuery.Agency? = null
    var _agents: List<UserShortlistsQuery.Agent>? = null
    var _inspectionDetails: UserShortlistsQuery.InspectionDetails? = null
    var _auctionDetails: UserShortlistsQuery.AuctionDetails? = null
    var _rentalDetails: UserShortlistsQuery.RentalDetails? = null
    var _soldDetails: UserShortlistsQuery.SoldDetails? = null
    var _thirdPartyRentalForm: UserShortlistsQuery.ThirdPartyRentalForm? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id is read without nullable() and is later required through missingField.
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        // priceDetails uses obj() without buffering; its adapter reads straight through and never
        // rewinds.
        1 -> _priceDetails = `UserShortlistsQuery_ResponseAdapter$PriceDetails`.obj().nullable().fromJson(reader, customScalarAdapters)
        // media, displayableAddress, agency and inspectionDetails use obj(true). For media, each
        // element is buffered so the Medium adapter can rewind it for the media fragment.
        2 -> _media = `UserShortlistsQuery_ResponseAdapter$Medium`.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        3 -> _displayableAddress = `UserShortlistsQuery_ResponseAdapter$DisplayableAddress`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        4 -> _landArea = `UserShortlistsQuery_ResponseAdapter$LandArea`.obj().nullable().fromJson(reader, customScalarAdapters)
        5 -> _shortlistTags = `UserShortlistsQuery_ResponseAdapter$ShortlistTag`.obj().list().nullable().fromJson(reader, customScalarAdapters)
        6 -> _dateListedV2 = `UserShortlistsQuery_ResponseAdapter$DateListedV2`.obj().nullable().fromJson(reader, customScalarAdapters)
        // Room counts are read as nullable Doubles, so a JSON count of 2 arrives as 2.0.
        7 -> _bathrooms = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
        8 -> _bedrooms = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
        9 -> _carspaces = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
        // The list of property types may be null, but each entry is read with the plain enum
        // adapter.
        10 -> _propertyTypes = ListingPropertyType_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        11 -> _listingMode = ListingMode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        // promoLevel is the only enum in this object read without nullable(). Together with id, it
        // is one of just two fields that missingField enforces below.
        12 -> _promoLevel = PromoLevel_ResponseAdapter.fromJson(reader, customScalarAdapters)
        // Buffered because the Agency adapter rewinds to read the agency fragment.
        13 -> _agency = `UserShortlistsQuery_ResponseAdapter$Agency`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // agents is an optional list whose elements are non-nullable Agent objects, read
        // unbuffered.
        14 -> _agents = `UserShortlistsQuery_ResponseAdapter$Agent`.obj().list().nullable().fromJson(reader, customScalarAdapters)
        15 -> _inspectionDetails = `UserShortlistsQuery_ResponseAdapter$InspectionDetails`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        16 -> _auctionDetails = `UserShortlistsQuery_ResponseAdapter$AuctionDetails`.obj().nullable().fromJson(reader, customScalarAdapters)
        17 -> _rentalDetails = `UserShortlistsQuery_ResponseAdapter$RentalDetails`.obj().nullable().fromJson(reader, customScalarAdapters)
        18 -> _soldDetails = `UserShortlistsQuery_ResponseAdapter$SoldDetails`.obj().nullable().fromJson(reader, customScalarAdapters)
        19 -> _thirdPartyRentalForm = `UserShortlistsQuery_ResponseAdapter$ThirdPartyRentalForm`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only id and promoLevel are required. A listing object holding just those two keys builds a
    // model whose other eighteen fields are null.
    return UserShortlistsQuery.Listing1(
      id = _id ?: missingField(reader, "id"),
        priceDetails = _priceDetails,
        media = _media,
        displayableAddress = _displayableAddress,
        landArea = _landArea,
        shortlistTags = _shortlistTags,
        dateListedV2 = _dateListedV2,
        bathrooms = _bathrooms,
        bedrooms = _bedrooms,
        carspaces = _carspaces,
        propertyTypes = _propertyTypes,
        listingMode = _listingMode,
        promoLevel = _promoLevel ?: missingField(reader, "promoLevel"),
        agency = _agency,
        agents = _agents,
        inspectionDetails = _inspectionDetails,
        auctionDetails = _auctionDetails,
        rentalDetails = _rentalDetails,
        soldDetails = _soldDetails,
        thirdPartyRentalForm = _thirdPartyRentalForm
    )
  }

  /**
   * Every key is written, nulls included, so the output always carries all twenty names in list
   * order.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortlistsQuery.Listing1) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("priceDetails")
    `UserShortlistsQuery_ResponseAdapter$PriceDetails`.obj().nullable().toJson(writer, customScalarAdapters, value.priceDetails)
    writer.name("media")
    `UserShortlistsQuery_ResponseAdapter$Medium`.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.media)
    writer.name("displayableAddress")
    `UserShortlistsQuery_ResponseAdapter$DisplayableAddress`.obj(true).nullable().toJson(writer, customScalarAdapters, value.displayableAddress)
    writer.name("landArea")
    `UserShortlistsQuery_ResponseAdapter$LandArea`.obj().nullable().toJson(writer, customScalarAdapters, value.landArea)
    writer.name("shortlistTags")
    `UserShortlistsQuery_ResponseAdapter$ShortlistTag`.obj().list().nullable().toJson(writer, customScalarAdapters, value.shortlistTags)
    writer.name("dateListedV2")
    `UserShortlistsQuery_ResponseAdapter$DateListedV2`.obj().nullable().toJson(writer, customScalarAdapters, value.dateListedV2)
    writer.name("bathrooms")
    DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.bathrooms)
    writer.name("bedrooms")
    DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.bedrooms)
    writer.name("carspaces")
    DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.carspaces)
    writer.name("propertyTypes")
    ListingPropertyType_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.propertyTypes)
    writer.name("listingMode")
    ListingMode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.listingMode)
    writer.name("promoLevel")
    // promoLevel is written without nullable(), since the model always holds a value.
    PromoLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.promoLevel)
    writer.name("agency")
    `UserShortlistsQuery_ResponseAdapter$Agency`.obj(true).nullable().toJson(writer, customScalarAdapters, value.agency)
    writer.name("agents")
    `UserShortlistsQuery_ResponseAdapter$Agent`.obj().list().nullable().toJson(writer, customScalarAdapters, value.agents)
    writer.name("inspectionDetails")
    `UserShortlistsQuery_ResponseAdapter$InspectionDetails`.obj(true).nullable().toJson(writer, customScalarAdapters, value.inspectionDetails)
    writer.name("auctionDetails")
    `UserShortlistsQuery_ResponseAdapter$AuctionDetails`.obj().nullable().toJson(writer, customScalarAdapters, value.auctionDetails)
    writer.name("rentalDetails")
    `UserShortlistsQuery_ResponseAdapter$RentalDetails`.obj().nullable().toJson(writer, customScalarAdapters, value.rentalDetails)
    writer.name("soldDetails")
    `UserShortlistsQuery_ResponseAdapter$SoldDetails`.obj().nullable().toJson(writer, customScalarAdapters, value.soldDetails)
    writer.name("thirdPartyRentalForm")
    `UserShortlistsQuery_ResponseAdapter$ThirdPartyRentalForm`.obj().nullable().toJson(writer, customScalarAdapters, value.thirdPartyRentalForm)
  }
}

object `UserShortlistsQuery_ResponseAdapter$PriceDetails` : Adapter<UserShortlistsQuery.PriceDetails> {
  /**
   * displayPrice and rawValues are both optional.
   */
  val RESPONSE_NAMES: List<String> = listOf("displayPrice", "rawValues")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortlistsQuery.PriceDetails {
    var _displayPrice: String? = null
    var _rawValues: UserShortlistsQuery.RawValues? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _displayPrice = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
        // Uses the RawValues adapter, which has Double and Int parts, unlike RawValues1 under
        // soldPrice.
        1 -> _rawValues = `UserShortlistsQuery_ResponseAdapter$RawValues`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UserShortlistsQuery.PriceDetails(
      displayPrice = _displayPrice,
        rawValues = _rawValues
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortlistsQuery.PriceDetails) {
    writer.name("displayPrice")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.displayPrice)
    writer.name("rawValues")
    `UserShortlistsQuery_ResponseAdapter$RawValues`.obj().nullable().toJson(writer, customScalarAdapters, value.rawValues)
  }
}

/**
 * Follows the same __typename-then-fragment pattern as the user adapters, here with the media
 * fragment.
 */
object `UserShortlistsQuery_ResponseAdapter$Medium` : Adapter<UserShortlistsQuery.Medium> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortlistsQuery.Medium {
    var ___typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds so the media fragment sees the whole object; the Listing1 caller supplies a buffered
    // reader through obj(true).
    reader.rewind()
    val _mediaFragment = MediaFragmentImpl_ResponseAdapter.MediaFragment.fromJson(reader, customScalarAdapters)
    return UserShortlistsQuery.Medium(
      __typename = ___typename ?: missingField(reader, "__typename"),
      mediaFragment = _mediaFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortlistsQuery.Medium) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MediaFragmentImpl_ResponseAdapter.MediaFragment.toJson(writer, customScalarAdapters, value.mediaFragment)
  }
}

object `UserShortlistsQuery_ResponseAdapter$ShortlistTag` : Adapter<UserShortlistsQuery.ShortlistTag> {
  /**
   * label is optional, but type must be present.
   */
  val RESPONSE_NAMES: List<String> = listOf("label", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortlistsQuery.ShortlistTag {
    var _label: String? = null
    var _type: ListingDetailsShortlistTagType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _label = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
        // The enum adapter reads type without nullable(); if the key is missing, missingField
        // throws below.
        1 -> _type = ListingDetailsShortlistTagType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UserShortlistsQuery.ShortlistTag(
      label = _label,
        type = _type ?: missingField(reader, "type")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortlistsQuery.ShortlistTag) {
    writer.name("label")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.label)
    writer.name("type")
    ListingDetailsShortlistTagType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}

object `UserShortlistsQuery_ResponseAdapter$DateListedV2` : Adapter<UserShortlistsQuery.DateListedV2> {
  /**
   * The date is kept as the raw string from the response; nothing here parses it or checks its
   * format.
   */
  val RESPONSE_NAMES: List<String> = listOf("isoDateWithTimeZone")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortlistsQuery.DateListedV2 {
    var _isoDateWithTimeZone: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _isoDateWithTimeZone = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UserShortlistsQuery.DateListedV2(
      isoDateWithTimeZone = _isoDateWithTimeZone ?: missingField(reader, "isoDateWithTimeZone")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortlistsQuery.DateListedV2) {
    writer.name("isoDateWithTimeZone")
    StringAdapter.toJson(writer, customScalarAdapters, value.isoDateWithTimeZone)
  }
}

/**
 * An agency object backed by a fragment; Listing1 wraps it in obj(true) so the rewind below works.
 */
object `UserShortlistsQuery_ResponseAdapter$Agency` : Adapter<UserShortlistsQuery.Agency> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortlistsQuery.Agency {
    var ___typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Returns to the object's start so the agency fragment can re-read fields the loop has already
    // passed.
    reader.rewind()
    val _agencyFragment = AgencyFragmentImpl_ResponseAdapter.AgencyFragment.fromJson(reader, customScalarAdapters)
    return UserShortlistsQuery.Agency(
      __typename = ___typename ?: missingField(reader, "__typename"),
      agencyFragment = _agencyFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortlistsQuery.Agency) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    AgencyFragmentImpl_ResponseAdapter.AgencyFragment.toJson(writer, customScalarAdapters, value.agencyFragment)
  }
}

object `UserShortlistsQuery_ResponseAdapter$Agent` : Adapter<UserShortlistsQuery.Agent> {
  /**
   * Both agent fields are optional; photo goes to the Photo adapter unbuffered.
   */
  val RESPONSE_NAMES: List<String> = listOf("fullName", "photo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortlistsQuery.Agent {
    var _fullName: String? = null
    var _photo: UserShortlistsQuery.Photo? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _fullName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> _photo = `UserShortlistsQuery_ResponseAdapter$Photo`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UserShortlistsQuery.Agent(
      fullName = _fullName,
        photo = _photo
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortlistsQuery.Agent) {
    writer.name("fullName")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.fullName)
    writer.name("photo")
    `UserShortlistsQuery_ResponseAdapter$Photo`.obj().nullable().toJson(writer, customScalarAdapters, value.photo)
  }
}

object `UserShortlistsQuery_ResponseAdapter$AuctionDetails` : Adapter<UserShortlistsQuery.AuctionDetails> {
  /**
   * One optional level in the auction chain from AuctionDetails to AuctionSchedule to
   * OpeningDateTime; a null at any level ends the chain there.
   */
  val RESPONSE_NAMES: List<String> = listOf("auctionSchedule")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortlistsQuery.AuctionDetails {
    var _auctionSchedule: UserShortlistsQuery.AuctionSchedule? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _auctionSchedule = `UserShortlistsQuery_ResponseAdapter$AuctionSchedule`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UserShortlistsQuery.AuctionDetails(
      auctionSchedule = _auctionSchedule
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortlistsQuery.AuctionDetails) {
    writer.name("auctionSchedule")
    `UserShortlistsQuery_ResponseAdapter$AuctionSchedule`.obj().nullable().toJson(writer, customScalarAdapters, value.auctionSchedule)
  }
}

object `UserShortlistsQuery_ResponseAdapter$RentalDetails` : Adapter<UserShortlistsQuery.RentalDetails> {
  /**
   * leasedDate is optional; its value goes to the LeasedDate adapter.
   */
  val RESPONSE_NAMES: List<String> = listOf("leasedDate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortlistsQuery.RentalDetails {
    var _leasedDate: UserShortlistsQuery.LeasedDate? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _leasedDate = `UserShortlistsQuery_ResponseAdapter$LeasedDate`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UserShortlistsQuery.RentalDetails(
      leasedDate = _leasedDate
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortlistsQuery.RentalDetails) {
    writer.name("leasedDate")
    `UserShortlistsQuery_ResponseAdapter$LeasedDate`.obj().nullable().toJson(writer, customScalarAdapters, value.leasedDate)
  }
}

object `UserShortlistsQuery_ResponseAdapter$SoldDetails` : Adapter<UserShortlistsQuery.SoldDetails> {
  /**
   * Both sold fields are optional; soldPrice leads to RawValues1, whose single exactPrice is an
   * Int.
   */
  val RESPONSE_NAMES: List<String> = listOf("soldDate", "soldPrice")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortlistsQuery.SoldDetails {
    var _soldDate: UserShortlistsQuery.SoldDate? = null
    var _soldPrice: UserShortlistsQuery.SoldPrice? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _soldDate = `UserShortlistsQuery_ResponseAdapter$SoldDate`.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> _soldPrice = `UserShortlistsQuery_ResponseAdapter$SoldPrice`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UserShortlistsQuery.SoldDetails(
      soldDate = _soldDate,
        soldPrice = _soldPrice
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortlistsQuery.SoldDetails) {
    writer.name("soldDate")
    `UserShortlistsQuery_ResponseAdapter$SoldDate`.obj().nullable().toJson(writer, customScalarAdapters, value.soldDate)
    writer.name("soldPrice")
    `UserShortlistsQuery_ResponseAdapter$SoldPrice`.obj().nullable().toJson(writer, customScalarAdapters, value.soldPrice)
  }
}

object `UserShortlistsQuery_ResponseAdapter$ThirdPartyRentalForm` : Adapter<UserShortlistsQuery.ThirdPartyRentalForm> {
  /**
   * apply and booking have the same shape, but each has its own adapter and model type.
   */
  val RESPONSE_NAMES: List<String> = listOf("apply", "booking")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortlistsQuery.ThirdPartyRentalForm {
    var _apply: UserShortlistsQuery.Apply? = null
    var _booking: UserShortlistsQuery.Booking? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _apply = `UserShortlistsQuery_ResponseAdapter$Apply`.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> _booking = `UserShortlistsQuery_ResponseAdapter$Booking`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UserShortlistsQuery.ThirdPartyRentalForm(
      apply = _apply,
        booking = _booking
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortlistsQuery.ThirdPartyRentalForm) {
    writer.name("apply")
    `UserShortlistsQuery_ResponseAdapter$Apply`.obj().nullable().toJson(writer, customScalarAdapters, value.apply)
    writer.name("booking")
    `UserShortlistsQuery_ResponseAdapter$Booking`.obj().nullable().toJson(writer, customScalarAdapters, value.booking)
  }
}

/**
 * sharedUser and user (below) are read the same way: __typename plus the user fragment, re-read
 * after a rewind.
 */
object `UserShortlistsQuery_ResponseAdapter$SharedUser` : Adapter<UserShortlistsQuery.SharedUser> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortlistsQuery.SharedUser {
    var ___typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Requires the buffered reader that obj(true) in OnUserShortlists provides.
    reader.rewind()
    val _userFragment = `UserFragmentImpl_ResponseAdapter$UserFragment`.fromJson(reader, customScalarAdapters)
    return UserShortlistsQuery.SharedUser(
      __typename = ___typename ?: missingField(reader, "__typename"),
      userFragment = _userFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortlistsQuery.SharedUser) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    `UserFragmentImpl_ResponseAdapter$UserFragment`.toJson(writer, customScalarAdapters, value.userFragment)
  }
}

/**
 * Same pattern as SharedUser, used for the user field.
 */
object `UserShortlistsQuery_ResponseAdapter$User` : Adapter<UserShortlistsQuery.User> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortlistsQuery.User {
    var ___typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val _userFragment = `UserFragmentImpl_ResponseAdapter$UserFragment`.fromJson(reader, customScalarAdapters)
    return UserShortlistsQuery.User(
      __typename = ___typename ?: missingField(reader, "__typename"),
      userFragment = _userFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortlistsQuery.User) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    `UserFragmentImpl_ResponseAdapter$UserFragment`.toJson(writer, customScalarAdapters, value.userFragment)
  }
}

object `UserShortlistsQuery_ResponseAdapter$OnErrorWithUserMessage` : Adapter<UserShortlistsQuery.OnErrorWithUserMessage> {
  /**
   * All three error fields are required; if any one is missing, missingField throws after the
   * loop.
   */
  val RESPONSE_NAMES: List<String> = listOf("message", "userMessage", "errorStatus")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortlistsQuery.OnErrorWithUserMessage {
    var _message: String? = null
    var _userMessage: String? = null
    var _errorStatus: ErrorStatus? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _userMessage = StringAdapter.fromJson(reader, customScalarAdapters)
        // errorStatus is an enum read without nullable().
        2 -> _errorStatus = ErrorStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For an error object holding only "message" and "userMessage", the loop ends with
    // _errorStatus null and missingField throws for "errorStatus".
    return UserShortlistsQuery.OnErrorWithUserMessage(
      message = _message ?: missingField(reader, "message"),
        userMessage = _userMessage ?: missingField(reader, "userMessage"),
        errorStatus = _errorStatus ?: missingField(reader, "errorStatus")
    )
  }

  /**
   * Writes the three keys in list order; none of them is nullable.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortlistsQuery.OnErrorWithUserMessage) {
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
    writer.name("userMessage")
    StringAdapter.toJson(writer, customScalarAdapters, value.userMessage)
    writer.name("errorStatus")
    ErrorStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.errorStatus)
  }
}

object `UserShortlistsQuery_ResponseAdapter$RawValues` : Adapter<UserShortlistsQuery.RawValues> {
  /**
   * exactPriceV2 is a Double while to and from are Ints; all three are optional.
   */
  val RESPONSE_NAMES: List<String> = listOf("exactPriceV2", "to", "from")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortlistsQuery.RawValues {
    var _exactPriceV2: Double? = null
    var _to: Int? = null
    var _from: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _exactPriceV2 = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
        // to and from go through IntAdapter, so they come back as Int values, not Doubles.
        1 -> _to = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> _from = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UserShortlistsQuery.RawValues(
      exactPriceV2 = _exactPriceV2,
        to = _to,
        from = _from
    )
  }

  /**
   * The nullable adapters write JSON null for absent values, so all three keys always appear in
   * the output.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortlistsQuery.RawValues) {
    writer.name("exactPriceV2")
    DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.exactPriceV2)
    writer.name("to")
    IntAdapter.nullable().toJson(writer, customScalarAdapters, value.to)
    writer.name("from")
    IntAdapter.nullable().toJson(writer, customScalarAdapters, value.from)
  }
}

object `UserShortlistsQuery_ResponseAdapter$Photo` : Adapter<UserShortlistsQuery.Photo> {
  /**
   * url and mediaCategory are required; type is an optional plain string, separate from the
   * mediaCategory enum.
   */
  val RESPONSE_NAMES: List<String> = listOf("url", "mediaCategory", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortlistsQuery.Photo {
    var _url: String? = null
    var _mediaCategory: MediaCategory? = null
    var _type: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _mediaCategory = MediaCategory_ResponseAdapter.fromJson(reader, customScalarAdapters)
        2 -> _type = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For {"url": x, "type": null}, missingField throws for mediaCategory, while a missing or null
    // type just leaves null.
    return UserShortlistsQuery.Photo(
      url = _url ?: missingField(reader, "url"),
        mediaCategory = _mediaCategory ?: missingField(reader, "mediaCategory"),
        type = _type
    )
  }

  /**
   * mediaCategory is written through the enum adapter and type as a plain nullable string.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortlistsQuery.Photo) {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("mediaCategory")
    MediaCategory_ResponseAdapter.toJson(writer, customScalarAdapters, value.mediaCategory)
    writer.name("type")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
  }
}

object `UserShortlistsQuery_ResponseAdapter$SoldDate` : Adapter<UserShortlistsQuery.SoldDate> {
  /**
   * Same shape as DateListedV2 and OpeningDateTime: one required date string, which is not parsed.
   */
  val RESPONSE_NAMES: List<String> = listOf("isoDateWithTimeZone")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortlistsQuery.SoldDate {
    var _isoDateWithTimeZone: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _isoDateWithTimeZone = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UserShortlistsQuery.SoldDate(
      isoDateWithTimeZone = _isoDateWithTimeZone ?: missingField(reader, "isoDateWithTimeZone")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortlistsQuery.SoldDate) {
    writer.name("isoDateWithTimeZone")
    StringAdapter.toJson(writer, customScalarAdapters, value.isoDateWithTimeZone)
  }
}

object `UserShortlistsQuery_ResponseAdapter$SoldPrice` : Adapter<UserShortlistsQuery.SoldPrice> {
  /**
   * rawValues here uses RawValues1, not RawValues, so a sold price carries only the Int
   * exactPrice.
   */
  val RESPONSE_NAMES: List<String> = listOf("rawValues")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortlistsQuery.SoldPrice {
    var _rawValues: UserShortlistsQuery.RawValues1? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _rawValues = `UserShortlistsQuery_ResponseAdapter$RawValues1`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UserShortlistsQuery.SoldPrice(
      rawValues = _rawValues
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortlistsQuery.SoldPrice) {
    writer.name("rawValues")
    `UserShortlistsQuery_ResponseAdapter$RawValues1`.obj().nullable().toJson(writer, customScalarAdapters, value.rawValues)
  }
}

object `UserShortlistsQuery_ResponseAdapter$Apply` : Adapter<UserShortlistsQuery.Apply> {
  /**
   * All three strings are required; if url is absent, missingField throws for "url".
   */
  val RESPONSE_NAMES: List<String> = listOf("provider", "url", "system")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortlistsQuery.Apply {
    var _provider: String? = null
    var _url: String? = null
    var _system: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _provider = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _system = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UserShortlistsQuery.Apply(
      provider = _provider ?: missingField(reader, "provider"),
        url = _url ?: missingField(reader, "url"),
        system = _system ?: missingField(reader, "system")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortlistsQuery.Apply) {
    writer.name("provider")
    StringAdapter.toJson(writer, customScalarAdapters, value.provider)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("system")
    StringAdapter.toJson(writer, customScalarAdapters, value.system)
  }
}

object `UserShortlistsQuery_ResponseAdapter$Booking` : Adapter<UserShortlistsQuery.Booking> {
  /**
   * Same fields and rules as Apply, but a change to one adapter is not picked up by the other.
   */
  val RESPONSE_NAMES: List<String> = listOf("provider", "url", "system")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortlistsQuery.Booking {
    var _provider: String? = null
    var _url: String? = null
    var _system: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _provider = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _system = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UserShortlistsQuery.Booking(
      provider = _provider ?: missingField(reader, "provider"),
        url = _url ?: missingField(reader, "url"),
        system = _system ?: missingField(reader, "system")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortlistsQuery.Booking) {
    writer.name("provider")
    StringAdapter.toJson(writer, customScalarAdapters, value.provider)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("system")
    StringAdapter.toJson(writer, customScalarAdapters, value.system)
  }
}

object `UserShortlistsQuery_ResponseAdapter$AuctionSchedule` : Adapter<UserShortlistsQuery.AuctionSchedule> {
  /**
   * openingDateTime is optional and read unbuffered.
   */
  val RESPONSE_NAMES: List<String> = listOf("openingDateTime")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortlistsQuery.AuctionSchedule {
    var _openingDateTime: UserShortlistsQuery.OpeningDateTime? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _openingDateTime = `UserShortlistsQuery_ResponseAdapter$OpeningDateTime`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UserShortlistsQuery.AuctionSchedule(
      openingDateTime = _openingDateTime
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortlistsQuery.AuctionSchedule) {
    writer.name("openingDateTime")
    `UserShortlistsQuery_ResponseAdapter$OpeningDateTime`.obj().nullable().toJson(writer, customScalarAdapters, value.openingDateTime)
  }
}

object `UserShortlistsQuery_ResponseAdapter$OpeningDateTime` : Adapter<UserShortlistsQuery.OpeningDateTime> {
  /**
   * The innermost step of the auction chain; once this object exists, its date string is required.
   */
  val RESPONSE_NAMES: List<String> = listOf("isoDateWithTimeZone")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortlistsQuery.OpeningDateTime {
    var _isoDateWithTimeZone: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _isoDateWithTimeZone = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UserShortlistsQuery.OpeningDateTime(
      isoDateWithTimeZone = _isoDateWithTimeZone ?: missingField(reader, "isoDateWithTimeZone")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortlistsQuery.OpeningDateTime) {
    writer.name("isoDateWithTimeZone")
    StringAdapter.toJson(writer, customScalarAdapters, value.isoDateWithTimeZone)
  }
}

object `UserShortlistsQuery_ResponseAdapter$RawValues1` : Adapter<UserShortlistsQuery.RawValues1> {
  /**
   * exactPrice is optional and read as an Int, unlike exactPriceV2 in RawValues, which is a
   * Double.
   */
  val RESPONSE_NAMES: List<String> = listOf("exactPrice")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortlistsQuery.RawValues1 {
    var _exactPrice: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _exactPrice = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or null exactPrice still builds a RawValues1, with exactPrice null.
    return UserShortlistsQuery.RawValues1(
      exactPrice = _exactPrice
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortlistsQuery.RawValues1) {
    writer.name("exactPrice")
    IntAdapter.nullable().toJson(writer, customScalarAdapters, value.exactPrice)
  }
}
