/*
 * Defines a GraphQL query for likely-buyer supply and demand figures, filtered by suburb,
 * postcode, state, property type and room counts. The caller builds the query from seven filter
 * values. Apollo writes those values through the variables adapter and sends the query text or its
 * fixed id. It then reads the JSON reply through the response adapter into the nested Data
 * classes, where every field may be null.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.GetFollowedPropertySupplyDemandDetailsQuery_ResponseAdapter
import au.com.obtedex.network.adapter.GetFollowedPropertySupplyDemandDetailsQuery_VariablesAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The first six properties match the required (!) variables in the query text. bedrooms is wrapped
 * in Optional so that a caller can leave it out, which is different from sending an explicit null.
 */
public data class GetFollowedPropertySupplyDemandDetailsQuery(
  public val suburb: String,
  public val postcode: String,
  public val state: String,
  public val propertyType: String,
  public val bathrooms: Int,
  public val carspaces: Int,
  public val bedrooms: Optional<Int?>,
) : Query<GetFollowedPropertySupplyDemandDetailsQuery.Data> {
  /**
   * This constant identifies the operation and can be sent in place of the full query text. It
   * must change whenever OPERATION_DOCUMENT changes.
   */
  override fun id(): String = "d40419ee9db5d4d8589b91387d15cf040e86b30b6c46f8a5b47f282f4fcff4eb"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "GetFollowedPropertySupplyDemandDetailsQuery"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    // Variable writing is handed to the generated adapter, which reads the fields of this
    // instance.
    GetFollowedPropertySupplyDemandDetailsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * The response adapter builds the Data tree shown below. It must mirror the selection set field
   * by field.
   */
  override fun adapter(): Adapter<Data> =
      GetFollowedPropertySupplyDemandDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is "data" on the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Query.type
  ).build()

  public data class Data(
    public val propertySupplyDemand: PropertySupplyDemand?,
  ) : Query.Data

  public data class PropertySupplyDemand(
    public val supplyDemand: SupplyDemand?,
  )

  public data class SupplyDemand(
    public val metadata: Metadata?,
    public val monthlySnapshotData: List<MonthlySnapshotDatum>?,
    public val timeSeriesData: TimeSeriesData?,
  )

  public data class Metadata(
    public val dataArea: String?,
  )

  public data class MonthlySnapshotDatum(
    public val marketTemperature: String?,
    public val monthYear: String?,
    public val percentageChangeInLikelyBuyersFromLastYear: Double?,
  )

  public data class TimeSeriesData(
    public val area: Area?,
    public val property: Property?,
  )

  public data class Area(
    public val values: List<Value>?,
  )

  public data class Value(
    public val monthYear: String?,
    public val numberOfLikelyBuyersIndex: Double?,
  )

  public data class Property(
    public val values: List<Value1>?,
  )

  /**
   * Value1 has the same shape as Value. It is a separate type because it comes from the property
   * selection rather than the area selection.
   */
  public data class Value1(
    public val monthYear: String?,
    public val numberOfLikelyBuyersIndex: Double?,
  )

  public companion object {
    /**
     * This text must keep its variable names and types in step with the constructor properties.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetFollowedPropertySupplyDemandDetailsQuery(\$suburb: String!, \$postcode: String!, \$state: String!, \$propertyType: String!, \$bathrooms: Int!, \$carspaces: Int!, \$bedrooms: Int) { propertySupplyDemand(suburb: \$suburb, postcode: \$postcode, state: \$state, propertyType: \$propertyType, bathrooms: \$bathrooms, carspaces: \$carspaces, bedrooms: \$bedrooms) { supplyDemand { metadata { dataArea } monthlySnapshotData { marketTemperature monthYear percentageChangeInLikelyBuyersFromLastYear } timeSeriesData { area { values { monthYear numberOfLikelyBuyersIndex } } property { values { monthYear numberOfLikelyBuyersIndex } } } } } }"
  }
}
