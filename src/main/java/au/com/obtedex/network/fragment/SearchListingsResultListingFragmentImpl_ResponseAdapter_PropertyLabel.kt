/*
 * Reads and writes one property label, a required status enum and a required string, for the
 * listing adapter in the next file, which wraps it with obj() and list(). fromJson collects keys
 * in any order into two locals and builds the label once the key loop ends; toJson writes both
 * keys back in a fixed order.
 */
package au.com.obtedex.network.fragment

import au.com.obtedex.network.type.SearchListingsPropertyLabelStatus
import au.com.obtedex.network.type.adapter.SearchListingsPropertyLabelStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `SearchListingsResultListingFragmentImpl_ResponseAdapter$PropertyLabel` : Adapter<SearchListingsResultListingFragment.PropertyLabel> {
  /**
   * Each position here is a branch number below: "propertyStatus" is 0 and "label" is 1, so
   * reordering this list without the when branches swaps the fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "propertyStatus",
    "label"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsResultListingFragment.PropertyLabel {
    var propertyStatus: SearchListingsPropertyLabelStatus? = null
    var label: String? = null

    // The loop stops once selectName returns an index outside this list, and a key seen twice
    // keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> propertyStatus = SearchListingsPropertyLabelStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required; a missing one fails the whole label.
    return SearchListingsResultListingFragment.PropertyLabel(
      propertyStatus = propertyStatus ?: missingField(reader, "propertyStatus"),
      label = label ?: missingField(reader, "label")
    )
  }

  /**
   * Writes name/value pairs only; the enclosing obj() wrapper supplies the object braces.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsResultListingFragment.PropertyLabel) {
    writer.name("propertyStatus")
    SearchListingsPropertyLabelStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.propertyStatus)
    writer.name("label")
    StringAdapter.toJson(writer, customScalarAdapters, value.label)
  }
}
