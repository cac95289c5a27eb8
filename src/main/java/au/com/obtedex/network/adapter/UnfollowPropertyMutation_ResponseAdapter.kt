/*
 * Reads and writes the unfollow-property mutation result, which is a single required
 * deletePropertyClaim boolean.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.UnfollowPropertyMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object UnfollowPropertyMutation_ResponseAdapter {
  object Data : Adapter<UnfollowPropertyMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deletePropertyClaim")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowPropertyMutation.Data {
      var _deletePropertyClaim: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter is the non-null adapter, so the value is expected to be a JSON boolean.
          0 -> _deletePropertyClaim = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The elvis only replaces null, so a server false is kept as false; only a missing key
      // reaches missingField, which throws instead of defaulting.
      return UnfollowPropertyMutation.Data(_deletePropertyClaim ?: missingField(reader, "deletePropertyClaim"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnfollowPropertyMutation.Data) {
      writer.name("deletePropertyClaim")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.deletePropertyClaim)
    }
  }
}
