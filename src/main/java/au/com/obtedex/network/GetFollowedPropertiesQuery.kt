/*
 * Describes a variable-free GraphQL query that reads only the id, propertyId, urlSlug and claimant
 * of each claim under user. It is the lighter form of the followed-properties details query.
 * serializeVariables writes nothing, and the response adapter turns the reply into Data.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.GetFollowedPropertiesQuery_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/** The properties the signed-in user follows: one claim per property, with its id and slug. */
class GetFollowedPropertiesQuery : Query<GetFollowedPropertiesQuery.Data> {
  // The query has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == GetFollowedPropertiesQuery::class

  /**
   * Hashing the class keeps every instance's hash equal, which matches equals above.
   */
  override fun hashCode(): Int = GetFollowedPropertiesQuery::class.hashCode()

  override fun id(): String = ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetFollowedPropertiesQuery_ResponseAdapter.Data.obj()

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
    val user: User?
  ) : Query.Data

  /**
   * Both claims and its entries may be null.
   */
  data class User(
    val __typename: String,
    val claims: List<Claim?>?
  )

  /**
   * All four claim fields are non-null Strings.
   */
  data class Claim(
    val __typename: String,
    val id: String,
    val propertyId: String,
    val urlSlug: String,
    val claimant: String
  )

  companion object {
    const val OPERATION_NAME: String = "GetFollowedProperties"

    /**
     * Each field selected under claims appears once in Claim, in the same order.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetFollowedProperties { user { __typename claims { __typename id propertyId urlSlug claimant } } }"

    const val ID: String = "068313282eca4d1c82bccbedd6797e23358df5c3a7d0b78f4a0fcabb2d8e03f3"
  }
}
