package au.com.obtedex.network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * An area (a group of suburbs) that matches the typed text.
 */
data class AreaSuggestionFragment(
  val displayName: String,
  val nameSlug: String,
  val name: String,
  val state: String
) : Fragment.Data
