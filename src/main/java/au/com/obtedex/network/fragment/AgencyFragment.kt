package au.com.obtedex.network.fragment

import au.com.obtedex.network.type.MediaCategory
import com.apollographql.apollo.api.Fragment

/**
 * The agency of a shortlisted listing: its id, name, profile page and branding logo, as selected by
 * `fragment AgencyFragment on Agency`.
 */
data class AgencyFragment(
  val agencyId: Int,
  val name: String?,
  val profileUrl: String?,
  val branding: Branding?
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
}
