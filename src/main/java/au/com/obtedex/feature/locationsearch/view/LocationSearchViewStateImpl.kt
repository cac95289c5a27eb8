package au.com.obtedex.feature.locationsearch.view

import au.com.obtedex.common.model.searchservice.SearchLocationInfo
import au.com.obtedex.feature.locationsearch.model.LocationSearch
import au.com.obtedex.feature.locationsearch.model.SearchType
import au.com.obtedex.feature.locationsearch.viewmodel.SuburbSuggestionViewModel
import au.com.obtedex.feature.qafeaturerelease.AppFeature
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import au.com.obtedex.util.BehaviourSubject
import com.doodle.android.chips.ChipsView
import com.valdavio.domain.data.api.IntegerPreference
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * The location search's view state. Every change is emitted on its observable, so the view
 * follows the state. The school search message shows while its feature is on and the user has
 * dismissed it fewer than [MAX_SCHOOL_MESSAGE_DISMISSALS] times.
 */
class LocationSearchViewStateImpl @Inject constructor(
    qaFeatureReleaseManager: QaFeatureReleaseManager,
    schoolMessageDismissedTimes: IntegerPreference,
) : LocationSearchViewState {

    private class ObservablesImpl : LocationSearchViewState.Observables {
        override val showSchoolMessageObservable = BehaviourSubject<Boolean>()
        override val searchTextObservable = BehaviourSubject<String>()
        override val selectedLocationsObservable = BehaviourSubject<LinkedHashSet<SearchLocationInfo>>()
        override val searchTypeObservable = BehaviourSubject<SearchType>()
        override val showSuburbSuggestionsObservable = BehaviourSubject<Boolean>()
        override val showLocationListObservable = BehaviourSubject<Boolean>()
        override val showSearchOptionBarObservable = BehaviourSubject<Boolean>()
        override val clearButtonObservable = BehaviourSubject<Boolean>()
        override val surroundingSuburbObservable = BehaviourSubject<Boolean>()
    }

    private val subjects = ObservablesImpl()

    override val observables: LocationSearchViewState.Observables = subjects

    override var searchText: String by Delegates.observable("") { _, _, newValue ->
        subjects.searchTextObservable.emit(newValue)
        // The clear button is offered while there is text to clear.
        subjects.clearButtonObservable.emit(newValue.isNotEmpty())
    }

    override var searchType: SearchType by Delegates.observable(SearchType.SUBURB) { _, _, newValue ->
        subjects.searchTypeObservable.emit(newValue)
    }

    override var locationSuggestions: List<LocationSearch> = emptyList()

    override var suburbSuggestions: List<SuburbSuggestionViewModel> = emptyList()

    override var suburbSuggestionSourceSlug: String = ""

    override var showSchoolMessage: Boolean by Delegates.observable(
        qaFeatureReleaseManager.getFeature(AppFeature.TYPEAHEAD_SCHOOL_MESSAGE).isEnabled &&
            schoolMessageDismissedTimes.get() < MAX_SCHOOL_MESSAGE_DISMISSALS
    ) { _, _, newValue ->
        subjects.showSchoolMessageObservable.emit(newValue)
    }

    override var selectedLocations: LinkedHashSet<SearchLocationInfo> by Delegates.observable(LinkedHashSet()) { _, _, newValue ->
        subjects.selectedLocationsObservable.emit(newValue)
    }

    override var surroundingSuburb: Boolean by Delegates.observable(true) { _, _, newValue ->
        subjects.surroundingSuburbObservable.emit(newValue)
    }

    override fun setShowSearchOptionBar(shouldShow: Boolean) {
        subjects.showSearchOptionBarObservable.emit(shouldShow)
    }

    override fun setShowLocationList(shouldShow: Boolean) {
        subjects.showLocationListObservable.emit(shouldShow)
    }

    override fun setShowSuburbSuggestions(shouldShow: Boolean) {
        subjects.showSuburbSuggestionsObservable.emit(shouldShow)
    }

    override fun addLocation(value: SearchLocationInfo) {
        selectedLocations = LinkedHashSet(selectedLocations).apply { add(value) }
    }

    override fun addAllLocations(values: List<SearchLocationInfo>) {
        selectedLocations = LinkedHashSet(selectedLocations).apply { addAll(values) }
    }

    override fun removeLocation(value: ChipsView.Chip) {
        val name = value.contact?.displayName
        selectedLocations = LinkedHashSet(selectedLocations.filterNot { it.displayName == name })
    }

    override fun removeAllLocations() {
        selectedLocations = LinkedHashSet()
    }

    companion object {
        const val MAX_SCHOOL_MESSAGE_DISMISSALS = 3
    }
}
