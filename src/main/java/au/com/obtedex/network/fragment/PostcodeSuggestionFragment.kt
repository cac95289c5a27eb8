package au.com.obtedex.network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * A postcode that matches the typed text.
 */
data class PostcodeSuggestionFragment(
  val displayName: String,
  val nameSlug: String,
  val name: String,
  val postcode: String
) : Fragment.Data
