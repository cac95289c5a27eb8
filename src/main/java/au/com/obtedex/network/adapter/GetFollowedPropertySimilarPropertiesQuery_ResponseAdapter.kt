/*
 * Converts the JSON response of the similar-properties query into
 * GetFollowedPropertySimilarPropertiesQuery data objects and back. Parsing descends from Data to
 * PropertyByPropertySlug and its required similarProperties array, then to each property's
 * optional listings and each listing's price, media and address. Enum fields are delegated to the
 * shared ListingMode and MediaCategory adapters. Media items are polymorphic: Medium reads
 * __typename first and, only for an Image, rewinds the same object and reads it again through
 * OnImage. Required fields throw through missingField when absent, nullable ones stay null, and
 * toJson writes fields back in a fixed order.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.GetFollowedPropertySimilarPropertiesQuery
import au.com.obtedex.network.type.ListingMode
import au.com.obtedex.network.type.MediaCategory
import au.com.obtedex.network.type.adapter.ListingMode_ResponseAdapter
import au.com.obtedex.network.type.adapter.MediaCategory_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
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

object GetFollowedPropertySimilarPropertiesQuery_ResponseAdapter {
  object Data : Adapter<GetFollowedPropertySimilarPropertiesQuery.Data> {
    /**
     * The when branch indexes follow this list's order, so the two must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("propertyByPropertySlug")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertySimilarPropertiesQuery.Data {
      var _propertyByPropertySlug: GetFollowedPropertySimilarPropertiesQuery.PropertyByPropertySlug? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent property leaves propertyByPropertySlug null instead of failing the
          // parse.
          0 -> _propertyByPropertySlug = PropertyByPropertySlug.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFollowedPropertySimilarPropertiesQuery.Data(
        propertyByPropertySlug = _propertyByPropertySlug
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertySimilarPropertiesQuery.Data) {
      writer.name("propertyByPropertySlug")
      PropertyByPropertySlug.obj().nullable().toJson(writer, customScalarAdapters, value.propertyByPropertySlug)
    }
  }

  object PropertyByPropertySlug : Adapter<GetFollowedPropertySimilarPropertiesQuery.PropertyByPropertySlug> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "similarProperties")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertySimilarPropertiesQuery.PropertyByPropertySlug {
      var ___typename: String? = null
      var _similarProperties: List<GetFollowedPropertySimilarPropertiesQuery.SimilarProperty>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Neither level has nullable(), so the array must be present and non-null, and so must
          // every element, unlike listings further down.
          1 -> _similarProperties = SimilarProperty.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFollowedPropertySimilarPropertiesQuery.PropertyByPropertySlug(
        __typename = ___typename ?: missingField(reader, "__typename"),
        similarProperties = _similarProperties ?: missingField(reader, "similarProperties")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertySimilarPropertiesQuery.PropertyByPropertySlug) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("similarProperties")
      // Written without a null wrapper, matching the non-null list that fromJson insists on.
      SimilarProperty.obj().list().toJson(writer, customScalarAdapters, value.similarProperties)
    }
  }

  object SimilarProperty : Adapter<GetFollowedPropertySimilarPropertiesQuery.SimilarProperty> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "listings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertySimilarPropertiesQuery.SimilarProperty {
      var ___typename: String? = null
      var _listings: List<GetFollowedPropertySimilarPropertiesQuery.Listing>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Here the array itself may be null, but each listing inside it may not.
          1 -> _listings = Listing.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike similarProperties, an absent listings key is not an error and simply leaves
      // listings null.
      return GetFollowedPropertySimilarPropertiesQuery.SimilarProperty(
        __typename = ___typename ?: missingField(reader, "__typename"),
        listings = _listings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertySimilarPropertiesQuery.SimilarProperty) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("listings")
      Listing.obj().list().nullable().toJson(writer, customScalarAdapters, value.listings)
    }
  }

  object Listing : Adapter<GetFollowedPropertySimilarPropertiesQuery.Listing> {
    /**
     * Ten names feed the ten when branches by index. Only __typename, propertyTypes and listingId
     * are demanded by the return below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "bathrooms", "bedrooms", "parkingSpaces", "propertyTypes", "type", "listingId", "priceDetails", "media", "address")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertySimilarPropertiesQuery.Listing {
      var ___typename: String? = null
      var _bathrooms: Int? = null
      var _bedrooms: Int? = null
      var _parkingSpaces: Int? = null
      var _propertyTypes: List<String?>? = null
      var _type: ListingMode? = null
      var _listingId: Int? = null
      var _priceDetails: GetFollowedPropertySimilarPropertiesQuery.PriceDetails? = null
      var _media: List<GetFollowedPropertySimilarPropertiesQuery.Medium?>? = null
      var _address: GetFollowedPropertySimilarPropertiesQuery.Address? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Room counts accept JSON null, so a listing without bathrooms keeps bathrooms null.
          1 -> _bathrooms = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _bedrooms = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _parkingSpaces = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Elements may be null but the array itself is not wrapped, so ["House", null] reads as
          // a two-item list.
          4 -> _propertyTypes = StringAdapter.nullable().list().fromJson(reader, customScalarAdapters)
          // Enum parsing is left to the shared ListingMode adapter; a null type is accepted here.
          5 -> _type = ListingMode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Unlike the counts, listingId has no nullable() wrapper and must be a number; absence
          // is caught by missingField below.
          6 -> _listingId = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _priceDetails = PriceDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each media object, which Medium.fromJson relies on when it calls
          // reader.rewind(). The array and its items may each be null.
          8 -> _media = Medium.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          9 -> _address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // propertyTypes is required as an array even though each entry may be null, so a listing
      // without the key throws while [null] is accepted.
      return GetFollowedPropertySimilarPropertiesQuery.Listing(
        __typename = ___typename ?: missingField(reader, "__typename"),
        bathrooms = _bathrooms,
        bedrooms = _bedrooms,
        parkingSpaces = _parkingSpaces,
        propertyTypes = _propertyTypes ?: missingField(reader, "propertyTypes"),
        type = _type,
        listingId = _listingId ?: missingField(reader, "listingId"),
        priceDetails = _priceDetails,
        media = _media,
        address = _address
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertySimilarPropertiesQuery.Listing) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("bathrooms")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.bathrooms)
      writer.name("bedrooms")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.bedrooms)
      writer.name("parkingSpaces")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.parkingSpaces)
      writer.name("propertyTypes")
      StringAdapter.nullable().list().toJson(writer, customScalarAdapters, value.propertyTypes)
      writer.name("type")
      ListingMode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("listingId")
      // Written without a null wrapper, matching the non-null listingId read above.
      IntAdapter.toJson(writer, customScalarAdapters, value.listingId)
      writer.name("priceDetails")
      PriceDetails.obj().nullable().toJson(writer, customScalarAdapters, value.priceDetails)
      writer.name("media")
      // Must match the read chain, including the buffered obj(true), so the written shape matches
      // what fromJson reads.
      Medium.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.media)
      writer.name("address")
      Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
    }
  }

  object PriceDetails : Adapter<GetFollowedPropertySimilarPropertiesQuery.PriceDetails> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "displayPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertySimilarPropertiesQuery.PriceDetails {
      var ___typename: String? = null
      var _displayPrice: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // displayPrice accepts null, so a listing can carry price details with no text to show.
          1 -> _displayPrice = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFollowedPropertySimilarPropertiesQuery.PriceDetails(
        __typename = ___typename ?: missingField(reader, "__typename"),
        displayPrice = _displayPrice
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertySimilarPropertiesQuery.PriceDetails) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("displayPrice")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.displayPrice)
    }
  }

  /**
   * __typename picks the branches: each on* part is read only when its type matches.
   */
  object Medium : Adapter<GetFollowedPropertySimilarPropertiesQuery.Medium> {
    /**
     * Only __typename is listed, so the first pass picks up the type name and skips over the image
     * fields, leaving them for OnImage's pass.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertySimilarPropertiesQuery.Medium {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a type name no fragment can be chosen. A media object lacking __typename therefore
      // fails here with an IllegalStateException rather than through missingField.
      check(___typename != null) { "__typename was not found" }
      var _onImage: GetFollowedPropertySimilarPropertiesQuery.OnImage? = null
      // The condition holds when the type name is Image. For example, "Image" yields a Medium with
      // onImage filled, while any other type yields one with onImage null.
      if (possibleTypes("Image").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind goes back to the start of the buffered object, so OnImage can read __typename,
        // url and mediaCategory from the beginning.
        reader.rewind()
        _onImage = OnImage.fromJson(reader, customScalarAdapters)
      }
      // __typename needs no missingField fallback because the check above already rejected null.
      return GetFollowedPropertySimilarPropertiesQuery.Medium(
        __typename = ___typename,
        onImage = _onImage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertySimilarPropertiesQuery.Medium) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // OnImage writes its fields into the same JSON object, not under an onImage key, mirroring
      // how fromJson read them from that same object.
      value.onImage?.let { OnImage.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnImage : Adapter<GetFollowedPropertySimilarPropertiesQuery.OnImage> {
    /**
     * These are the fields read on the second pass over an Image media object.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "mediaCategory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertySimilarPropertiesQuery.OnImage {
      var ___typename: String? = null
      var _url: String? = null
      var _mediaCategory: MediaCategory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          // Enum parsing goes through the shared MediaCategory adapter, and this field takes no
          // null.
          2 -> _mediaCategory = MediaCategory_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFollowedPropertySimilarPropertiesQuery.OnImage(
        __typename = ___typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        mediaCategory = _mediaCategory ?: missingField(reader, "mediaCategory")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertySimilarPropertiesQuery.OnImage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("mediaCategory")
      MediaCategory_ResponseAdapter.toJson(writer, customScalarAdapters, value.mediaCategory)
    }
  }

  object Address : Adapter<GetFollowedPropertySimilarPropertiesQuery.Address> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "displayAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertySimilarPropertiesQuery.Address {
      var ___typename: String? = null
      var _displayAddress: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // displayAddress may be null, which leaves only __typename required for an address.
          1 -> _displayAddress = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFollowedPropertySimilarPropertiesQuery.Address(
        __typename = ___typename ?: missingField(reader, "__typename"),
        displayAddress = _displayAddress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertySimilarPropertiesQuery.Address) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("displayAddress")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.displayAddress)
    }
  }
}
