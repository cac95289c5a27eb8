/*
 * Location search row for a recent search, carrying a nullable display name.
 */
package au.com.obtedex.feature.locationsearch.viewmodel

data class RecentSearchViewModel(
    val displayName: String?,
    override val item: Any,
    override val showDivider: Boolean
) : LocationSearchViewModel
