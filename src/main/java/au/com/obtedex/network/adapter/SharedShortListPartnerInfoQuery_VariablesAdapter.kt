/*
 * Writes the only variable of SharedShortListPartnerInfoQuery, sharedShortlistId, as a JSON
 * string.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.SharedShortListPartnerInfoQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object SharedShortListPartnerInfoQuery_VariablesAdapter {
  /**
   * withDefaultValues is never read, so it does not change the output.
   */
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: SharedShortListPartnerInfoQuery, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("sharedShortlistId")
    // The non-nullable StringAdapter means sharedShortlistId is always written as a string.
    StringAdapter.toJson(writer, customScalarAdapters, value.sharedShortlistId)
  }
}
