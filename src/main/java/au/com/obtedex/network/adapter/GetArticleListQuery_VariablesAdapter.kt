/*
 * Writes GetArticleListQuery's variables: brand on every call, and page, pageSize and
 * metadataFlags only when they are Optional.Present, so an Absent value leaves its key out of the
 * JSON entirely.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.GetArticleListQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object GetArticleListQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: GetArticleListQuery,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("brand")
    StringAdapter.toJson(writer, customScalarAdapters, value.brand)
    if (value.page is Optional.Present) {
      writer.name("page")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
    if (value.pageSize is Optional.Present) {
      writer.name("pageSize")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
    }
    if (value.metadataFlags is Optional.Present) {
      writer.name("metadataFlags")
      // nullable() inside present() lets Present(null) go out as "metadataFlags": null, which the
      // server sees differently from Absent, where the key is omitted.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.metadataFlags)
    }
  }
}
