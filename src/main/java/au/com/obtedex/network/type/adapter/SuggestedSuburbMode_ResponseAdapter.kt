/*
 * Translates SuggestedSuburbMode between the Kotlin type and its JSON string: fromJson feeds the
 * string to safeValueOf, and toJson writes rawValue.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.SuggestedSuburbMode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SuggestedSuburbMode_ResponseAdapter : Adapter<SuggestedSuburbMode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedSuburbMode {
    // nextString consumes the token, and a null result throws through !!, so no null mode is
    // returned.
    val rawValue = reader.nextString()!!
    return SuggestedSuburbMode.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestedSuburbMode) {
    writer.value(value.rawValue)
  }
}
