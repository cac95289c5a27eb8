/*
 * Turns one search-result listing object from a GraphQL response into a
 * SearchListingsResultListingFragment and back. fromJson pulls each known key into its own
 * nullable local, handing nested objects, lists and enums to the adapters named for them, then
 * builds the fragment after the key loop ends; toJson writes all fourteen keys in the order of
 * RESPONSE_NAMES. The wrappers are composed for each call: obj() adds the object braces, list()
 * the array, and nullable() lets a JSON null through.
 */
package au.com.obtedex.network.fragment

import au.com.obtedex.network.type.PromoLevel
import au.com.obtedex.network.type.SearchListingsPropertyType
import au.com.obtedex.network.type.adapter.PromoLevel_ResponseAdapter
import au.com.obtedex.network.type.adapter.SearchListingsPropertyType_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `SearchListingsResultListingFragmentImpl_ResponseAdapter$SearchListingsResultListingFragment` : Adapter<SearchListingsResultListingFragment> {
  /**
   * A name's position is its branch in fromJson: "bedrooms" sits at 3, so selectName returns 3 for
   * that key and the value lands in bedrooms; inserting a name shifts every later index, and the
   * when must shift with it.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "priceDetails",
    "bathrooms",
    "bedrooms",
    "carspaces",
    "propertyType",
    "propertyLabels",
    "promoLevel",
    "landArea",
    "media",
    "displayableAddress",
    "agency",
    "inspectionDetails",
    "auctionDetails"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsResultListingFragment {
    var id: String? = null
    var priceDetails: SearchListingsResultListingFragment.PriceDetails? = null
    var bathrooms: Double? = null
    var bedrooms: Double? = null
    var carspaces: Double? = null
    var propertyType: SearchListingsPropertyType? = null
    var propertyLabels: List<SearchListingsResultListingFragment.PropertyLabel>? = null
    var promoLevel: PromoLevel? = null
    var landArea: SearchListingsResultListingFragment.LandArea? = null
    var media: List<SearchListingsResultListingFragment.Medium>? = null
    var displayableAddress: SearchListingsResultListingFragment.DisplayableAddress? = null
    var agency: SearchListingsResultListingFragment.Agency? = null
    var inspectionDetails: SearchListingsResultListingFragment.InspectionDetails? = null
    var auctionDetails: SearchListingsResultListingFragment.AuctionDetails? = null

    // Keys may arrive in any order; the loop stops once selectName returns a value outside 0 to
    // 13, and a repeated key overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id is read with the plain StringAdapter and no nullable() wrapper, unlike every other
        // field here.
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> priceDetails = `SearchListingsResultListingFragmentImpl_ResponseAdapter$PriceDetails`.obj().nullable().fromJson(reader, customScalarAdapters)
        // Counts are read as doubles, so a bathrooms value of 2 arrives as 2.0, and a JSON null
        // stays null.
        2 -> bathrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> bedrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        4 -> carspaces = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        5 -> propertyType = SearchListingsPropertyType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        // null gives a null list and [] an empty one, but each element must be a label object; a
        // label missing propertyStatus or label throws through the list and fails this whole
        // listing.
        6 -> propertyLabels = `SearchListingsResultListingFragmentImpl_ResponseAdapter$PropertyLabel`.obj().list().nullable().fromJson(reader, customScalarAdapters)
        7 -> promoLevel = PromoLevel_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        8 -> landArea = `SearchListingsResultListingFragmentImpl_ResponseAdapter$LandArea`.obj().nullable().fromJson(reader, customScalarAdapters)
        // obj(true) reads the nested object fully into memory before its adapter parses it; media,
        // displayableAddress, agency and inspectionDetails take this path, while priceDetails,
        // propertyLabels, landArea and auctionDetails stream through obj().
        9 -> media = `SearchListingsResultListingFragmentImpl_ResponseAdapter$Medium`.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        10 -> displayableAddress = `SearchListingsResultListingFragmentImpl_ResponseAdapter$DisplayableAddress`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        11 -> agency = `SearchListingsResultListingFragmentImpl_ResponseAdapter$Agency`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        12 -> inspectionDetails = `SearchListingsResultListingFragmentImpl_ResponseAdapter$InspectionDetails`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        13 -> auctionDetails = `SearchListingsResultListingFragmentImpl_ResponseAdapter$AuctionDetails`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only the id is required; every other field may be absent.
    return SearchListingsResultListingFragment(
      id = id ?: missingField(reader, "id"),
      priceDetails = priceDetails,
      bathrooms = bathrooms,
      bedrooms = bedrooms,
      carspaces = carspaces,
      propertyType = propertyType,
      propertyLabels = propertyLabels,
      promoLevel = promoLevel,
      landArea = landArea,
      media = media,
      displayableAddress = displayableAddress,
      agency = agency,
      inspectionDetails = inspectionDetails,
      auctionDetails = auctionDetails
    )
  }

  /**
   * Writes every one of the fourteen keys even when its value is null, since the nullable adapters
   * emit an explicit null; as in the label adapter, no braces are written here.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsResultListingFragment) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("priceDetails")
    `SearchListingsResultListingFragmentImpl_ResponseAdapter$PriceDetails`.obj().nullable().toJson(writer, customScalarAdapters, value.priceDetails)
    writer.name("bathrooms")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bathrooms)
    writer.name("bedrooms")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
    writer.name("carspaces")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.carspaces)
    writer.name("propertyType")
    // Enum fields go through their own response adapters, wrapped in nullable() so a missing type
    // is written as null.
    SearchListingsPropertyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.propertyType)
    writer.name("propertyLabels")
    // Uses the same wrapper chain as the matching read in fromJson, so the written shape parses
    // back with it and the labels keep their order.
    `SearchListingsResultListingFragmentImpl_ResponseAdapter$PropertyLabel`.obj().list().nullable().toJson(writer, customScalarAdapters, value.propertyLabels)
    writer.name("promoLevel")
    PromoLevel_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.promoLevel)
    writer.name("landArea")
    `SearchListingsResultListingFragmentImpl_ResponseAdapter$LandArea`.obj().nullable().toJson(writer, customScalarAdapters, value.landArea)
    writer.name("media")
    `SearchListingsResultListingFragmentImpl_ResponseAdapter$Medium`.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.media)
    writer.name("displayableAddress")
    `SearchListingsResultListingFragmentImpl_ResponseAdapter$DisplayableAddress`.obj(true).nullable().toJson(writer, customScalarAdapters, value.displayableAddress)
    writer.name("agency")
    `SearchListingsResultListingFragmentImpl_ResponseAdapter$Agency`.obj(true).nullable().toJson(writer, customScalarAdapters, value.agency)
    writer.name("inspectionDetails")
    `SearchListingsResultListingFragmentImpl_ResponseAdapter$InspectionDetails`.obj(true).nullable().toJson(writer, customScalarAdapters, value.inspectionDetails)
    writer.name("auctionDetails")
    `SearchListingsResultListingFragmentImpl_ResponseAdapter$AuctionDetails`.obj().nullable().toJson(writer, customScalarAdapters, value.auctionDetails)
  }
}
