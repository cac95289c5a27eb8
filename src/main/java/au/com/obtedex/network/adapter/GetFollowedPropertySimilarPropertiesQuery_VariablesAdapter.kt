/*
 * Writes the query's one variable, propertySlug, into a JSON writer as a non-null string. The
 * withDefaultValues flag is accepted but never read, so its unused-parameter warning is
 * suppressed.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.GetFollowedPropertySimilarPropertiesQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object GetFollowedPropertySimilarPropertiesQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: GetFollowedPropertySimilarPropertiesQuery, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("propertySlug")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertySlug)
  }
}
