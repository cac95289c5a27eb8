package au.com.obtedex.trackingv2

import au.com.obtedex.feature.inspection.InspectionViewState
import au.com.obtedex.feature.searchresult.view.SearchResultBasicViewState
import au.com.obtedex.feature.shortlist.model.ShortlistViewState

/**
 * The view states of the list/map screens on show, which the trackers read the display mode from.
 * A screen sets its state when it shows and clears it (null) when it goes.
 */
class ViewStates {
    private var search: SearchResultBasicViewState? = null
    private var inspectionPlanner: InspectionViewState? = null
    private var shortlist: ShortlistViewState? = null

    val searchViewState: SearchResultBasicViewState? get() = search
    val inspectionPlannerViewState: InspectionViewState? get() = inspectionPlanner
    val shortlistViewState: ShortlistViewState? get() = shortlist

    fun setSearchViewState(viewState: SearchResultBasicViewState?) {
        search = viewState
    }

    fun setInspectionPlannerViewState(viewState: InspectionViewState?) {
        inspectionPlanner = viewState
    }

    fun setShortlistViewState(viewState: ShortlistViewState?) {
        shortlist = viewState
    }
}
