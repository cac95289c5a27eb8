package au.com.obtedex.feature.inspection

import au.com.obtedex.common.maplist.DisplayMode

/** Holds the planner's display mode; the planner opens on its list. */
class InspectionViewStateImpl : InspectionViewState {

    override var currentDisplayMode: DisplayMode = DisplayMode.LIST
        private set

    override fun setCurrentDisplayMode(displayMode: DisplayMode) {
        currentDisplayMode = displayMode
    }
}
