package au.com.obtedex.researchui.presentation.state

import au.com.obtedex.core.ui.base.UiState

/**
 * startDestinationRoute stays null until a route is set; both funnel flags start false.
 */
data class ResearchNavHostState(
    val startDestinationRoute: String? = null,

    /**
     * flag used to identify the current flow chain to open follow and home funnel within the research entry points
     */
    val isFlaggedToOpenFollowHomeFunnel: Boolean = false,

    /**
     * indicator used to track if a flow to open follow and home funnel is launched from Home price guide
     */
    val isFlaggedToOpenFromHomePriceGuide: Boolean = false,
) : UiState
