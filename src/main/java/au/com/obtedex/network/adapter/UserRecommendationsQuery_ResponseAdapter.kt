/*
 * Converts the user-recommendations query response between JSON and its model classes, with one
 * adapter object per nested selection. Data.fromJson is the entry point: it reads the top-level
 * key and hands each nested object to the adapter for its type, which reads only the names it
 * lists. Adapters that carry a fragment read __typename, rewind the reader and let the fragment
 * adapter re-read the same object. That rewind works only on a buffered reader, which callers
 * supply through obj(true). toJson walks the same tree in the same key order.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.UserRecommendationsQuery
import au.com.obtedex.network.fragment.AddressFragmentImpl_ResponseAdapter
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment
import au.com.obtedex.network.fragment.MediaFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object UserRecommendationsQuery_ResponseAdapter {
  /**
   * Top-level adapter for the response's data object; its only field may be null.
   */
  object Data : Adapter<UserRecommendationsQuery.Data> {
    /**
     * Names are matched by position: index 0 in this list is branch 0 below, so the list order and
     * the when branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("userRecommendations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRecommendationsQuery.Data {
      var _userRecommendations: UserRecommendationsQuery.UserRecommendations? = null
      // selectName yields the index of the next listed name and anything else ends the loop. JSON
      // keys may therefore come in any order, and a repeated key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so its adapter can rewind it; nullable() turns a
          // JSON null into a Kotlin null.
          0 -> _userRecommendations = `UserRecommendationsQuery_ResponseAdapter$UserRecommendations`.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing userRecommendations and a null one both end up as null here; nothing is thrown
      // for this field.
      return UserRecommendationsQuery.Data(
        userRecommendations = _userRecommendations
      )
    }

    /**
     * Writes only the key and value; the braces of the enclosing object come from the obj()
     * wrapper used by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserRecommendationsQuery.Data) {
      writer.name("userRecommendations")
      `UserRecommendationsQuery_ResponseAdapter$UserRecommendations`.obj(true).nullable().toJson(writer, customScalarAdapters, value.userRecommendations)
    }
  }
}

/**
 * Pairs the object's __typename with an address fragment read from the same JSON object.
 */
object `UserRecommendationsQuery_ResponseAdapter$DisplayableAddress` : Adapter<UserRecommendationsQuery.DisplayableAddress> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRecommendationsQuery.DisplayableAddress {
    var ___typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // By now the loop has moved past the object's fields, so the reader goes back to the object's
    // start and the fragment adapter re-reads every field it needs. This step fails without a
    // buffered, rewindable reader.
    reader.rewind()
    val _addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader, customScalarAdapters)
    // __typename is required: if the loop never saw it, missingField throws instead of building
    // the model.
    return UserRecommendationsQuery.DisplayableAddress(
      __typename = ___typename ?: missingField(reader, "__typename"),
      addressFragment = _addressFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserRecommendationsQuery.DisplayableAddress) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields go into the same JSON object right after __typename, not under a key
    // of their own.
    AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters, value.addressFragment)
  }
}

object `UserRecommendationsQuery_ResponseAdapter$LandArea` : Adapter<UserRecommendationsQuery.LandArea> {
  val RESPONSE_NAMES: List<String> = listOf("size", "unit")

  /**
   * Both fields are required. For {"size": 612.0} with no "unit", the loop ends with _unit null
   * and missingField throws for "unit".
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRecommendationsQuery.LandArea {
    var _size: Double? = null
    var _unit: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _size = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> _unit = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UserRecommendationsQuery.LandArea(
      size = _size ?: missingField(reader, "size"),
        unit = _unit ?: missingField(reader, "unit")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserRecommendationsQuery.LandArea) {
    writer.name("size")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.size)
    writer.name("unit")
    StringAdapter.toJson(writer, customScalarAdapters, value.unit)
  }
}

object `UserRecommendationsQuery_ResponseAdapter$Medium` : Adapter<UserRecommendationsQuery.Medium> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRecommendationsQuery.Medium {
    var ___typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The same rewind-and-re-read step as the address adapter, here feeding the media fragment.
    reader.rewind()
    val _mediaFragment = MediaFragmentImpl_ResponseAdapter.MediaFragment.fromJson(reader, customScalarAdapters)
    return UserRecommendationsQuery.Medium(
      __typename = ___typename ?: missingField(reader, "__typename"),
      mediaFragment = _mediaFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserRecommendationsQuery.Medium) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MediaFragmentImpl_ResponseAdapter.MediaFragment.toJson(writer, customScalarAdapters, value.mediaFragment)
  }
}

object `UserRecommendationsQuery_ResponseAdapter$OnErrorWithUserMessage` : Adapter<UserRecommendationsQuery.OnErrorWithUserMessage> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRecommendationsQuery.OnErrorWithUserMessage {
    var ___typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // After the rewind, the error fragment re-reads the whole object, including any message fields
    // it selects.
    reader.rewind()
    val _errorWithUserMessageFragment = ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.fromJson(reader, customScalarAdapters)
    return UserRecommendationsQuery.OnErrorWithUserMessage(
      __typename = ___typename ?: missingField(reader, "__typename"),
      errorWithUserMessageFragment = _errorWithUserMessageFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserRecommendationsQuery.OnErrorWithUserMessage) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.toJson(writer, customScalarAdapters, value.errorWithUserMessageFragment)
  }
}

object `UserRecommendationsQuery_ResponseAdapter$OnUserRecommendationsSuccess` : Adapter<UserRecommendationsQuery.OnUserRecommendationsSuccess> {
  val RESPONSE_NAMES: List<String> = listOf("recommendedListings")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRecommendationsQuery.OnUserRecommendationsSuccess {
    // recommendedListings must be present and non-null, and each element is read with a
    // non-nullable, unbuffered obj() adapter. An empty array gives an empty list.
    var _recommendedListings: List<UserRecommendationsQuery.RecommendedListing>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _recommendedListings = `UserRecommendationsQuery_ResponseAdapter$RecommendedListing`.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UserRecommendationsQuery.OnUserRecommendationsSuccess(
      recommendedListings = _recommendedListings ?: missingField(reader, "recommendedListings")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserRecommendationsQuery.OnUserRecommendationsSuccess) {
    writer.name("recommendedListings")
    `UserRecommendationsQuery_ResponseAdapter$RecommendedListing`.obj().list().toJson(writer, customScalarAdapters, value.recommendedListings)
  }
}

object `UserRecommendationsQuery_ResponseAdapter$PriceDetails` : Adapter<UserRecommendationsQuery.PriceDetails> {
  val RESPONSE_NAMES: List<String> = listOf("displayPrice")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRecommendationsQuery.PriceDetails {
    var _displayPrice: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // displayPrice may be absent or JSON null; in either case the model gets null.
        0 -> _displayPrice = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UserRecommendationsQuery.PriceDetails(
      displayPrice = _displayPrice
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserRecommendationsQuery.PriceDetails) {
    writer.name("displayPrice")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.displayPrice)
  }
}
