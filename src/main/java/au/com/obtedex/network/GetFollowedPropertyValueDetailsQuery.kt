/*
 * Describes a GraphQL query that sends one propertySlug and reads the user's claim for that slug.
 * The claim comes with its property's valuation, price timeline and yearly sales. The variables
 * adapter writes propertySlug, the runtime sends the text or ID, and the response adapter fills
 * Data. As a data class, two queries with the same slug are equal.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.GetFollowedPropertyValueDetailsQuery_ResponseAdapter
import au.com.obtedex.network.adapter.GetFollowedPropertyValueDetailsQuery_VariablesAdapter
import au.com.obtedex.network.type.States
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The value details of one followed property, found by its slug: the valuation with rent and
 * yield, the timeline of prices and the yearly sales of its area.
 */
data class GetFollowedPropertyValueDetailsQuery(
  val propertySlug: String
) : Query<GetFollowedPropertyValueDetailsQuery.Data> {
  override fun id(): String = ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // withDefaultValues is passed through to the variables adapter unchanged.
    GetFollowedPropertyValueDetailsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetFollowedPropertyValueDetailsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Query.type
  ).build()

  data class Data(
    val user: User?
  ) : Query.Data

  /**
   * claimBySlug is nullable, so callers must handle its absence.
   */
  data class User(
    val __typename: String,
    val claimBySlug: ClaimBySlug?
  )

  data class ClaimBySlug(
    val __typename: String,
    val id: String,
    val propertyId: String,
    val urlSlug: String,
    val claimant: String,
    val address: String,
    val property: Property?
  )

  /**
   * Unlike the details query, this Property carries sales but no media, similar properties or
   * supply and demand.
   */
  data class Property(
    val __typename: String,
    val type: String?,
    val bathrooms: Int?,
    val bedrooms: Int?,
    val parkingSpaces: Int?,
    val address: Address?,
    val valuation: Valuation?,
    val timeline: List<Timeline?>?,
    val sales: List<Sale?>?
  )

  /**
   * Only suburbName and state are selected from the address.
   */
  data class Address(
    val __typename: String,
    val suburbName: String?,
    val state: States?
  )

  /**
   * The prices and rentPerWeek are Ints while rentYield is a Double; date is a plain string.
   */
  data class Valuation(
    val __typename: String,
    val lowerPrice: Int?,
    val midPrice: Int?,
    val upperPrice: Int?,
    val priceConfidence: String?,
    val date: String?,
    val rentPerWeek: Int?,
    val rentYield: Double?
  )

  /**
   * This Timeline leaves out the agency that the details query reads.
   */
  data class Timeline(
    val __typename: String,
    val eventDate: String?,
    val eventPrice: Int?
  )

  /**
   * year is a string; annualGrowth is a Double, while medianSoldPrice and numberSold are Ints.
   */
  data class Sale(
    val __typename: String,
    val year: String?,
    val medianSoldPrice: Int?,
    val numberSold: Int?,
    val annualGrowth: Double?
  )

  companion object {
    const val OPERATION_NAME: String = "GetFollowedPropertyValueDetails"

    /**
     * \$ keeps $propertySlug a GraphQL variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetFollowedPropertyValueDetails(\$propertySlug: String!) { user { __typename claimBySlug(propertySlug: \$propertySlug) { __typename id propertyId urlSlug claimant address property { __typename type bathrooms bedrooms parkingSpaces address { __typename suburbName state } valuation { __typename lowerPrice midPrice upperPrice priceConfidence date rentPerWeek rentYield } timeline { __typename eventDate eventPrice } sales { __typename year medianSoldPrice numberSold annualGrowth } } } } }"

    const val ID: String = "bbf838845f045a84871923a89d41bf48e203b00d14fa81cac4da8fe3050d9da1"
  }
}
