/*
 * Describes one GraphQL query that sends a DhlUpfrontCostsCalculationOptions value and reads back
 * five cost amounts. The Apollo runtime asks it for the id, text and name, calls
 * serializeVariables to write options, and then parses the reply through adapter() into Data. As a
 * data class, two queries with equal options compare equal and hash alike.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.DHLUpfrontCostsQuery_ResponseAdapter
import au.com.obtedex.network.adapter.DHLUpfrontCostsQuery_VariablesAdapter
import au.com.obtedex.network.type.DhlUpfrontCostsCalculationOptions
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/** The upfront costs of buying at a price: stamp duty, fees, conveyancing and any grant. */
data class DHLUpfrontCostsQuery(
  val options: DhlUpfrontCostsCalculationOptions
) : Query<DHLUpfrontCostsQuery.Data> {
  override fun id(): String = ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    DHLUpfrontCostsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * Parsing is handed to the response adapter's Data object, which obj() wraps as an object
   * adapter.
   */
  override fun adapter(): Adapter<Data> = DHLUpfrontCostsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Query.type
  ).build()

  data class Data(
    val dhlCalculateUpfrontCosts: DhlCalculateUpfrontCosts?
  ) : Query.Data

  /**
   * Each amount is non-null here, unlike dhlCalculateUpfrontCosts itself, which Data allows to be
   * null.
   */
  data class DhlCalculateUpfrontCosts(
    val conveyancing: Double,
    val grantAmount: Double,
    val registrationFee: Double,
    val stampDuty: Double,
    val transferFee: Double
  )

  companion object {
    const val OPERATION_NAME: String = "DHLUpfrontCosts"

    /**
     * The \$ escapes keep $options a GraphQL variable instead of a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query DHLUpfrontCosts(\$options: DhlUpfrontCostsCalculationOptions!) { dhlCalculateUpfrontCosts(options: \$options) { conveyancing grantAmount registrationFee stampDuty transferFee } }"

    const val ID: String = "1dee99bcde7e1bc9c19172f20bc4ceb65b57f17e8f576a70f9d3fc70bfe986df"
  }
}
