/*
 * Routes each picked row of the location search list by its runtime type. Suggestions change the
 * shared view state and clear the typed text. Addresses and recent searches change the property or
 * search model, then call finishWithResult, which sets RESULT_OK and finishes the activity only if
 * the weak reference still holds it. Tapping the school message adds one to a stored integer count
 * and hides the message row.
 */
package au.com.obtedex.feature.locationsearch.view.interactions

import android.app.Activity
import au.com.obtedex.common.model.AroundMyLocationModel
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.common.model.searchservice.SearchModel
import au.com.obtedex.data.feature.ReinventSearchFeature
import au.com.obtedex.feature.locationsearch.LocationSearchFeature
import au.com.obtedex.feature.locationsearch.model.GroupedSuggestLocation
import au.com.obtedex.feature.locationsearch.model.LocationSearchHelper
import au.com.obtedex.feature.locationsearch.model.LocationSearchModel
import au.com.obtedex.feature.locationsearch.model.SuggestedAddress
import au.com.obtedex.feature.locationsearch.model.SuggestedLocation
import au.com.obtedex.feature.locationsearch.view.LocationSearchViewState
import au.com.obtedex.feature.projectdetails.SelectedProjectModel
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel
import au.com.obtedex.persistence.compactsearch.RecentAddress
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.LocationSearch
import com.valdavio.domain.data.api.IntegerPreference
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

/**
 * Handles picks in the location search list. A picked location joins the chosen ones in the
 * screen's view state; a picked address or recent address opens that property, and a picked recent
 * search becomes the current search. Both of those hand RESULT_OK back to the caller.
 */
class LocationSearchFragmentViewInteractionsImpl @Inject constructor(
    private val activityWeakRef: WeakReference<Activity>,
    private val locationSearchModel: LocationSearchModel,
    private val selectedPropertyModel: SelectedPropertyModel,
    private val selectedProjectModel: SelectedProjectModel,
    private val aroundMyLocationModel: AroundMyLocationModel,
    private val searchModel: SearchModel,
    private val locationSearchViewState: LocationSearchViewState,
    private val schoolMessageDismissedTimes: IntegerPreference,
    private val domainTrackingContext: DomainTrackingContext,
    private val locationSearchFeature: LocationSearchFeature,
    private val reinventSearchFeature: ReinventSearchFeature
) : LocationSearchFragmentViewInteractions {

    /**
     * Dispatch is by runtime type. A pick matching no branch is only logged, so no state changes
     * and the screen stays open.
     */
    override fun onLocationItemSelected(item: Any, position: Int) {
        when (item) {
            is SuggestedLocation -> {
                // Tracking runs before the location is added and the text cleared, because the
                // tracking info is built from the view state and reads its searchText, which
                // clearTypedText then resets.
                trackSuggestion(item, position)
                locationSearchViewState.addLocation(LocationSearchHelper.buildSearchLocationInfo(item))
                clearTypedText()
            }
            is GroupedSuggestLocation -> {
                trackSuggestion(item, position)
                // Only the second element of the grouped pair is used. Each location in that list
                // becomes a search location, and all of them are added in one call.
                locationSearchViewState.addAllLocations(item.groupedLocation.second.map { LocationSearchHelper.buildSearchLocationInfo(it) })
                clearTypedText()
            }
            is SuggestedAddress -> {
                domainTrackingContext.event(LocationSearch.ByAddressSuggestion.click)
                // The suggestion's id is a string. openProperty parses it and returns without
                // finishing if it is not a number.
                openProperty(item.id)
            }
            is RecentAddress -> openProperty(item.propertyId)
            is SearchCriteria -> {
                // The recent-search event carries that search's listing type.
                domainTrackingContext.event(LocationSearch.RecentSearch.click, item.listingType)
                // Around-me is switched off before the picked criteria replace the current ones.
                aroundMyLocationModel.setAroundMyLocation(isAroundMe = false)
                searchModel.searchCriteria = item
                finishWithResult()
            }
            else -> Timber.w("Location search pick not handled: %s", item)
        }
    }

    override fun onSchoolSearchMessageClicked() {
        // This is a read-then-write increment: a stored count of 0 becomes 1 on the first tap, and
        // 1 becomes 2 on the next.
        schoolMessageDismissedTimes.set(schoolMessageDismissedTimes.get() + 1)
        locationSearchViewState.showSchoolMessage = false
    }

    /**
     * The model's LocationSearch is written out in full because the tracking LocationSearch
     * imported above has the same simple name. Both suggestion kinds are passed in as this model
     * type.
     */
    private fun trackSuggestion(item: au.com.obtedex.feature.locationsearch.model.LocationSearch, position: Int) {
        domainTrackingContext.event(
            LocationSearch.ByLocationSuggestion.click,
            LocationSearchHelper.buildTypeaheadSuggestionTrackingInfo(item, position, locationSearchViewState, locationSearchViewState.searchText)
        )
    }

    /** The pick ends the typed lookup: the list goes back to its empty-text rows. */
    private fun clearTypedText() {
        // Both the view state's text and the model's query are reset, so the shown box and the
        // suggestion lookup agree.
        locationSearchViewState.searchText = ""
        locationSearchModel.setUserSearchQuery("")
    }

    private fun openProperty(propertyId: String) {
        // "12345" becomes 12345L. A non-numeric id such as "abc" gives null, so the early return
        // logs a warning and neither selects a property nor finishes.
        val id = propertyId.toLongOrNull() ?: return Timber.w("Property id not a number: %s", propertyId)
        // The id is set before finishWithResult is called.
        selectedPropertyModel.selectedPropertyId = id
        finishWithResult()
    }

    private fun finishWithResult() {
        // If the activity has been collected, get() returns null and nothing runs: no result is
        // set and nothing is finished.
        activityWeakRef.get()?.apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
