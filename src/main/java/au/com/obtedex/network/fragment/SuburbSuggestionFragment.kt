package au.com.obtedex.network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * A suburb that matches the typed text, with the area and region it lies in when known.
 */
data class SuburbSuggestionFragment(
  val displayName: String,
  val nameSlug: String,
  val name: String,
  val state: String,
  val postcode: String,
  val area: String?,
  val region: String?
) : Fragment.Data
