package au.com.obtedex.network.fragment

import au.com.obtedex.network.type.MediaCategory
import au.com.obtedex.network.type.SearchListingsAgencyType
import com.apollographql.apollo.api.Fragment

/**
 * fragment AgencyDetailsFragment on SearchListingsAgency { agencyId type name profileUrl branding {
 * logo { url(imageSize: SEARCH_LISTINGS_AGENCY_BRANDING_LOGO, imageFormat: JPEG) mediaCategory type }
 * logoColour } contacts { name profilePhoto { url(imageSize: SEARCH_LISTINGS_1_TO_1_RATIO_SMALL,
 * imageFormat: JPEG) mediaCategory type } } }
 */
data class AgencyDetailsFragment(
  val agencyId: Int,
  val type: SearchListingsAgencyType?,
  val name: String?,
  val profileUrl: String?,
  val branding: Branding?,
  val contacts: List<Contact>?
) : Fragment.Data {
  data class Branding(
    val logo: Logo?,
    val logoColour: String?
  )

  data class Logo(
    val url: String,
    val mediaCategory: MediaCategory,
    val type: String?
  )

  data class Contact(
    val name: String?,
    val profilePhoto: ProfilePhoto?
  )

  data class ProfilePhoto(
    val url: String,
    val mediaCategory: MediaCategory,
    val type: String?
  )
}
