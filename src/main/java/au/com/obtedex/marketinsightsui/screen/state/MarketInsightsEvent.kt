/*
 * Defines the closed set of UI events the market insights screen can emit. Each event is a subtype
 * of one sealed class, so a `when` over them can be exhaustive. Events with data carry it as
 * data-class fields, while payload-free events are singleton objects.
 */
package au.com.obtedex.marketinsightsui.screen.state

import android.content.Context
import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.map.MapBoundState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.marketinsightsclient.businesslogic.state.SuburbInsightsState
import au.com.obtedex.marketinsightsui.screen.state.type.MapMovementSourceType
import au.com.obtedex.marketinsightsui.screen.state.type.SelectedFilterType
import au.com.obtedex.marketinsightsui.screen.state.type.SwipeChangeSourceType
import au.com.obtedex.marketinsightsui.screen.state.type.SwipeType

sealed class MarketInsightsEvent : UiEvent {

    /**
     * Carries the starting setup: bedroom ranges per property kind, a bedrooms index, the initial
     * map bounds and zoom, and an optional account and preselected suburb slug.
     */
    data class InitScreen(
        val searchBedroomRange: List<Int>,
        val houseBedroomRange: List<Int>,
        val unitBedroomRange: List<Int>,
        val propertyType: String,
        val bedroomsIndex: Int,
        val mapBoundState: MapBoundState,
        val mapZoomLevel: Float,
        val userAccount: UserAccount?,
        val versionName: String,
        val isTabletMode: Boolean,
        val selectedSuburbSlug: String?
    ) : MarketInsightsEvent()

    data class SwipeTypeChanged(
        val swipeType: SwipeType,
        val source: SwipeChangeSourceType,
    ) : MarketInsightsEvent()

    /**
     * The state is nullable, so this event can also carry no suburb.
     */
    data class SelectedSuburb(val suburbInsightsState: SuburbInsightsState?) : MarketInsightsEvent()

    /**
     * Pairs the cause of the map movement with the resulting camera position and bounds.
     */
    data class MapMoved(
        val source: MapMovementSourceType,
        val location: NewLocation,
    ) : MarketInsightsEvent()

    object MapPillClicked : MarketInsightsEvent()
    object HideZoomInOverlay : MarketInsightsEvent()
    object FiltersClicked : MarketInsightsEvent()
    object FiltersSheetDismissed : MarketInsightsEvent()
    object ViewAvailablePropertiesClicked : MarketInsightsEvent()

    data class FiltersApplied(
        val marketInsightsFilterScreenState: MarketInsightsFilterState,
    ) : MarketInsightsEvent()

    data class FilterSelected(val value: SelectedFilterType) : MarketInsightsEvent()
    /**
     * Holds a Context, so an instance should not outlive the screen that created it.
     */
    data class OnDisclaimerClicked(val context: Context) : MarketInsightsEvent()

    data class TabletMode(val tabletMode: Boolean) : MarketInsightsEvent()
}
