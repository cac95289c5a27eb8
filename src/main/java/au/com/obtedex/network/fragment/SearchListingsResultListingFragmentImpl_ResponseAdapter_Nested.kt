/*
 * Reads and writes the nested objects of SearchListingsResultListingFragment as JSON, with one
 * adapter object per nested class. Plain adapters loop over selectName and build the value from
 * the keys they find, skipping unlisted keys until the object ends. AuctionDetails hands its
 * schedule to AuctionSchedule, which hands the date to OpeningDateTime, each through
 * obj().nullable(). The four wrapper adapters read __typename, rewind, and pass the same object to
 * a named fragment adapter, so they need a reader that can rewind. Each toJson writes names and
 * values into an object its caller has already opened.
 */
package au.com.obtedex.network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `SearchListingsResultListingFragmentImpl_ResponseAdapter$PriceDetails` : Adapter<SearchListingsResultListingFragment.PriceDetails> {
  /**
   * The position of each name is the index selectName returns, so this list and the when branches
   * must change together; here displayPrice is index 0.
   */
  private val RESPONSE_NAMES: List<String> = listOf("displayPrice")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsResultListingFragment.PriceDetails {
    var displayPrice: String? = null
    // Each pass selects the next listed key, skipping keys not in the list. At the end of the
    // object selectName gives a result outside the branches, which leaves the loop. A key seen
    // twice keeps its later value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> displayPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing displayPrice and an explicit null both leave the field null, since nothing here
    // requires it.
    return SearchListingsResultListingFragment.PriceDetails(
      displayPrice = displayPrice
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsResultListingFragment.PriceDetails) {
    // The field name is written even when the value is null, in which case NullableStringAdapter
    // writes a JSON null.
    writer.name("displayPrice")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayPrice)
  }
}

object `SearchListingsResultListingFragmentImpl_ResponseAdapter$LandArea` : Adapter<SearchListingsResultListingFragment.LandArea> {
  /**
   * unit is index 0 and size is 1; reordering this list without the branches would send each value
   * to the other field's adapter.
   */
  private val RESPONSE_NAMES: List<String> = listOf("unit", "size")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsResultListingFragment.LandArea {
    var unit: String? = null
    var size: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> unit = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> size = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required. For an object holding only unit, such as m2, size stays null and
    // missingField throws, so no LandArea is built from partial data.
    return SearchListingsResultListingFragment.LandArea(
      unit = unit ?: missingField(reader, "unit"),
      size = size ?: missingField(reader, "size")
    )
  }

  /**
   * Output order matches RESPONSE_NAMES, but reading does not depend on that order because keys
   * are matched by name.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsResultListingFragment.LandArea) {
    writer.name("unit")
    StringAdapter.toJson(writer, customScalarAdapters, value.unit)
    writer.name("size")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.size)
  }
}

/**
 * Reads __typename, then rewinds the buffered reader for the MediaFragment fields.
 */
object `SearchListingsResultListingFragmentImpl_ResponseAdapter$Medium` : Adapter<SearchListingsResultListingFragment.Medium> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsResultListingFragment.Medium {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // check throws IllegalStateException if the object had no __typename, before the fragment
    // adapter is ever called.
    check(__typename != null) { "__typename was not found" }

    // rewind moves back to the first key of the object so the fragment adapter sees all of its
    // keys again. This works only on a buffered reader, such as the one obj(true) supplies.
    reader.rewind()
    val mediaFragment = MediaFragmentImpl_ResponseAdapter.MediaFragment.fromJson(reader, customScalarAdapters)

    return SearchListingsResultListingFragment.Medium(
      __typename = __typename,
      mediaFragment = mediaFragment
    )
  }

  /**
   * There is no beginObject here: the fragment's fields are written into the same object as
   * __typename, so the JSON stays flat rather than gaining a mediaFragment key.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsResultListingFragment.Medium) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MediaFragmentImpl_ResponseAdapter.MediaFragment.toJson(writer, customScalarAdapters, value.mediaFragment)
  }
}

/**
 * Reads __typename, then rewinds the buffered reader for the AddressFragment fields.
 */
object `SearchListingsResultListingFragmentImpl_ResponseAdapter$DisplayableAddress` : Adapter<SearchListingsResultListingFragment.DisplayableAddress> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsResultListingFragment.DisplayableAddress {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    check(__typename != null) { "__typename was not found" }

    // This is the same replay step as for media; without it AddressFragment would start after the
    // keys the __typename loop already consumed.
    reader.rewind()
    val addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader, customScalarAdapters)

    return SearchListingsResultListingFragment.DisplayableAddress(
      __typename = __typename,
      addressFragment = addressFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsResultListingFragment.DisplayableAddress) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters, value.addressFragment)
  }
}

/**
 * Reads __typename, then rewinds the buffered reader for the AgencyDetailsFragment fields.
 */
