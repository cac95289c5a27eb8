/*
 * Describes a variable-free GraphQL query for two home loan rates, interestRate and
 * comparisonRate. serializeVariables writes nothing, the runtime sends the text or ID, and the
 * response adapter fills Data.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.GetInterestRatesQuery_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/** The home loan interest and comparison rates the calculators start from. */
class GetInterestRatesQuery : Query<GetInterestRatesQuery.Data> {
  // The query has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == GetInterestRatesQuery::class

  /**
   * Every instance hashes alike, which is consistent with the class-based equals above.
   */
  override fun hashCode(): Int = GetInterestRatesQuery::class.hashCode()

  override fun id(): String = ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetInterestRatesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Query.type
  ).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  data class Data(
    val homeLoanRates: HomeLoanRates?
  ) : Query.Data

  /**
   * Both rates are nullable Doubles and homeLoanRates itself may be null, so a caller needs a
   * fallback at two levels.
   */
  data class HomeLoanRates(
    val interestRate: Double?,
    val comparisonRate: Double?
  )

  companion object {
    const val OPERATION_NAME: String = "GetInterestRates"

    /**
     * The document selects no __typename, and HomeLoanRates has no such field to fill.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetInterestRates { homeLoanRates { interestRate comparisonRate } }"

    const val ID: String = "4414121529d06248d558d93f741899e77ce00c34bd8c283c725ddd279b7f3cdf"
  }
}
