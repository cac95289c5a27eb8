/*
 * Maps one recommended-listing JSON object to and from
 * UserRecommendationsQuery.RecommendedListing. fromJson collects fields in whatever order they
 * arrive into local variables, then builds the listing once the object has no more listed names.
 * toJson writes the same nine fields back in a fixed order. Nested addresses, land areas, media
 * and price details are handed to their own adapters. Of all the fields, only id is mandatory.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.UserRecommendationsQuery
import au.com.obtedex.network.type.ListingPropertyType
import au.com.obtedex.network.type.adapter.ListingPropertyType_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object `UserRecommendationsQuery_ResponseAdapter$RecommendedListing` :
    Adapter<UserRecommendationsQuery.RecommendedListing> {
  /**
   * Order matters: selectName reports a position in this list, and the when branches in fromJson
   * key on those positions, so inserting or reordering names means renumbering those branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "bathrooms",
    "bedrooms",
    "carspaces",
    "displayableAddress",
    "propertyTypes",
    "id",
    "landArea",
    "media",
    "priceDetails"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserRecommendationsQuery.RecommendedListing {
    // Each field starts as null, so a field that never appears in the JSON stays null in the
    // result rather than failing.
    var _bathrooms: Double? = null
    var _bedrooms: Double? = null
    var _carspaces: Double? = null
    var _displayableAddress: UserRecommendationsQuery.DisplayableAddress? = null
    var _propertyTypes: List<ListingPropertyType>? = null
    var _id: String? = null
    var _landArea: UserRecommendationsQuery.LandArea? = null
    var _media: List<UserRecommendationsQuery.Medium>? = null
    var _priceDetails: UserRecommendationsQuery.PriceDetails? = null
    while(true) {
      // Every result from 0 to 8 fills one field, and any other result ends the loop. A repeated
      // name simply overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _bathrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> _bedrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> _carspaces = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) reads the nested object into a buffer before parsing it, while obj() streams
        // it directly; nullable() lets a JSON null through as null.
        3 -> _displayableAddress =
            `UserRecommendationsQuery_ResponseAdapter$DisplayableAddress`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        4 -> _propertyTypes =
            ListingPropertyType_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        // id is the only field read without nullable(), so a JSON null here is not accepted the
        // way it is for the other fields.
        5 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> _landArea =
            `UserRecommendationsQuery_ResponseAdapter$LandArea`.obj().nullable().fromJson(reader, customScalarAdapters)
        7 -> _media = `UserRecommendationsQuery_ResponseAdapter$Medium`.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        8 -> _priceDetails =
            `UserRecommendationsQuery_ResponseAdapter$PriceDetails`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UserRecommendationsQuery.RecommendedListing(
      bathrooms = _bathrooms,
      bedrooms = _bedrooms,
      carspaces = _carspaces,
      displayableAddress = _displayableAddress,
      propertyTypes = _propertyTypes,
      id = _id ?: missingField(reader, "id"),
      landArea = _landArea,
      media = _media,
      priceDetails = _priceDetails
    )
  }

  /**
   * Only name/value pairs are written here; opening and closing the surrounding JSON object is
   * left to the caller. Null values are written as explicit nulls rather than omitted.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserRecommendationsQuery.RecommendedListing
  ) {
    writer.name("bathrooms")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bathrooms)
    writer.name("bedrooms")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
    writer.name("carspaces")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.carspaces)
    writer.name("displayableAddress")
    `UserRecommendationsQuery_ResponseAdapter$DisplayableAddress`.obj(true).nullable().toJson(writer, customScalarAdapters, value.displayableAddress)
    writer.name("propertyTypes")
    ListingPropertyType_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.propertyTypes)
    // The value is written with the non-nullable StringAdapter, matching how fromJson requires it.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("landArea")
    `UserRecommendationsQuery_ResponseAdapter$LandArea`.obj().nullable().toJson(writer, customScalarAdapters, value.landArea)
    writer.name("media")
    `UserRecommendationsQuery_ResponseAdapter$Medium`.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.media)
    writer.name("priceDetails")
    `UserRecommendationsQuery_ResponseAdapter$PriceDetails`.obj().nullable().toJson(writer, customScalarAdapters, value.priceDetails)
  }
}
