/*
 * Writes the parameters for creating a saved search as request JSON; it only serialises, so
 * fromJson throws IllegalStateException. The two required fields are written first, then four
 * fields through writeIfPresent.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.CreateSavedSearchParams
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object CreateSavedSearchParams_InputAdapter : Adapter<CreateSavedSearchParams> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSavedSearchParams {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSavedSearchParams) {
    writer.name("platform")
    // platform is written as its rawValue string directly, with no enum adapter in between.
    writer.value(value.platform.rawValue)
    writer.name("searchListingsParametersInput")
    // The search parameters are nested: obj() opens and closes a JSON object around what
    // SearchListingsParametersInput_InputAdapter writes.
    SearchListingsParametersInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.searchListingsParametersInput)
    // preferences becomes a JSON array of objects, each SavedSearchPreferenceInput in its own
    // object via obj() inside list().
    writer.writeIfPresent("preferences", value.preferences, SavedSearchPreferenceInput_InputAdapter.obj().list(), customScalarAdapters)
    writer.writeIfPresent("type", value.type, SavedSearchType_ResponseAdapter, customScalarAdapters)
    writer.writeIfPresent("searchName", value.searchName, StringAdapter, customScalarAdapters)
    writer.writeIfPresent("noEBrochures", value.noEBrochures, BooleanAdapter, customScalarAdapters)
  }
}
