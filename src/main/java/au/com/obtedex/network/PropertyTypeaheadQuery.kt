/*
 * Describes a GraphQL query that asks the server for properties suggested from search terms,
 * optionally narrowed by channel, page size and minimum score. Apollo's runtime calls the
 * overrides here: serializeVariables hands the constructor values to the variables adapter,
 * document supplies the query text, and adapter returns the response adapter that builds Data and
 * its SuggestedProperty entries. Queries and results compare and hash by value, so equal arguments
 * give equal queries.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.PropertyTypeaheadQuery_ResponseAdapter
import au.com.obtedex.network.adapter.PropertyTypeaheadQuery_VariablesAdapter
import au.com.obtedex.network.type.LocationTypeaheadChannel

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * A simple wrapper around a query to get suggested properties based on terms
 */
class PropertyTypeaheadQuery(
  val terms: String,
  val channel: Optional<LocationTypeaheadChannel?> = Optional.absent(),
  val pageSize: Optional<Int?> = Optional.absent(),
  val minScore: Optional<Double?> = Optional.absent()
) : Query<PropertyTypeaheadQuery.Data> {
  override fun id(): String = "34697856e6b920436b2bddaefc20bc98f58db1ceffcd87f50af875fd1e478132"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "PropertyTypeahead"

  /**
   * Passes this instance to the variables adapter, which reads terms and the three Optional
   * fields, and forwards withDefaultValues unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    PropertyTypeaheadQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = PropertyTypeaheadQuery_ResponseAdapter.Data.obj()

  /**
   * The root is the field named data, typed as the schema's Query type, which matches the
   * top-level response object that Data models.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Query.type
  ).build()

  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is PropertyTypeaheadQuery) return false
    if (this.terms != other.terms) {
      return false
    }
    // The three optional arguments are compared as Optional wrappers, so an absent value and a
    // value present as null count as different queries.
    if (this.channel != other.channel) {
      return false
    }
    if (this.pageSize != other.pageSize) {
      return false
    }
    if (this.minScore != other.minScore) {
      return false
    }
    return true
  }

  /**
   * Folds the fields with a multiplier of 31 in the same order that equals checks them, so equal
   * queries hash equally.
   */
  override fun hashCode(): kotlin.Int {
    var __result = terms.hashCode()
    __result = 31 * __result + (channel.hashCode())
    __result = 31 * __result + (pageSize.hashCode())
    __result = 31 * __result + (minScore.hashCode())
    return __result
  }

  override fun toString(): kotlin.String = "PropertyTypeaheadQuery(terms=$terms, channel=$channel, pageSize=$pageSize, minScore=$minScore)"

  companion object {
    /**
     * When minScore is absent it is left out of the variables, and the document's default of 0.1
     * applies. The other optional arguments have no default.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PropertyTypeahead(\$terms: String!, \$channel: LocationTypeaheadChannel, \$pageSize: Int, \$minScore: Float = 0.1 ) { suggestedProperties(terms: \$terms, channel: \$channel, pageSize: \$pageSize, minScore: \$minScore) { propertyId address urlSlug } }"
  }

  /**
   * Holds the server's list, whose entries may be null. Equality compares the list element by
   * element.
   */
  class Data(val suggestedProperties: List<SuggestedProperty?>) : Query.Data {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (this.suggestedProperties != other.suggestedProperties) {
        return false
      }
      return true
    }

    override fun hashCode(): kotlin.Int {
      return suggestedProperties.hashCode()
    }

    override fun toString(): kotlin.String {
      return "Data(suggestedProperties=$suggestedProperties)"
    }
  }

  class SuggestedProperty(val propertyId: String?, val address: String?, val urlSlug: String?) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is SuggestedProperty) return false
      if (this.propertyId != other.propertyId) {
        return false
      }
      if (this.address != other.address) {
        return false
      }
      if (this.urlSlug != other.urlSlug) {
        return false
      }
      return true
    }

    /**
     * A null field hashes to 0, so a suggestion with all three fields null hashes to 31*(31*0+0)+0
     * = 0.
     */
    override fun hashCode(): kotlin.Int {
      var __result = propertyId.hashCode()
      __result = 31 * __result + (address.hashCode())
      __result = 31 * __result + (urlSlug.hashCode())
      return __result
    }

    override fun toString(): kotlin.String = "SuggestedProperty(propertyId=$propertyId, address=$address, urlSlug=$urlSlug)"
  }
}
