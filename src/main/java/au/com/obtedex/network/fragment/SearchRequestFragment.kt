/*
 * Holds the search-parameter fields selected by the fragment described below as an immutable
 * value, one property per selected field, with each nested selection as its own data class.
 * SearchRequestFragmentImpl_ResponseAdapter fills and writes these classes field by field. Almost
 * every property is nullable, so an absent or null JSON value becomes null. The only non-null
 * properties are the two box corners and the coordinate pairs, and reading fails when one of them
 * is missing.
 */
package au.com.obtedex.network.fragment

import au.com.obtedex.network.type.AreaUnits
import au.com.obtedex.network.type.SearchListingsAttribute
import au.com.obtedex.network.type.SearchListingsHighLevelPropertyTypes
import au.com.obtedex.network.type.SearchListingsPropertyFeature
import au.com.obtedex.network.type.SearchListingsScheduleDateRange
import au.com.obtedex.network.type.SearchListingsSoldDateRange
import au.com.obtedex.network.type.SearchListingsSortDirection
import au.com.obtedex.network.type.SearchListingsSortKey
import au.com.obtedex.network.type.SearchListingsType
import au.com.obtedex.network.type.States
import com.apollographql.apollo.api.Fragment

/**
 * fragment SearchRequestFragment on SearchListingsParameters { listingType minBedrooms maxBedrooms
 * minBathrooms maxBathrooms minCarspaces maxCarspaces minPrice maxPrice minLandArea maxLandArea
 * landAreaUnit locations { state region area suburb postcode includeSurroundingSuburbs }
 * schoolCatchments { name state postcode id } highLevelPropertyTypes keywords listingAttributes
 * propertyFeatures sort { sortKey direction } excludeDepositTaken excludePriceWithheld geoWindow { box
 * { topLeft { latitude longitude } bottomRight { latitude longitude } } polygon { points { latitude
 * longitude } } } soldDateRange inspectionSchedule auctionSchedule }
 */
data class SearchRequestFragment(
  val listingType: SearchListingsType?,
  val minBedrooms: Double?,
  val maxBedrooms: Double?,
  val minBathrooms: Double?,
  val maxBathrooms: Double?,
  val minCarspaces: Int?,
  val maxCarspaces: Int?,
  val minPrice: Int?,
  val maxPrice: Int?,
  val minLandArea: Int?,
  val maxLandArea: Int?,
  val landAreaUnit: AreaUnits?,
  val locations: List<Location>?,
  val schoolCatchments: List<SchoolCatchment>?,
  val highLevelPropertyTypes: List<SearchListingsHighLevelPropertyTypes>?,
  val keywords: List<String>?,
  val listingAttributes: List<SearchListingsAttribute>?,
  val propertyFeatures: List<SearchListingsPropertyFeature>?,
  val sort: Sort?,
  val excludeDepositTaken: Boolean?,
  val excludePriceWithheld: Boolean?,
  val geoWindow: GeoWindow?,
  val soldDateRange: SearchListingsSoldDateRange?,
  val inspectionSchedule: SearchListingsScheduleDateRange?,
  val auctionSchedule: SearchListingsScheduleDateRange?
) : Fragment.Data {

  /**
   * One entry of the locations filter. Every part is optional, so an entry may carry any mix of
   * state, region, area, suburb and postcode.
   */
  data class Location(
    val state: States?,
    val region: String?,
    val area: String?,
    val suburb: String?,
    val postcode: String?,
    val includeSurroundingSuburbs: Boolean?
  )

  /**
   * Here state is a plain String, unlike Location.state, which uses the States enum, so its value
   * is not checked against that enum.
   */
  data class SchoolCatchment(
    val name: String?,
    val state: String?,
    val postcode: String?,
    val id: String?
  )

  data class Sort(
    val sortKey: SearchListingsSortKey?,
    val direction: SearchListingsSortDirection?
  )

  /**
   * Both box and polygon are nullable and neither is required, so a window may hold either one,
   * both or neither.
   */
  data class GeoWindow(
    val box: Box?,
    val polygon: Polygon?
  )

  /**
   * Both corners are non-null even though GeoWindow.box itself is optional, so a Box always has
   * both corners.
   */
  data class Box(
    val topLeft: TopLeft,
    val bottomRight: BottomRight
  )

  /**
   * Has the same shape as BottomRight and Point but is a distinct type, so values can't be passed
   * between them.
   */
  data class TopLeft(
    val latitude: Double,
    val longitude: Double
  )

  data class BottomRight(
    val latitude: Double,
    val longitude: Double
  )

  /**
   * The list may be null or empty, and nothing here sets a minimum number of points.
   */
  data class Polygon(
    val points: List<Point>?
  )

  data class Point(
    val latitude: Double,
    val longitude: Double
  )
}
