/*
 * Writes the query's single required variable, suburbSlug, as a JSON string; StringAdapter takes a
 * non-null value, so the key is written on every call.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.GetAgencySuburbSubscriptionQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object GetAgencySuburbSubscriptionQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: GetAgencySuburbSubscriptionQuery, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("suburbSlug")
    StringAdapter.toJson(writer, customScalarAdapters, value.suburbSlug)
  }
}
