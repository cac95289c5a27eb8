/*
 * Describes a GraphQL query for suburb suggestions that an Apollo client can run. The instance
 * holds the suburbId and mode variables and hands them to the variables adapter when the request
 * is written. It supplies the query text and a response adapter that turns the reply into nested
 * Data, SuggestedSuburbs and Suggestion values. Each class compares and hashes by all its fields,
 * so results with equal content are equal.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.SuggestionsQuery_ResponseAdapter
import au.com.obtedex.network.adapter.SuggestionsQuery_VariablesAdapter
import au.com.obtedex.network.type.SuggestedSuburbMode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class SuggestionsQuery(
  val suburbId: String,
  val mode: SuggestedSuburbMode
) : Query<SuggestionsQuery.Data> {
  /**
   * The same fixed string for every instance, whatever suburbId and mode hold; Apollo exposes it
   * as the operation id, for example for persisted queries.
   */
  override fun id(): String = "56b9a508202d7da7abf9e88065d470746eda72a5ddf8cff0b9463c29e1056761"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "Suggestions"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Writing the two variables into the request JSON is left to the variables adapter, and
    // withDefaultValues is passed through untouched.
    SuggestionsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() makes the Data adapter read a JSON object, which is how the reply's data object becomes
   * a Data instance.
   */
  override fun adapter(): Adapter<Data> = SuggestionsQuery_ResponseAdapter.Data.obj()
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Query.type
  ).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SuggestionsQuery) return false
    if (suburbId != other.suburbId) return false
    if (mode != other.mode) return false
    return true
  }

  /**
   * Combines with multiplier 31, matching equals. If suburbId hashed to 1 and mode to 2, the
   * result would be 31 * 1 + 2 = 33.
   */
  override fun hashCode(): Int {
    var result = suburbId.hashCode()
    result = 31 * result + mode.hashCode()
    return result
  }

  override fun toString(): String = "SuggestionsQuery(suburbId=$suburbId, mode=$mode)"

  class Data(
    val suggestedSuburbs: SuggestedSuburbs?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (suggestedSuburbs != other.suggestedSuburbs) return false
      return true
    }

    override fun hashCode(): Int = suggestedSuburbs?.hashCode() ?: 0

    override fun toString(): String = "Data(suggestedSuburbs=$suggestedSuburbs)"
  }

  class SuggestedSuburbs(
    val suggestions: List<Suggestion>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SuggestedSuburbs) return false
      if (suggestions != other.suggestions) return false
      return true
    }

    /**
     * List.hashCode depends on element order, so the same suggestions in another order give a
     * different hash and are not equal.
     */
    override fun hashCode(): Int = suggestions.hashCode()

    override fun toString(): String = "SuggestedSuburbs(suggestions=$suggestions)"
  }

  class Suggestion(
    val name: String?, // The name of the suburb.
    val state: String?, // The state the suburb resides in.
    val postcode: String?, // The postcode of the suburb.
    val slug: String? // The slug of the suburb.
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Suggestion) return false
      if (name != other.name) return false
      if (state != other.state) return false
      if (postcode != other.postcode) return false
      if (slug != other.slug) return false
      return true
    }

    /**
     * Each null field adds 0, so a Suggestion with all four fields null hashes to 0 at every step.
     */
    override fun hashCode(): Int {
      var result = name?.hashCode() ?: 0
      result = 31 * result + (state?.hashCode() ?: 0)
      result = 31 * result + (postcode?.hashCode() ?: 0)
      result = 31 * result + (slug?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Suggestion(name=$name, state=$state, postcode=$postcode, slug=$slug)"
  }

  companion object {
    /**
     * The backslash before each dollar sign stops Kotlin string interpolation, so $suburbId and
     * $mode reach the server as GraphQL variable names.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Suggestions(\$suburbId: String!, \$mode: SuggestedSuburbMode!) { suggestedSuburbs(suburbId: \$suburbId, mode: \$mode) { suggestions { name state postcode slug } } }"
  }
}
