/*
 * Converts the deleteUser mutation result between JSON and a model holding one required Boolean.
 * The field is read and written directly, with no nested object and no wrapper.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.DeleteUserMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DeleteUserMutation_ResponseAdapter {
  object Data : Adapter<DeleteUserMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteUserMutation.Data {
      var _deleteUser: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing deleteUser key makes missingField throw instead of defaulting. A value of false
      // is kept as a real result, distinct from an absent key.
      return DeleteUserMutation.Data(deleteUser = _deleteUser ?: missingField(reader, "deleteUser"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: DeleteUserMutation.Data) {
      writer.name("deleteUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteUser)
    }
  }
}
