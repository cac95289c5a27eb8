/*
 * Holds standalone Adapter objects that convert parts of the GetFollowedPropertiesDetailsQuery
 * response between JSON and its model classes. Each fromJson collects keys in any order through
 * selectName, then builds the model. It calls missingField only for __typename, and also for url
 * on OnImage and id on SimilarProperty; every other field is nullable and stays null when absent.
 * User, Property, SupplyDemand and Timeline hand their nested objects and lists to sibling
 * adapters through obj(), which opens and closes each nested object. Each toJson writes every key,
 * nulls included, in RESPONSE_NAMES order.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.GetFollowedPropertiesDetailsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj


/**
 * Only __typename is required. claims is doubly nullable: the list may be null and so may each
 * entry, so "claims": [null, {...}] gives a two-element list whose first entry is null.
 */
object `GetFollowedPropertiesDetailsQuery_ResponseAdapter$User` : Adapter<GetFollowedPropertiesDetailsQuery.User> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "claims")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertiesDetailsQuery.User {
    var ___typename: String? = null
    var _claims: List<GetFollowedPropertiesDetailsQuery.Claim?>? = null
    // A key added to RESPONSE_NAMES needs a when branch, a local and a constructor argument;
    // without the branch, the else case stops reading when that key is reached.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _claims = `GetFollowedPropertiesDetailsQuery_ResponseAdapter$Claim`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetFollowedPropertiesDetailsQuery.User(
      __typename = ___typename ?: missingField(reader, "__typename"),
        claims = _claims
    )
  }

  /**
   * claims is written with the same doubly nullable wrapper that reads it, so null entries inside
   * the list survive a round trip.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertiesDetailsQuery.User) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("claims")
    `GetFollowedPropertiesDetailsQuery_ResponseAdapter$Claim`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.claims)
  }
}

/**
 * Of the eleven keys only __typename is required, so {"__typename":"Property"} on its own decodes
 * to a Property with every other field null. No key here identifies the property itself; id is
 * read only on similarProperties entries.
 */
object `GetFollowedPropertiesDetailsQuery_ResponseAdapter$Property` : Adapter<GetFollowedPropertiesDetailsQuery.Property> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "bathrooms", "bedrooms", "parkingSpaces", "address", "media", "similarProperties", "supplyDemand", "valuation", "timeline")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertiesDetailsQuery.Property {
    var ___typename: String? = null
    var _type: String? = null
    var _bathrooms: Int? = null
    var _bedrooms: Int? = null
    var _parkingSpaces: Int? = null
    var _address: GetFollowedPropertiesDetailsQuery.Address? = null
    var _media: List<GetFollowedPropertiesDetailsQuery.Medium>? = null
    var _similarProperties: List<GetFollowedPropertiesDetailsQuery.SimilarProperty?>? = null
    var _supplyDemand: GetFollowedPropertiesDetailsQuery.SupplyDemand? = null
    var _valuation: GetFollowedPropertiesDetailsQuery.Valuation? = null
    var _timeline: List<GetFollowedPropertiesDetailsQuery.Timeline?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Scalars go through StringAdapter.nullable() and IntAdapter.nullable(), which map a JSON
        // null to Kotlin null. An absent key leaves the local at its initial null, so the two
        // cases end up the same.
        1 -> _type = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> _bathrooms = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
        3 -> _bedrooms = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
        4 -> _parkingSpaces = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
        5 -> _address = `GetFollowedPropertiesDetailsQuery_ResponseAdapter$Address`.obj().nullable().fromJson(reader, customScalarAdapters)
        // media may be a null list, but its elements may not be null, so a null entry inside media
        // fails. obj(true) buffers each element in memory before the Medium adapter reads it,
        // which is what allows rewinding over that element.
        6 -> _media = `GetFollowedPropertiesDetailsQuery_ResponseAdapter$Medium`.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        // similarProperties and timeline, unlike media, accept null entries as well as a null
        // list.
        7 -> _similarProperties = `GetFollowedPropertiesDetailsQuery_ResponseAdapter$SimilarProperty`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        8 -> _supplyDemand = `GetFollowedPropertiesDetailsQuery_ResponseAdapter$SupplyDemand`.obj().nullable().fromJson(reader, customScalarAdapters)
        9 -> _valuation = `GetFollowedPropertiesDetailsQuery_ResponseAdapter$Valuation`.obj().nullable().fromJson(reader, customScalarAdapters)
        10 -> _timeline = `GetFollowedPropertiesDetailsQuery_ResponseAdapter$Timeline`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetFollowedPropertiesDetailsQuery.Property(
      __typename = ___typename ?: missingField(reader, "__typename"),
        type = _type,
        bathrooms = _bathrooms,
        bedrooms = _bedrooms,
        parkingSpaces = _parkingSpaces,
        address = _address,
        media = _media,
        similarProperties = _similarProperties,
        supplyDemand = _supplyDemand,
        valuation = _valuation,
        timeline = _timeline
    )
  }

  /**
   * Every key is written, including nulls, so a decoded Property with null media re-encodes as
   * "media": null; the buffered obj(true) wrapper is used for writing media too.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertiesDetailsQuery.Property) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("type")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    writer.name("bathrooms")
    IntAdapter.nullable().toJson(writer, customScalarAdapters, value.bathrooms)
    writer.name("bedrooms")
    IntAdapter.nullable().toJson(writer, customScalarAdapters, value.bedrooms)
    writer.name("parkingSpaces")
    IntAdapter.nullable().toJson(writer, customScalarAdapters, value.parkingSpaces)
    writer.name("address")
    `GetFollowedPropertiesDetailsQuery_ResponseAdapter$Address`.obj().nullable().toJson(writer, customScalarAdapters, value.address)
    writer.name("media")
    `GetFollowedPropertiesDetailsQuery_ResponseAdapter$Medium`.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.media)
    writer.name("similarProperties")
    `GetFollowedPropertiesDetailsQuery_ResponseAdapter$SimilarProperty`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.similarProperties)
    writer.name("supplyDemand")
    `GetFollowedPropertiesDetailsQuery_ResponseAdapter$SupplyDemand`.obj().nullable().toJson(writer, customScalarAdapters, value.supplyDemand)
    writer.name("valuation")
    `GetFollowedPropertiesDetailsQuery_ResponseAdapter$Valuation`.obj().nullable().toJson(writer, customScalarAdapters, value.valuation)
    writer.name("timeline")
    `GetFollowedPropertiesDetailsQuery_ResponseAdapter$Timeline`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.timeline)
  }
}

/**
 * Only __typename is required; the four suggestion fields are independently nullable, so any
 * subset may be present. The key here is parking, whereas Property uses parkingSpaces.
 */
