/*
 * Converts the DisplayableAddress part of a shortlists response between JSON and its model object.
 * fromJson first scans the object only for __typename, then rewinds and hands the whole object to
 * the address fragment adapter, so the model holds both the type name and the parsed fragment.
 * toJson writes into an object its caller has already opened: __typename first, then the
 * fragment's own fields beside it.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.UserShortlistsQuery
import au.com.obtedex.network.fragment.AddressFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `UserShortlistsQuery_ResponseAdapter$DisplayableAddress` : Adapter<UserShortlistsQuery.DisplayableAddress> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserShortlistsQuery.DisplayableAddress {

    var __typename: String? = null

    while (true) {
      // selectName gives 0 for __typename; any other result ends the scan, leaving the fragment's
      // fields for the second pass.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from the start.
    reader.rewind()
    val addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader,
        customScalarAdapters)
    return UserShortlistsQuery.DisplayableAddress(
      __typename = __typename ?: missingField(reader, "__typename"),
      addressFragment = addressFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserShortlistsQuery.DisplayableAddress
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters,
        value.addressFragment)
  }
}
