/*
 * Converts a shortlisted listing entry, which joins three required parts: who shortlisted it, the
 * listing itself and its listing mode. Each part is handed to its own adapter, the two object
 * parts wrapped with obj so the wrapper opens and closes their JSON objects, while the mode goes
 * through the ListingMode enum adapter. toJson writes the three names in the same order as
 * RESPONSE_NAMES.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.UserShortlistsQuery
import au.com.obtedex.network.type.ListingMode
import au.com.obtedex.network.type.adapter.ListingMode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object `UserShortlistsQuery_ResponseAdapter$Listing` : Adapter<UserShortlistsQuery.Listing> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "shortlistedBy",
    "listing",
    "listingType"
  )


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserShortlistsQuery.Listing {

    var shortlistedBy: UserShortlistsQuery.ShortlistedBy? = null
    var listing: UserShortlistsQuery.Listing1? = null
    var listingType: ListingMode? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the shortlistedBy object before its adapter runs, which lets a nested
        // adapter rewind within it; listing uses the plain unbuffered wrapper.
        0 -> shortlistedBy =
            `UserShortlistsQuery_ResponseAdapter$ShortlistedBy`.obj(true).fromJson(reader,
            customScalarAdapters)
        1 -> listing =
            `UserShortlistsQuery_ResponseAdapter$Listing1`.obj().fromJson(reader,
            customScalarAdapters)
        2 -> listingType = ListingMode_ResponseAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If any of the three keys is missing, missingField throws with that key's name.
    return UserShortlistsQuery.Listing(
      shortlistedBy = shortlistedBy ?: missingField(reader, "shortlistedBy"),
      listing = listing ?: missingField(reader, "listing"),
      listingType = listingType ?: missingField(reader, "listingType")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserShortlistsQuery.Listing
  ) {
    writer.name("shortlistedBy")
    `UserShortlistsQuery_ResponseAdapter$ShortlistedBy`.obj(true).toJson(writer,
        customScalarAdapters, value.shortlistedBy)

    writer.name("listing")
    `UserShortlistsQuery_ResponseAdapter$Listing1`.obj().toJson(writer, customScalarAdapters,
        value.listing)

    writer.name("listingType")
    ListingMode_ResponseAdapter.toJson(writer, customScalarAdapters, value.listingType)
  }
}
