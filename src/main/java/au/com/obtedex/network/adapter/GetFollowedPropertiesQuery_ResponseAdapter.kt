/*
 * Converts the JSON response of the followed-properties query into GetFollowedPropertiesQuery data
 * objects and back. Data reads the optional "user" object through User, and User reads its
 * optional "claims" array through Claim, so both parsing and writing walk the tree top-down. Each
 * fromJson collects fields by index into local variables and then builds the model, throwing
 * through missingField when a required field never appeared. Each toJson writes every field in a
 * fixed order, nulls included.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.GetFollowedPropertiesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object GetFollowedPropertiesQuery_ResponseAdapter {
  object Data : Adapter<GetFollowedPropertiesQuery.Data> {
    /**
     * selectName returns a position in this list, and the when branches match on that position, so
     * adding or reordering names means shifting the branches with them.
     */
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertiesQuery.Data {
      var _user: GetFollowedPropertiesQuery.User? = null
      while (true) {
        // selectName gives the index of the next listed name; any other result ends the loop, and
        // fields never seen stay null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the enclosing braces, and nullable() turns a JSON null user into a null
          // property rather than an error.
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFollowedPropertiesQuery.Data(
        user = _user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertiesQuery.Data) {
      writer.name("user")
      // Uses the same adapter chain as fromJson, so the written shape matches what fromJson reads.
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<GetFollowedPropertiesQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "claims")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertiesQuery.User {
      var ___typename: String? = null
      var _claims: List<GetFollowedPropertiesQuery.Claim?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The chain reads inside out: each element goes through Claim in braces and may be null,
          // the elements form an array, and the whole array may be null. For example, "claims":
          // [null, {...}] gives a two-item list whose first item is null.
          1 -> _claims = Claim.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFollowedPropertiesQuery.User(
        __typename = ___typename ?: missingField(reader, "__typename"),
        claims = _claims
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertiesQuery.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("claims")
      Claim.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.claims)
    }
  }

  object Claim : Adapter<GetFollowedPropertiesQuery.Claim> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "propertyId", "urlSlug", "claimant")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertiesQuery.Claim {
      var ___typename: String? = null
      var _id: String? = null
      var _propertyId: String? = null
      var _urlSlug: String? = null
      var _claimant: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _propertyId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _urlSlug = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _claimant = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required. A single missing key, such as no "claimant", throws through
      // missingField even when the other four were read.
      return GetFollowedPropertiesQuery.Claim(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        propertyId = _propertyId ?: missingField(reader, "propertyId"),
        urlSlug = _urlSlug ?: missingField(reader, "urlSlug"),
        claimant = _claimant ?: missingField(reader, "claimant")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertiesQuery.Claim) {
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
    }
  }
}
