/*
 * Declares the contract for the location search screen's state: mutable properties for search
 * text, search type, suggestions, selected locations and visibility flags, plus a group of
 * observables that views can subscribe to. Selected locations are kept in an insertion-ordered set
 * and changed through add and remove operations, one of which removes by a chips view chip.
 */
package au.com.obtedex.feature.locationsearch.view

import au.com.obtedex.common.model.searchservice.SearchLocationInfo
import au.com.obtedex.feature.locationsearch.model.LocationSearch
import au.com.obtedex.feature.locationsearch.model.SearchType
import au.com.obtedex.feature.locationsearch.viewmodel.SuburbSuggestionViewModel
import au.com.obtedex.util.Observable
import com.doodle.android.chips.ChipsView

interface LocationSearchViewState {

    /**
     * These streams overlap with the mutable properties but do not match them; for example, there
     * is none for the location or suburb suggestion lists.
     */
    interface Observables {
        val showSchoolMessageObservable: Observable<Boolean>
        val searchTextObservable: Observable<String>
        val selectedLocationsObservable: Observable<LinkedHashSet<SearchLocationInfo>>
        val searchTypeObservable: Observable<SearchType>
        val showSuburbSuggestionsObservable: Observable<Boolean>
        val showLocationListObservable: Observable<Boolean>
        val showSearchOptionBarObservable: Observable<Boolean>
        val clearButtonObservable: Observable<Boolean>
        val surroundingSuburbObservable: Observable<Boolean>
    }

    var showSearchOptionBar: Boolean
    var showLocationList: Boolean
    var showSuburbSuggestions: Boolean

    val observables: Observables

    var searchText: String
    var searchType: SearchType
    var locationSuggestions: List<LocationSearch>
    var suburbSuggestions: List<SuburbSuggestionViewModel>
    var suburbSuggestionSourceSlug: String
    var showSchoolMessage: Boolean
    /**
     * LinkedHashSet drops duplicate locations while keeping the order in which they were added.
     */
    var selectedLocations: LinkedHashSet<SearchLocationInfo>
    var surroundingSuburb: Boolean

    fun addLocation(value: SearchLocationInfo)
    fun addAllLocations(values: List<SearchLocationInfo>)
    fun removeLocation(value: ChipsView.Chip)
    fun removeAllLocations()

}
