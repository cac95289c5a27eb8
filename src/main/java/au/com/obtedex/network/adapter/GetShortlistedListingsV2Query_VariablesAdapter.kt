/*
 * Writes the shortlisted-listings query variables into the object the caller opened: the key
 * listingIds always holds a non-null JSON array of Ints. withDefaultValues is not read.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.GetShortlistedListingsV2Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list

object GetShortlistedListingsV2Query_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: GetShortlistedListingsV2Query, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("listingIds")
    IntAdapter.list().toJson(writer, customScalarAdapters, value.listingIds)
  }
}
