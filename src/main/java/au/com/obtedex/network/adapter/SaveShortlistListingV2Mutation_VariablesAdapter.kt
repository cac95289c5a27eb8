/*
 * Writes the save mutation's only variable into an open JSON object: the "adIds" key followed by
 * the int list. withDefaultValues is never read, so it has no effect.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.SaveShortlistListingV2Mutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list

object SaveShortlistListingV2Mutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: SaveShortlistListingV2Mutation, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("adIds")
    IntAdapter.list().toJson(writer, customScalarAdapters, value.adIds)
  }
}
