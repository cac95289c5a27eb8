/*
 * Holds the immutable state of the photo history screen. Images and floor plans are kept in
 * separate maps keyed by an Int, and both maps start empty.
 */
package au.com.obtedex.researchui.presentation.state.homepriceguide

import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.homepriceguideclient.businesslogic.state.HomePriceGuidePropertyState
import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyMediaState

/**
 * With the defaults, scrolling starts at index 0, and neither property details nor an account is
 * present.
 */
data class PhotoHistoryState(
    val initialScrollIndex: Int = 0,
    val shouldSelectFloorPlansTab: Boolean = false,
    val images: Map<Int, List<PropertyMediaState>> = emptyMap(),
    val floorPlans: Map<Int, List<PropertyMediaState>> = emptyMap(),
    val propertyDetails: HomePriceGuidePropertyState? = null,
    val userAccount: UserAccount? = null
) : UiState
