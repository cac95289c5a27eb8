/*
 * Builds the request JSON for RecentlySoldListingsInput by checking page, pageSize and
 * searchListingsParameters in that order; the nested search parameters are written by
 * SearchListingsParametersInput_InputAdapter wrapped in obj().
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.RecentlySoldListingsInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes only the fields that are present; an absent page, page size or search leaves the key out.
 */
object RecentlySoldListingsInput_InputAdapter : Adapter<RecentlySoldListingsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentlySoldListingsInput {
    // Reading this type is never supported; it is only ever written into requests.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecentlySoldListingsInput) {
    if (value.page is Optional.Present) {
      writer.name("page")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
    if (value.pageSize is Optional.Present) {
      writer.name("pageSize")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
    }
    if (value.searchListingsParameters is Optional.Present) {
      writer.name("searchListingsParameters")
      // nullable() lets a Present that wraps null write a JSON null for searchListingsParameters,
      // and obj() opens and closes the nested object around the inner adapter's fields.
      SearchListingsParametersInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.searchListingsParameters)
    }
  }
}
