package au.com.obtedex.network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * A new-development project that matches the typed text, with where it is.
 */
data class ProjectSuggestionFragment(
  val displayName: String,
  val nameSlug: String,
  val name: String,
  val state: String,
  val suburb: String,
  val postcode: String
) : Fragment.Data
