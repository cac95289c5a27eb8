/*
 * Holds one region suggestion's display name, slug, name and state, all required.
 */
package au.com.obtedex.network.fragment

import com.apollographql.apollo.api.Executable

data class RegionSuggestionFragment(
    val displayName: String,
    val nameSlug: String,
    val name: String,
    val state: String
) : Executable.Data
