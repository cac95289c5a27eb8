/*
 * Describes a project in listing search results: a required project id, plus an optional name,
 * URL, promo level, starting price, media, branding, address, child listings and inspection
 * details. Each nested wrapper pairs a __typename with another fragment's data.
 */
package au.com.obtedex.network.fragment

import au.com.obtedex.network.type.MediaCategory
import au.com.obtedex.network.type.PromoLevel

import com.apollographql.apollo.api.Executable

public data class SearchListingsResultProjectFragment(
  public val name: String?,
  public val projectId: Int,
  public val projectUrl: String?,
  public val promoLevel: PromoLevel?,
  public val priceFrom: Int?,
  public val media: List<Medium>?,
  public val branding: Branding?,
  public val displayableAddress: DisplayableAddress?,
  public val childListings: List<ChildListing>?,
  public val inspectionDetails: InspectionDetails?,
) : Executable.Data {
  public data class Medium(
    public val __typename: String,
    public val mediaFragment: MediaFragment,
  )

  public data class Branding(
    public val logoColour: String?,
    public val logo: Logo?,
  )

  /**
   * A logo must have both a media category and a URL, while Branding may leave out its colour, its
   * logo or both.
   */
  public data class Logo(
    public val mediaCategory: MediaCategory,
    public val url: String,
  )

  public data class DisplayableAddress(
    public val __typename: String,
    public val addressFragment: AddressFragment,
  )

  /**
   * Each child listing wraps a listing-result fragment; the childListings list itself may be null,
   * which is distinct from an empty list.
   */
  public data class ChildListing(
    public val __typename: String,
    public val searchListingsResultListingFragment: SearchListingsResultListingFragment,
  )

  public data class InspectionDetails(
    public val __typename: String,
    public val inspectionDetailsFragment: InspectionDetailsFragment,
  )
}
