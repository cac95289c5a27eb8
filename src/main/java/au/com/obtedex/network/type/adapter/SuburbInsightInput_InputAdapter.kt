/*
 * Serializer for SuburbInsightInput that writes no fields at all for any value, and whose fromJson
 * always throws IllegalStateException, so it neither adds to nor reads a JSON object.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.SuburbInsightInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SuburbInsightInput_InputAdapter : Adapter<SuburbInsightInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuburbInsightInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuburbInsightInput) = Unit
}
