/*
 * Turns SearchListingsBySavedSearchParametersInput into request JSON, with ten possible keys
 * written in a fixed order; the nested overrideParameters object is written by
 * OverrideSearchListingsParametersInput_InputAdapter wrapped in obj().
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.SearchListingsBySavedSearchParametersInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * type and searchId are always written; the optional fields only when present.
 */
object SearchListingsBySavedSearchParametersInput_InputAdapter : Adapter<SearchListingsBySavedSearchParametersInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsBySavedSearchParametersInput {
    // Input types are only ever sent and never read, so decoding fails immediately.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsBySavedSearchParametersInput) {
    // The caller must already have opened the JSON object; this method writes only name and value
    // pairs and never calls beginObject or endObject.
    writer.name("type")
    // type goes out through SavedSearchType_ResponseAdapter as its rawValue string.
    SavedSearchType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("searchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.searchId)
    // Each optional field follows the same pattern: Absent skips both name and value, and Present
    // is unwrapped by present() so the inner value is written; for example, showNewListingsFirst =
    // Optional.Present(true) writes "showNewListingsFirst": true.
    if (value.showNewListingsFirst is Optional.Present) {
      writer.name("showNewListingsFirst")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.showNewListingsFirst)
    }
    if (value.listedSince is Optional.Present) {
      writer.name("listedSince")
      // listedSince and updatedSince are sent as plain strings, and this adapter neither checks
      // nor reformats them.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.listedSince)
    }
    if (value.updatedSince is Optional.Present) {
      writer.name("updatedSince")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.updatedSince)
    }
    if (value.useLastRunDate is Optional.Present) {
      writer.name("useLastRunDate")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.useLastRunDate)
    }
    if (value.updateLastRunDate is Optional.Present) {
      writer.name("updateLastRunDate")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.updateLastRunDate)
    }
    if (value.overrideParameters is Optional.Present) {
      writer.name("overrideParameters")
      // obj() wraps the nested adapter in beginObject and endObject, so overrideParameters becomes
      // a nested JSON object holding only its own present fields.
      OverrideSearchListingsParametersInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.overrideParameters)
    }
    if (value.respectMinimumDateUpdatedFilter is Optional.Present) {
      writer.name("respectMinimumDateUpdatedFilter")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.respectMinimumDateUpdatedFilter)
    }
    if (value.shouldUseExperimentalGeoSearch is Optional.Present) {
      writer.name("shouldUseExperimentalGeoSearch")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.shouldUseExperimentalGeoSearch)
    }
  }
}