object `GetFollowedPropertiesDetailsQuery_ResponseAdapter$Suggestions` : Adapter<GetFollowedPropertiesDetailsQuery.Suggestions> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "bathrooms", "bedrooms", "parking", "propertyType")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertiesDetailsQuery.Suggestions {
    var ___typename: String? = null
    var _bathrooms: Int? = null
    var _bedrooms: Int? = null
    var _parking: Int? = null
    var _propertyType: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _bathrooms = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> _bedrooms = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
        3 -> _parking = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
        4 -> _propertyType = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetFollowedPropertiesDetailsQuery.Suggestions(
      __typename = ___typename ?: missingField(reader, "__typename"),
        bathrooms = _bathrooms,
        bedrooms = _bedrooms,
        parking = _parking,
        propertyType = _propertyType
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertiesDetailsQuery.Suggestions) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("bathrooms")
    IntAdapter.nullable().toJson(writer, customScalarAdapters, value.bathrooms)
    writer.name("bedrooms")
    IntAdapter.nullable().toJson(writer, customScalarAdapters, value.bedrooms)
    writer.name("parking")
    IntAdapter.nullable().toJson(writer, customScalarAdapters, value.parking)
    writer.name("propertyType")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.propertyType)
  }
}

/**
 * Both __typename and url are required, unlike most adapters here: an object with __typename but
 * no url throws for url.
 */
object `GetFollowedPropertiesDetailsQuery_ResponseAdapter$OnImage` : Adapter<GetFollowedPropertiesDetailsQuery.OnImage> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertiesDetailsQuery.OnImage {
    var ___typename: String? = null
    var _url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetFollowedPropertiesDetailsQuery.OnImage(
      __typename = ___typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertiesDetailsQuery.OnImage) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}

/**
 * __typename and id are required strings; hpgSlug may be absent or null and then stays null.
 */
