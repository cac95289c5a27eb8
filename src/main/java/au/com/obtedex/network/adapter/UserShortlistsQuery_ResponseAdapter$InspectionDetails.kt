/*
 * Converts the InspectionDetails part of a shortlists response between JSON and its model, with
 * the same two-pass shape as the address adapter: one pass picks out __typename, then the reader
 * is rewound and the inspection details fragment adapter parses the same object in full. Because
 * of that rewind, the reader given to fromJson has to be one that can go back to the object's
 * start. toJson opens no object itself; it puts __typename and the fragment's fields into the one
 * the caller opened.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.UserShortlistsQuery
import au.com.obtedex.network.fragment.InspectionDetailsFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `UserShortlistsQuery_ResponseAdapter$InspectionDetails` :
    Adapter<UserShortlistsQuery.InspectionDetails> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserShortlistsQuery.InspectionDetails {

    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from the start.
    reader.rewind()
    val inspectionDetailsFragment =
        InspectionDetailsFragmentImpl_ResponseAdapter.InspectionDetailsFragment.fromJson(reader,
        customScalarAdapters)
    // missingField throws when __typename never appeared, so no partial model is returned.
    return UserShortlistsQuery.InspectionDetails(
      __typename = __typename ?: missingField(reader, "__typename"),
      inspectionDetailsFragment = inspectionDetailsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserShortlistsQuery.InspectionDetails
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    InspectionDetailsFragmentImpl_ResponseAdapter.InspectionDetailsFragment.toJson(writer,
        customScalarAdapters, value.inspectionDetailsFragment)
  }
}
