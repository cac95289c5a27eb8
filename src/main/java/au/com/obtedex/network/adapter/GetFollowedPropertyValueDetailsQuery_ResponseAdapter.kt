/*
 * Converts the followed-property value-details response between JSON and Kotlin models, with one
 * Adapter for each nested type. The types nest from Data through User and ClaimBySlug down to
 * Property, and Property splits into Address, Valuation and two lists of Timeline and Sale
 * entries. Each fromJson collects fields by their RESPONSE_NAMES index into local vars and builds
 * the model only after the loop ends, so the order of fields in the JSON does not matter.
 * __typename in every object, and the five claim strings in ClaimBySlug, are required: if one of
 * them never appears, missingField ends the parse instead of returning a model. toJson writes
 * every field by name in RESPONSE_NAMES order, nesting through the same adapters.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.GetFollowedPropertyValueDetailsQuery
import au.com.obtedex.network.type.States
import au.com.obtedex.network.type.adapter.States_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object GetFollowedPropertyValueDetailsQuery_ResponseAdapter {
  object Data : Adapter<GetFollowedPropertyValueDetailsQuery.Data> {
    /**
     * Only user is read at the top level; a missing or null user leaves Data.user null.
     */
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertyValueDetailsQuery.Data {
      var _user: GetFollowedPropertyValueDetailsQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested object and nullable() accepts a JSON null. A key that does not
          // match, or the end of the object, gives an index other than 0 and breaks the loop.
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFollowedPropertyValueDetailsQuery.Data(
        user = _user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertyValueDetailsQuery.Data) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<GetFollowedPropertyValueDetailsQuery.User> {
    /**
     * __typename comes first here and in every adapter below; its index 0 must stay paired with
     * the branch that reads a required String.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "claimBySlug")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertyValueDetailsQuery.User {
      var ___typename: String? = null
      var _claimBySlug: GetFollowedPropertyValueDetailsQuery.ClaimBySlug? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses StringAdapter without nullable(), because the type name is non-null in the model.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // claimBySlug is optional; a null value gives a User with no claim.
          1 -> _claimBySlug = ClaimBySlug.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If __typename never appeared, the ?: missingField(...) fallback throws, because the model
      // field cannot hold null; claimBySlug may still be null.
      return GetFollowedPropertyValueDetailsQuery.User(
        __typename = ___typename ?: missingField(reader, "__typename"),
        claimBySlug = _claimBySlug
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertyValueDetailsQuery.User) {
      // __typename is always written, because the model guarantees it is non-null.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("claimBySlug")
      ClaimBySlug.obj().nullable().toJson(writer, customScalarAdapters, value.claimBySlug)
    }
  }

  object ClaimBySlug : Adapter<GetFollowedPropertyValueDetailsQuery.ClaimBySlug> {
    /**
     * Seven keys: indexes 0 to 5 are required strings, and index 6 is the optional nested property
     * object.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "propertyId", "urlSlug", "claimant", "address", "property")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertyValueDetailsQuery.ClaimBySlug {
      var ___typename: String? = null
      var _id: String? = null
      var _propertyId: String? = null
      var _urlSlug: String? = null
      var _claimant: String? = null
      var _address: String? = null
      var _property: GetFollowedPropertyValueDetailsQuery.Property? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Required fields are still read into nullable locals, because whether they are present
          // is only known once the loop has seen every key.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _propertyId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _urlSlug = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _claimant = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _address = StringAdapter.fromJson(reader, customScalarAdapters)
          // property is the only optional field in ClaimBySlug; when it is present, the whole
          // Property tree is parsed through its adapter.
          6 -> _property = Property.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required fields are checked in argument order, so the first missing one is the one
      // reported; for example, if __typename is present and id is absent, missingField reports id.
      return GetFollowedPropertyValueDetailsQuery.ClaimBySlug(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        propertyId = _propertyId ?: missingField(reader, "propertyId"),
        urlSlug = _urlSlug ?: missingField(reader, "urlSlug"),
        claimant = _claimant ?: missingField(reader, "claimant"),
        address = _address ?: missingField(reader, "address"),
        property = _property
      )
    }

    /**
     * Writes all seven fields. The six strings are never null in the model, so they go through the
     * non-nullable StringAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertyValueDetailsQuery.ClaimBySlug) {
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
      writer.name("address")
      StringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("property")
      Property.obj().nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }

  object Property : Adapter<GetFollowedPropertyValueDetailsQuery.Property> {
    /**
     * Nine keys: index 0, __typename, is required, and indexes 1 to 8 are optional and map to
     * scalars, nested objects or lists.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "bathrooms", "bedrooms", "parkingSpaces", "address", "valuation", "timeline", "sales")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertyValueDetailsQuery.Property {
      var ___typename: String? = null
      var _type: String? = null
      var _bathrooms: Int? = null
      var _bedrooms: Int? = null
      var _parkingSpaces: Int? = null
      var _address: GetFollowedPropertyValueDetailsQuery.Address? = null
      var _valuation: GetFollowedPropertyValueDetailsQuery.Valuation? = null
      var _timeline: List<GetFollowedPropertyValueDetailsQuery.Timeline?>? = null
      var _sales: List<GetFollowedPropertyValueDetailsQuery.Sale?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // type, bathrooms, bedrooms and parkingSpaces may be absent or hold a JSON null, and
          // either way they stay null.
          1 -> _type = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _bathrooms = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _bedrooms = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _parkingSpaces = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          // address and valuation are nested objects, and each may be null or absent.
          5 -> _address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _valuation = Valuation.obj().nullable().fromJson(reader, customScalarAdapters)
          // The chain has two nullable() calls. The outer one allows timeline itself to be null,
          // and the inner one allows null entries, so [null, {...}] parses to a two-item list
          // whose first item is null.
          7 -> _timeline = Timeline.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          8 -> _sales = Sale.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is checked here; every other Property field is passed through as read,
      // null included.
      return GetFollowedPropertyValueDetailsQuery.Property(
        __typename = ___typename ?: missingField(reader, "__typename"),
        type = _type,
        bathrooms = _bathrooms,
        bedrooms = _bedrooms,
        parkingSpaces = _parkingSpaces,
        address = _address,
        valuation = _valuation,
        timeline = _timeline,
        sales = _sales
      )
    }

    /**
     * Writes the nine keys in RESPONSE_NAMES order, using the same adapter chains as fromJson so
     * that reading and writing stay symmetric.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertyValueDetailsQuery.Property) {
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
      Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("valuation")
      Valuation.obj().nullable().toJson(writer, customScalarAdapters, value.valuation)
      writer.name("timeline")
      // A null timeline is written as null; a list is written as an array in which null entries
      // stay null.
      Timeline.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.timeline)
      writer.name("sales")
      // Handled like timeline: the list may be null and so may each of its entries.
      Sale.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.sales)
    }
  }

  /**
   * Reads a subset of the address: the required __typename, an optional suburbName, and an
   * optional state converted through States_ResponseAdapter into the States type.
   */
  object Address : Adapter<GetFollowedPropertyValueDetailsQuery.Address> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "suburbName", "state")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertyValueDetailsQuery.Address {
      var ___typename: String? = null
      var _suburbName: String? = null
      var _state: States? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _suburbName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The state value is handed to States_ResponseAdapter, which is wrapped in nullable() so
          // that a JSON null skips the conversion and gives null.
          2 -> _state = States_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFollowedPropertyValueDetailsQuery.Address(
        __typename = ___typename ?: missingField(reader, "__typename"),
        suburbName = _suburbName,
        state = _state
      )
    }

    /**
     * Writes __typename, suburbName and state in that order; state is written back through
     * States_ResponseAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertyValueDetailsQuery.Address) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("suburbName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.suburbName)
      writer.name("state")
      States_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.state)
    }
  }

  object Valuation : Adapter<GetFollowedPropertyValueDetailsQuery.Valuation> {
    /**
     * Eight keys: __typename plus seven optional valuation figures of mixed types, namely Int
     * prices and rent, String confidence and date, and a Double yield.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "lowerPrice", "midPrice", "upperPrice", "priceConfidence", "date", "rentPerWeek", "rentYield")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertyValueDetailsQuery.Valuation {
      var ___typename: String? = null
      var _lowerPrice: Int? = null
      var _midPrice: Int? = null
      var _upperPrice: Int? = null
      var _priceConfidence: String? = null
      var _date: String? = null
      var _rentPerWeek: Int? = null
      var _rentYield: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // lowerPrice, midPrice and upperPrice are Ints and are read with IntAdapter; a JSON null
          // leaves the value null.
          1 -> _lowerPrice = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _midPrice = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _upperPrice = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _priceConfidence = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _date = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _rentPerWeek = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          // rentYield is the only Double in this object; for example, 4.1 is read as 4.1, while a
          // JSON null gives null.
          7 -> _rentYield = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No relation between lowerPrice, midPrice and upperPrice is checked; the values pass
      // through exactly as received.
      return GetFollowedPropertyValueDetailsQuery.Valuation(
        __typename = ___typename ?: missingField(reader, "__typename"),
        lowerPrice = _lowerPrice,
        midPrice = _midPrice,
        upperPrice = _upperPrice,
        priceConfidence = _priceConfidence,
        date = _date,
        rentPerWeek = _rentPerWeek,
        rentYield = _rentYield
      )
    }

    /**
     * Writes the eight keys in order, with explicit nulls included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertyValueDetailsQuery.Valuation) {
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
      writer.name("date")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.date)
      writer.name("rentPerWeek")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.rentPerWeek)
      writer.name("rentYield")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.rentYield)
    }
  }

  /**
   * One entry of Property.timeline: a type name, an optional event date kept as a string, and an
   * optional Int price.
   */
  object Timeline : Adapter<GetFollowedPropertyValueDetailsQuery.Timeline> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "eventDate", "eventPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertyValueDetailsQuery.Timeline {
      var ___typename: String? = null
      var _eventDate: String? = null
      var _eventPrice: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _eventDate = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _eventPrice = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws through missingField; the date and the price may be null.
      return GetFollowedPropertyValueDetailsQuery.Timeline(
        __typename = ___typename ?: missingField(reader, "__typename"),
        eventDate = _eventDate,
        eventPrice = _eventPrice
      )
    }

    /**
     * Writes the type name, the date and the price in that order, with nulls written explicitly.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertyValueDetailsQuery.Timeline) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("eventDate")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.eventDate)
      writer.name("eventPrice")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.eventPrice)
    }
  }

  /**
   * One entry of Property.sales: year stays a String, medianSoldPrice and numberSold are Ints, and
   * annualGrowth is a Double.
   */
  object Sale : Adapter<GetFollowedPropertyValueDetailsQuery.Sale> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "year", "medianSoldPrice", "numberSold", "annualGrowth")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertyValueDetailsQuery.Sale {
      var ___typename: String? = null
      var _year: String? = null
      var _medianSoldPrice: Int? = null
      var _numberSold: Int? = null
      var _annualGrowth: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _year = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _medianSoldPrice = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _numberSold = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          // annualGrowth is read as a Double without change; for example, 0.05 stays 0.05, with no
          // conversion to or from a percentage.
          4 -> _annualGrowth = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails through missingField; the other fields may be null.
      return GetFollowedPropertyValueDetailsQuery.Sale(
        __typename = ___typename ?: missingField(reader, "__typename"),
        year = _year,
        medianSoldPrice = _medianSoldPrice,
        numberSold = _numberSold,
        annualGrowth = _annualGrowth
      )
    }

    /**
     * Mirrors fromJson, writing the five keys in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertyValueDetailsQuery.Sale) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("year")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.year)
      writer.name("medianSoldPrice")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.medianSoldPrice)
      writer.name("numberSold")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.numberSold)
      writer.name("annualGrowth")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.annualGrowth)
    }
  }
}
