/*
 * Writes the saved-search update variables: searchId as a non-null string, then preferences as a
 * JSON array in which each SavedSearchPreferenceInput is written as its own object, so an empty
 * list becomes [].
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.UpdateSavedSearchMutation
import au.com.obtedex.network.type.adapter.SavedSearchPreferenceInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object UpdateSavedSearchMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: UpdateSavedSearchMutation, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("searchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.searchId)
    writer.name("preferences")
    SavedSearchPreferenceInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.preferences)
  }
}
