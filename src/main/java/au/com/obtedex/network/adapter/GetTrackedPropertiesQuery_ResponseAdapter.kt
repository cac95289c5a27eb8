/*
 * Converts the JSON response of a tracked-properties GraphQL query into nested Kotlin objects and
 * back, using Apollo's Adapter interface. Parsing descends Data to User to a list of Claim
 * entries, each with an optional Property that holds its Address, Valuation and a list of Medium
 * items, with each level reached through the obj(), nullable() and list() wrappers. Every fromJson
 * loops over selectName against that adapter's RESPONSE_NAMES, stores each recognised field, then
 * checks required fields before building the result. Medium is polymorphic: after reading
 * __typename it rewinds the reader so OnImage can read the same object again when the type is
 * Image. Each toJson writes fields in the same order as RESPONSE_NAMES.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.type.MarketStatus
import au.com.obtedex.network.type.States
import au.com.obtedex.network.type.adapter.MarketStatus_ResponseAdapter
import au.com.obtedex.network.type.adapter.States_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object GetTrackedPropertiesQuery_ResponseAdapter {
  /**
   * Reads an address object in which only __typename is required; every other field ends up null
   * when it is absent or null in the JSON.
   */
  object Address: Adapter<au.com.obtedex.network.GetTrackedPropertiesQuery.Address> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        au.com.obtedex.network.GetTrackedPropertiesQuery.Address {
      // Each local starts null, so a required field the loop never assigns is still null when the
      // checks after the loop run.
      var __typename: String? = null
      var displayAddress: String? = null
      var unitNumber: String? = null
      var streetNumber: String? = null
      var street: String? = null
      var streetName: String? = null
      var streetType: String? = null
      var suburbName: String? = null
      var postcode: String? = null
      var state: States? = null
      while(true) {
        // selectName gives the position of the next field name within RESPONSE_NAMES, so each
        // branch number must match that list's order. Any other result ends the loop.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> unitNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> streetNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> streetName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> streetType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> suburbName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a JSON null yields a null state.
          9 -> state = States_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField reports the absent field through the reader and does not return normally,
      // which is what lets the !! below rely on __typename being set.
      if (__typename == null) missingField(reader, "__typename")
      return au.com.obtedex.network.GetTrackedPropertiesQuery.Address(
        __typename = __typename!!,
        displayAddress = displayAddress,
        unitNumber = unitNumber,
        streetNumber = streetNumber,
        street = street,
        streetName = streetName,
        streetType = streetType,
        suburbName = suburbName,
        postcode = postcode,
        state = state
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: au.com.obtedex.network.GetTrackedPropertiesQuery.Address
    ) {
      // Only name and value pairs are written here; the enclosing braces come from the obj()
      // wrapper the caller uses, such as Address.obj() in Property.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("displayAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayAddress)
      writer.name("unitNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unitNumber)
      writer.name("streetNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetNumber)
      writer.name("street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
      writer.name("streetName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetName)
      writer.name("streetType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetType)
      writer.name("suburbName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suburbName)
      writer.name("postcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)
      writer.name("state")
      States_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.state)
    }

    /**
     * The index of each name is the branch number used in fromJson, so adding or reordering a
     * field means changing both places together.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "displayAddress",
      "unitNumber",
      "streetNumber",
      "street",
      "streetName",
      "streetType",
      "suburbName",
      "postcode",
      "state"
    )
  }

  /**
   * A claim needs __typename, id, propertyId, urlSlug and claimant; only the nested property may
   * be null.
   */
  object Claim: Adapter<au.com.obtedex.network.GetTrackedPropertiesQuery.Claim> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        au.com.obtedex.network.GetTrackedPropertiesQuery.Claim {
      var __typename: String? = null
      var id: String? = null
      var propertyId: String? = null
      var urlSlug: String? = null
      var claimant: String? = null
      var property: au.com.obtedex.network.GetTrackedPropertiesQuery.Property? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> propertyId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> urlSlug = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> claimant = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() makes the Property adapter open and close the nested JSON object, and nullable()
          // turns a JSON null into a null property.
          5 -> property = Property.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) missingField(reader, "__typename")
      // Required fields are checked in this order, and the first missing one stops parsing. For
      // example, an object lacking both id and urlSlug is reported as missing id.
      if (id == null) missingField(reader, "id")
      if (propertyId == null) missingField(reader, "propertyId")
      if (urlSlug == null) missingField(reader, "urlSlug")
      if (claimant == null) missingField(reader, "claimant")
      return au.com.obtedex.network.GetTrackedPropertiesQuery.Claim(
        __typename = __typename!!,
        id = id!!,
        propertyId = propertyId!!,
        urlSlug = urlSlug!!,
        claimant = claimant!!,
        property = property
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: au.com.obtedex.network.GetTrackedPropertiesQuery.Claim
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("propertyId")
      StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
      writer.name("urlSlug")
      StringAdapter.toJson(writer, customScalarAdapters, value.urlSlug)
      writer.name("claimant")
      StringAdapter.toJson(writer, customScalarAdapters, value.claimant)
      writer.name("property")
      // The property is written with the same wrappers used to read it, so a null property comes
      // out as a JSON null.
      Property.obj().nullable().toJson(writer, customScalarAdapters, value.property)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "propertyId",
      "urlSlug",
      "claimant",
      "property"
    )
  }

  /**
   * Top-level result with a single user field and no __typename. An object without user yields
   * Data with a null user instead of an error.
   */
  object Data: Adapter<au.com.obtedex.network.GetTrackedPropertiesQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        au.com.obtedex.network.GetTrackedPropertiesQuery.Data {
      var user: au.com.obtedex.network.GetTrackedPropertiesQuery.User? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return au.com.obtedex.network.GetTrackedPropertiesQuery.Data(
        user = user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: au.com.obtedex.network.GetTrackedPropertiesQuery.Data
    ) {
      writer.name("user")
      // The nullable wrapper writes JSON null when there is no user; otherwise obj() writes the
      // user as a nested object.
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "user"
    )
  }

  /**
   * Reads one media item whose concrete shape depends on __typename; only the Image case carries
   * extra fields, held in onImage.
   */
  object Medium: Adapter<au.com.obtedex.network.GetTrackedPropertiesQuery.Medium> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        au.com.obtedex.network.GetTrackedPropertiesQuery.Medium {
      var __typename: String? = null
      // onImage stays null unless the type check below accepts this object as an Image.
      var onImage: au.com.obtedex.network.GetTrackedPropertiesQuery.OnImage? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is selected on this pass; url is left for OnImage to read after the
          // rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other adapters, a missing __typename here fails through check, which throws
      // IllegalStateException with this message.
      check(__typename != null) { "__typename was not found" }

      // An Image re-reads the same object for its fragment fields
      if (possibleTypes("Image").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind returns the reader to the start of this object so OnImage can select url and
        // __typename afresh. This needs the buffered reader that Property asks for with
        // Medium.obj(true).
        reader.rewind()
        onImage = OnImage.fromJson(reader, customScalarAdapters)
      }

      return au.com.obtedex.network.GetTrackedPropertiesQuery.Medium(
        __typename = __typename!!,
        onImage = onImage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: au.com.obtedex.network.GetTrackedPropertiesQuery.Medium
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // OnImage's fields are written into the same object right after __typename, so an image
      // comes out as one flat object. A non-Image medium is written with __typename alone.
      if (value.onImage != null) {
        OnImage.toJson(writer, customScalarAdapters, value.onImage)
      }
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Both __typename and url are required; this adapter reads an object that Medium has already
   * scanned once and rewound.
   */
  object OnImage: Adapter<au.com.obtedex.network.GetTrackedPropertiesQuery.OnImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        au.com.obtedex.network.GetTrackedPropertiesQuery.OnImage {
      var __typename: String? = null
      var url: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If an Image object lacks url, parsing of the whole response stops here.
      if (__typename == null) missingField(reader, "__typename")
      if (url == null) missingField(reader, "url")
      return au.com.obtedex.network.GetTrackedPropertiesQuery.OnImage(
        __typename = __typename!!,
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: au.com.obtedex.network.GetTrackedPropertiesQuery.OnImage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url"
    )
  }

  /**
   * A property needs only __typename and id; counts, areas, status, media, address and valuation
   * may all be null.
   */
  object Property: Adapter<au.com.obtedex.network.GetTrackedPropertiesQuery.Property> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        au.com.obtedex.network.GetTrackedPropertiesQuery.Property {
      var __typename: String? = null
      var id: String? = null
      var type: String? = null
      var bathrooms: Int? = null
      var bedrooms: Int? = null
      var parkingSpaces: Int? = null
      var marketStatus: MarketStatus? = null
      var internalArea: Double? = null
      var landArea: Double? = null
      var media: List<au.com.obtedex.network.GetTrackedPropertiesQuery.Medium>? = null
      var address: au.com.obtedex.network.GetTrackedPropertiesQuery.Address? = null
      var valuation: au.com.obtedex.network.GetTrackedPropertiesQuery.Valuation? = null
      // For example, an object holding only __typename, an id and a bedrooms count of 3 gives a
      // Property with bedrooms 3 and every other optional field null.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Room and parking counts are read as nullable Ints, so a JSON null keeps the field
          // null.
          3 -> bathrooms = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> bedrooms = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> parkingSpaces = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> marketStatus = MarketStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // Areas are read as nullable Doubles.
          7 -> internalArea = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> landArea = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) requests the buffered object reader that Medium's rewind depends on. The
          // list itself may be null, but the wrapping here does not accept null items inside it.
          9 -> media = Medium.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          10 -> address = Address.obj().nullable().fromJson(reader,
              customScalarAdapters)
          11 -> valuation = Valuation.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) missingField(reader, "__typename")
      if (id == null) missingField(reader, "id")
      // The !! on __typename and id rely on the missingField checks just above having passed.
      return au.com.obtedex.network.GetTrackedPropertiesQuery.Property(
        __typename = __typename!!,
        id = id!!,
        type = type,
        bathrooms = bathrooms,
        bedrooms = bedrooms,
        parkingSpaces = parkingSpaces,
        marketStatus = marketStatus,
        internalArea = internalArea,
        landArea = landArea,
        media = media,
        address = address,
        valuation = valuation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: au.com.obtedex.network.GetTrackedPropertiesQuery.Property
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("bathrooms")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathrooms)
      writer.name("bedrooms")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
      writer.name("parkingSpaces")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.parkingSpaces)
      writer.name("marketStatus")
      MarketStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.marketStatus)
      writer.name("internalArea")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.internalArea)
      writer.name("landArea")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.landArea)
      writer.name("media")
      // On the write side each media item is also wrapped in nullable(); items read by fromJson
      // are never null, so they are written as plain objects.
      Medium.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.media)
      writer.name("address")
      Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("valuation")
      Valuation.obj().nullable().toJson(writer, customScalarAdapters,
          value.valuation)
    }

    /**
     * Twelve names, indexed 0 to 11 to match the fromJson branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "type",
      "bathrooms",
      "bedrooms",
      "parkingSpaces",
      "marketStatus",
      "internalArea",
      "landArea",
      "media",
      "address",
      "valuation"
    )
  }

  /**
   * Holds the user's claims; only __typename is required.
   */
  object User: Adapter<au.com.obtedex.network.GetTrackedPropertiesQuery.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        au.com.obtedex.network.GetTrackedPropertiesQuery.User {
      var __typename: String? = null
      var claims: List<au.com.obtedex.network.GetTrackedPropertiesQuery.Claim?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each entry may be null. For example, a claims array holding a null
          // followed by one claim object gives a two-element list whose first element is null.
          1 -> claims = Claim.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) missingField(reader, "__typename")
      // claims stays null when the field is absent or null, which differs from an empty list read
      // from an empty JSON array.
      return au.com.obtedex.network.GetTrackedPropertiesQuery.User(
        __typename = __typename!!,
        claims = claims
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: au.com.obtedex.network.GetTrackedPropertiesQuery.User
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("claims")
      // Uses the same wrapper chain as reading, so null entries and a null list are written back
      // as JSON nulls.
      Claim.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.claims)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "claims"
    )
  }

  /**
   * Reads a valuation where only __typename is required.
   */
  object Valuation: Adapter<au.com.obtedex.network.GetTrackedPropertiesQuery.Valuation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        au.com.obtedex.network.GetTrackedPropertiesQuery.Valuation {
      var __typename: String? = null
      var midPrice: Int? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // midPrice is a nullable Int, so a missing or null value leaves it null rather than
          // zero.
          1 -> midPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) missingField(reader, "__typename")
      return au.com.obtedex.network.GetTrackedPropertiesQuery.Valuation(
        __typename = __typename!!,
        midPrice = midPrice
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: au.com.obtedex.network.GetTrackedPropertiesQuery.Valuation
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("midPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.midPrice)
    }

    /**
     * Index 0 is __typename and index 1 is midPrice, matching the fromJson branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "midPrice"
    )
  }
}
