/*
 * Holds one search-result listing in the shape the GraphQL fragment in its KDoc selects. Some
 * nested types hold plain values. Others wrap a shared fragment together with the response's
 * __typename, so those parts reuse types defined elsewhere. Nearly every level is nullable, so
 * readers must null-check down each chain.
 */
package au.com.obtedex.network.fragment

import au.com.obtedex.network.type.PromoLevel
import au.com.obtedex.network.type.SearchListingsPropertyLabelStatus
import au.com.obtedex.network.type.SearchListingsPropertyType
import com.apollographql.apollo.api.Fragment

/**
 * fragment SearchListingsResultListingFragment on SearchListingsResultListing { id priceDetails {
 * displayPrice } bathrooms bedrooms carspaces propertyType propertyLabels { propertyStatus label }
 * promoLevel landArea { unit size } media { __typename ...MediaFragment } displayableAddress {
 * __typename ...AddressFragment } agency { __typename ...AgencyDetailsFragment } inspectionDetails {
 * __typename ...InspectionDetailsFragment } auctionDetails { auctionSchedule { openingDateTime {
 * isoDateWithTimeZone } } } }
 */
data class SearchListingsResultListingFragment(
  val id: String,
  val priceDetails: PriceDetails?,
  val bathrooms: Double?,
  val bedrooms: Double?,
  val carspaces: Double?,
  val propertyType: SearchListingsPropertyType?,
  val propertyLabels: List<PropertyLabel>?,
  val promoLevel: PromoLevel?,
  val landArea: LandArea?,
  val media: List<Medium>?,
  val displayableAddress: DisplayableAddress?,
  val agency: Agency?,
  val inspectionDetails: InspectionDetails?,
  val auctionDetails: AuctionDetails?
) : Fragment.Data {
  data class PriceDetails(
    val displayPrice: String?
  )

  data class PropertyLabel(
    val propertyStatus: SearchListingsPropertyLabelStatus,
    val label: String
  )

  /**
   * Unlike AreaUnits, unit is a plain String here, so it is not checked against that enum.
   */
  data class LandArea(
    val unit: String,
    val size: Double
  )

  /**
   * The media item's content lies in mediaFragment, where __typename decides whether onImage or
   * onVideo is set.
   */
  data class Medium(
    val __typename: String,
    val mediaFragment: MediaFragment
  )

  /**
   * Address, Agency and InspectionDetails follow the same wrapper pattern.
   */
  data class DisplayableAddress(
    val __typename: String,
    val addressFragment: AddressFragment
  )

  data class Agency(
    val __typename: String,
    val agencyDetailsFragment: AgencyDetailsFragment
  )

  data class InspectionDetails(
    val __typename: String,
    val inspectionDetailsFragment: InspectionDetailsFragment
  )

  /**
   * Reaching the opening time takes three nullable steps: auctionSchedule, then openingDateTime,
   * then isoDateWithTimeZone.
   */
  data class AuctionDetails(
    val auctionSchedule: AuctionSchedule?
  )

  data class AuctionSchedule(
    val openingDateTime: OpeningDateTime?
  )

  /**
   * The time stays the server's ISO string with its time zone, unparsed here.
   */
  data class OpeningDateTime(
    val isoDateWithTimeZone: String?
  )
}
