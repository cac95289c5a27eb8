/*
 * Location search row for a suggestion item, with an optional pair of highlighted positions.
 */
package au.com.obtedex.feature.locationsearch.viewmodel

import kotlin.Pair

data class LocationSuggestionViewModel(
    val highlightPositions: Pair<Int, Int>? = null,
    override val showDivider: Boolean = false,
    override val item: Any
) : LocationSearchViewModel