object `GetFollowedPropertiesDetailsQuery_ResponseAdapter$SimilarProperty` : Adapter<GetFollowedPropertiesDetailsQuery.SimilarProperty> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "hpgSlug")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertiesDetailsQuery.SimilarProperty {
    var ___typename: String? = null
    var _id: String? = null
    var _hpgSlug: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _hpgSlug = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetFollowedPropertiesDetailsQuery.SimilarProperty(
      __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        hpgSlug = _hpgSlug
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertiesDetailsQuery.SimilarProperty) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("hpgSlug")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.hpgSlug)
  }
}

/**
 * monthlySnapshotData, like claims, may be a null list or contain null entries; an empty array
 * yields an empty list.
 */
object `GetFollowedPropertiesDetailsQuery_ResponseAdapter$SupplyDemand` : Adapter<GetFollowedPropertiesDetailsQuery.SupplyDemand> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "monthlySnapshotData")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertiesDetailsQuery.SupplyDemand {
    var ___typename: String? = null
    var _monthlySnapshotData: List<GetFollowedPropertiesDetailsQuery.MonthlySnapshotDatum?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _monthlySnapshotData = `GetFollowedPropertiesDetailsQuery_ResponseAdapter$MonthlySnapshotDatum`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetFollowedPropertiesDetailsQuery.SupplyDemand(
      __typename = ___typename ?: missingField(reader, "__typename"),
        monthlySnapshotData = _monthlySnapshotData
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertiesDetailsQuery.SupplyDemand) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("monthlySnapshotData")
    `GetFollowedPropertiesDetailsQuery_ResponseAdapter$MonthlySnapshotDatum`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.monthlySnapshotData)
  }
}

/**
 * Three optional Int prices and an optional priceConfidence string, each nullable on its own. A
 * valuation carrying only midPrice decodes with lowerPrice, upperPrice and priceConfidence null,
 * and no ordering between the prices is checked.
 */
object `GetFollowedPropertiesDetailsQuery_ResponseAdapter$Valuation` : Adapter<GetFollowedPropertiesDetailsQuery.Valuation> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "lowerPrice", "midPrice", "upperPrice", "priceConfidence")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertiesDetailsQuery.Valuation {
    var ___typename: String? = null
    var _lowerPrice: Int? = null
    var _midPrice: Int? = null
    var _upperPrice: Int? = null
    var _priceConfidence: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _lowerPrice = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> _midPrice = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
        3 -> _upperPrice = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
        4 -> _priceConfidence = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetFollowedPropertiesDetailsQuery.Valuation(
      __typename = ___typename ?: missingField(reader, "__typename"),
        lowerPrice = _lowerPrice,
        midPrice = _midPrice,
        upperPrice = _upperPrice,
        priceConfidence = _priceConfidence
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertiesDetailsQuery.Valuation) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("lowerPrice")
    IntAdapter.nullable().toJson(writer, customScalarAdapters, value.lowerPrice)
    writer.name("midPrice")
    IntAdapter.nullable().toJson(writer, customScalarAdapters, value.midPrice)
    writer.name("upperPrice")
    IntAdapter.nullable().toJson(writer, customScalarAdapters, value.upperPrice)
    writer.name("priceConfidence")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.priceConfidence)
  }
}

/**
 * Each timeline entry requires only __typename. eventDate is kept as the string that was sent, not
 * parsed, and agency is an optional nested object decoded by the Agency adapter.
 */
object `GetFollowedPropertiesDetailsQuery_ResponseAdapter$Timeline` : Adapter<GetFollowedPropertiesDetailsQuery.Timeline> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "eventDate", "eventPrice", "agency")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertiesDetailsQuery.Timeline {
    var ___typename: String? = null
    var _eventDate: String? = null
    var _eventPrice: Int? = null
    var _agency: GetFollowedPropertiesDetailsQuery.Agency? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _eventDate = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> _eventPrice = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
        3 -> _agency = `GetFollowedPropertiesDetailsQuery_ResponseAdapter$Agency`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetFollowedPropertiesDetailsQuery.Timeline(
      __typename = ___typename ?: missingField(reader, "__typename"),
        eventDate = _eventDate,
        eventPrice = _eventPrice,
        agency = _agency
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertiesDetailsQuery.Timeline) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("eventDate")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.eventDate)
    writer.name("eventPrice")
    IntAdapter.nullable().toJson(writer, customScalarAdapters, value.eventPrice)
    writer.name("agency")
    `GetFollowedPropertiesDetailsQuery_ResponseAdapter$Agency`.obj().nullable().toJson(writer, customScalarAdapters, value.agency)
  }
}
