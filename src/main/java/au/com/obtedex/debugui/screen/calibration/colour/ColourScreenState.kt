package au.com.obtedex.debugui.screen.calibration.colour

import au.com.obtedex.core.ui.base.UiState

/** The palette's colours whose names hold [query], as name and colour. */
data class ColourScreenState(
    val query: String = "",
    val colours: List<Pair<String, Any>> = emptyList(),
) : UiState
