/*
 * Holds the parsed SchoolProfile fragment as immutable values, one nested data class per selected
 * object. Centroid and Boundary reach their named fragments through Fragments holders. Most fields
 * are nullable. The exceptions are disclaimer, Label.name and every member of Centroid, Boundary
 * and their holders, so code that builds these values must supply them.
 */
package au.com.obtedex.network.fragment

import au.com.obtedex.network.type.SchoolCatchmentType
import au.com.obtedex.network.type.SchoolGender
import au.com.obtedex.network.type.SchoolSector
import au.com.obtedex.network.type.SchoolType
import com.apollographql.apollo.api.Fragment

/**
 * fragment SchoolProfile on School { acaraId domainId name asAtDate schoolSector schoolType gender
 * displayAddress labels { name } disclaimer profile { yearRange } centroid { __typename
 * ...GeoLocationFragment } links { name url } nearbySchools { domainId name } catchments { type
 * boundary { __typename ...SchoolCatchmentFragment } } }
 */
data class SchoolProfile(
  val acaraId: String?,
  val domainId: String?,
  val name: String?,
  val asAtDate: String?,
  val schoolSector: SchoolSector?,
  val schoolType: SchoolType?,
  val gender: SchoolGender?,
  val displayAddress: String?,
  val labels: List<Label>?,
  val disclaimer: String,
  val profile: Profile?,
  val centroid: Centroid?,
  val links: List<Link>?,
  val nearbySchools: List<NearbySchool>?,
  val catchments: List<Catchment?>?
) : Fragment.Data {
  data class Label(
    val name: String
  )

  data class Profile(
    val yearRange: String?,
    val totalEnrolments: Int?,
    val boysEnrolments: Int?,
    val girlsEnrolments: Int?,
    val indigenousEnrolments: Int?,
    val languageBackgroundOtherThanEnglishPercentage: Double?,
    val teachingStaff: Int?,
    val fullTimeEquivalentTeachingStaff: Double?,
    val nonTeachingStaff: Int?,
    val fullTimeEquivalentNonTeachingStaff: Double?
  )

  /**
   * The named fragment's data is reached as centroid.fragments.geoLocationFragment, kept beside
   * the __typename from the response.
   */
  data class Centroid(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val geoLocationFragment: GeoLocationFragment
    )
  }

  data class Link(
    val name: String?,
    val url: String?
  )

  data class NearbySchool(
    val domainId: String?,
    val name: String?
  )

  /**
   * catchments is declared as List<Catchment?>?, so its entries can themselves be null, unlike
   * those of labels, links and nearbySchools.
   */
  data class Catchment(
    val type: SchoolCatchmentType?,
    val boundary: Boundary?
  )

  /**
   * Boundary follows the same pattern as Centroid, with SchoolCatchmentFragment inside its
   * Fragments holder.
   */
  data class Boundary(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val schoolCatchmentFragment: SchoolCatchmentFragment
    )
  }
}