object `SearchListingsResultListingFragmentImpl_ResponseAdapter$Agency` : Adapter<SearchListingsResultListingFragment.Agency> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsResultListingFragment.Agency {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    check(__typename != null) { "__typename was not found" }

    // Agency data is likewise read twice from one buffered object: first for __typename, then in
    // full for AgencyDetailsFragment.
    reader.rewind()
    val agencyDetailsFragment = AgencyDetailsFragmentImpl_ResponseAdapter.AgencyDetailsFragment.fromJson(reader, customScalarAdapters)

    return SearchListingsResultListingFragment.Agency(
      __typename = __typename,
      agencyDetailsFragment = agencyDetailsFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsResultListingFragment.Agency) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    AgencyDetailsFragmentImpl_ResponseAdapter.AgencyDetailsFragment.toJson(writer, customScalarAdapters, value.agencyDetailsFragment)
  }
}

/**
 * Reads __typename, then rewinds the buffered reader for the InspectionDetailsFragment fields.
 */
object `SearchListingsResultListingFragmentImpl_ResponseAdapter$InspectionDetails` : Adapter<SearchListingsResultListingFragment.InspectionDetails> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsResultListingFragment.InspectionDetails {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    check(__typename != null) { "__typename was not found" }

    // The rewind lets InspectionDetailsFragment read from the first key, while the __typename
    // already read is kept separately in the wrapper.
    reader.rewind()
    val inspectionDetailsFragment = InspectionDetailsFragmentImpl_ResponseAdapter.InspectionDetailsFragment.fromJson(reader, customScalarAdapters)

    return SearchListingsResultListingFragment.InspectionDetails(
      __typename = __typename,
      inspectionDetailsFragment = inspectionDetailsFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsResultListingFragment.InspectionDetails) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // As with the other wrappers, the output has __typename first, then the inspection fields at
    // the same level.
    InspectionDetailsFragmentImpl_ResponseAdapter.InspectionDetailsFragment.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }
}

object `SearchListingsResultListingFragmentImpl_ResponseAdapter$AuctionDetails` : Adapter<SearchListingsResultListingFragment.AuctionDetails> {
  private val RESPONSE_NAMES: List<String> = listOf("auctionSchedule")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsResultListingFragment.AuctionDetails {
    var auctionSchedule: SearchListingsResultListingFragment.AuctionSchedule? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() steps into the auctionSchedule object and back out, unbuffered because
        // AuctionSchedule never rewinds. nullable() turns a JSON null into a null auctionSchedule
        // instead of an error.
        0 -> auctionSchedule = `SearchListingsResultListingFragmentImpl_ResponseAdapter$AuctionSchedule`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent auctionSchedule key and a null value give the same result, a null auctionSchedule.
    return SearchListingsResultListingFragment.AuctionDetails(
      auctionSchedule = auctionSchedule
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsResultListingFragment.AuctionDetails) {
    writer.name("auctionSchedule")
    // Writing uses the same adapter chain as reading, so a null auctionSchedule is written as JSON
    // null under its key.
    `SearchListingsResultListingFragmentImpl_ResponseAdapter$AuctionSchedule`.obj().nullable().toJson(writer, customScalarAdapters, value.auctionSchedule)
  }
}

object `SearchListingsResultListingFragmentImpl_ResponseAdapter$AuctionSchedule` : Adapter<SearchListingsResultListingFragment.AuctionSchedule> {
  private val RESPONSE_NAMES: List<String> = listOf("openingDateTime")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsResultListingFragment.AuctionSchedule {
    var openingDateTime: SearchListingsResultListingFragment.OpeningDateTime? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The chain repeats one level down, so a date ends up at
        // auctionDetails.auctionSchedule.openingDateTime.isoDateWithTimeZone.
        0 -> openingDateTime = `SearchListingsResultListingFragmentImpl_ResponseAdapter$OpeningDateTime`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return SearchListingsResultListingFragment.AuctionSchedule(
      openingDateTime = openingDateTime
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsResultListingFragment.AuctionSchedule) {
    writer.name("openingDateTime")
    `SearchListingsResultListingFragmentImpl_ResponseAdapter$OpeningDateTime`.obj().nullable().toJson(writer, customScalarAdapters, value.openingDateTime)
  }
}

object `SearchListingsResultListingFragmentImpl_ResponseAdapter$OpeningDateTime` : Adapter<SearchListingsResultListingFragment.OpeningDateTime> {
  private val RESPONSE_NAMES: List<String> = listOf("isoDateWithTimeZone")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsResultListingFragment.OpeningDateTime {
    var isoDateWithTimeZone: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> isoDateWithTimeZone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // isoDateWithTimeZone is kept as the raw string from the response; no date parsing happens
    // here.
    return SearchListingsResultListingFragment.OpeningDateTime(
      isoDateWithTimeZone = isoDateWithTimeZone
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsResultListingFragment.OpeningDateTime) {
    writer.name("isoDateWithTimeZone")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.isoDateWithTimeZone)
  }
}
