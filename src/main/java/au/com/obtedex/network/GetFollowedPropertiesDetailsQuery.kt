/*
 * Describes a variable-free GraphQL query that returns, under user, every followed property claim.
 * Each claim comes with the property's facts, images, similar properties, supply and demand
 * snapshots, valuation, timeline and suggested values. serializeVariables writes nothing, and an
 * adapter object in the adapter package parses the reply into the nested data classes below.
 * Nearly every level is nullable, so callers must check each one, from user down to each list
 * entry.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.`GetFollowedPropertiesDetailsQuery_ResponseAdapter$Data`
import au.com.obtedex.network.type.States
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Every property the signed-in user follows, with what the owners screen shows of it: the
 * suggestions, the property's facts and images, similar properties, supply and demand, the
 * valuation and the timeline of events.
 */
class GetFollowedPropertiesDetailsQuery : Query<GetFollowedPropertiesDetailsQuery.Data> {
  // The query has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == GetFollowedPropertiesDetailsQuery::class

  /**
   * Hashes the class rather than an instance, so every instance hashes alike, which is consistent
   * with equals above.
   */
  override fun hashCode(): Int = GetFollowedPropertiesDetailsQuery::class.hashCode()

  override fun id(): String = ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The adapter's name contains a $, so backticks are needed to refer to it.
   */
  override fun adapter(): Adapter<Data> = `GetFollowedPropertiesDetailsQuery_ResponseAdapter$Data`.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Query.type
  ).build()

  /**
   * Writes nothing, because the document declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  data class Data(
    val user: User?
  ) : Query.Data

  /**
   * Both the list and each of its entries may be null.
   */
  data class User(
    val __typename: String,
    val claims: List<Claim?>?
  )

  /**
   * id, address, claimant, propertyId and urlSlug are non-null; property and suggestions may be
   * null.
   */
  data class Claim(
    val __typename: String,
    val id: String,
    val address: String,
    val claimant: String,
    val propertyId: String,
    val urlSlug: String,
    val property: Property?,
    val suggestions: Suggestions?
  )

  /**
   * Entries of media are non-null, unlike the entries of similarProperties and timeline.
   */
  data class Property(
    val __typename: String,
    val type: String?,
    val bathrooms: Int?,
    val bedrooms: Int?,
    val parkingSpaces: Int?,
    val address: Address?,
    val media: List<Medium>?,
    val similarProperties: List<SimilarProperty?>?,
    val supplyDemand: SupplyDemand?,
    val valuation: Valuation?,
    val timeline: List<Timeline?>?
  )

  data class Address(
    val __typename: String,
    val displayAddress: String?,
    val unitNumber: String?,
    val streetNumber: String?,
    val street: String?,
    val streetName: String?,
    val streetType: String?,
    val suburbName: String?,
    val postcode: String?,
    val state: States?
  )

  data class Suggestions(
    val __typename: String,
    val bathrooms: Int?,
    val bedrooms: Int?,
    val parking: Int?,
    val propertyType: String?
  )

  /**
   * onImage carries the fields selected on Image; other media types have nothing to fill it.
   */
  data class Medium(
    val __typename: String,
    val onImage: OnImage?
  )

  /**
   * url is an alias for url at a resolution of 1020 by 500, so it holds the link for that size
   * only.
   */
  data class OnImage(
    val __typename: String,
    val url: String
  )

  data class SimilarProperty(
    val __typename: String,
    val id: String,
    val hpgSlug: String?
  )

  /**
   * Each snapshot pairs a marketTemperature with its monthYear, and both are strings.
   */
  data class SupplyDemand(
    val __typename: String,
    val monthlySnapshotData: List<MonthlySnapshotDatum?>?
  )

  data class MonthlySnapshotDatum(
    val __typename: String,
    val marketTemperature: String?,
    val monthYear: String?
  )

  /**
   * The three prices are Ints, and priceConfidence is a plain string, not an enum.
   */
  data class Valuation(
    val __typename: String,
    val lowerPrice: Int?,
    val midPrice: Int?,
    val upperPrice: Int?,
    val priceConfidence: String?
  )

  /**
   * eventPrice may be null even when eventDate is set, because each field is nullable on its own.
   */
  data class Timeline(
    val __typename: String,
    val eventDate: String?,
    val eventPrice: Int?,
    val agency: Agency?
  )

  data class Agency(
    val __typename: String,
    val name: String?
  )

  companion object {
    const val OPERATION_NAME: String = "GetFollowedPropertiesDetails"

    // The document fixes the image size and the IMAGE category, so changing either means editing
    // this string.
    val OPERATION_DOCUMENT: String
      get() = "query GetFollowedPropertiesDetails { user { __typename claims { __typename id address claimant propertyId urlSlug property { __typename type bathrooms bedrooms parkingSpaces address { __typename displayAddress unitNumber streetNumber street streetName streetType suburbName postcode state } media(categories: [IMAGE]) { __typename ... on Image { __typename url: url(resolution: { width: 1020 height: 500 } ) } } similarProperties { __typename id hpgSlug } supplyDemand { __typename monthlySnapshotData { __typename marketTemperature monthYear } } valuation { __typename lowerPrice midPrice upperPrice priceConfidence } timeline { __typename eventDate eventPrice agency { __typename name } } } suggestions { __typename bathrooms bedrooms parking propertyType } } } }"

    const val ID: String = "9164224674946f3328120136944986597bf701da9985f1764a9dadef447f96a9"
  }
}
