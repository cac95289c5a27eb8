/*
 * Holds one school suggestion as six required strings: display name, slug, name, state, suburb and
 * postcode.
 */
package au.com.obtedex.network.fragment

import com.apollographql.apollo.api.Executable

public data class SchoolSuggestionFragment(
  public val displayName: String,
  public val nameSlug: String,
  public val name: String,
  public val state: String,
  public val suburb: String,
  public val postcode: String,
) : Executable.Data
