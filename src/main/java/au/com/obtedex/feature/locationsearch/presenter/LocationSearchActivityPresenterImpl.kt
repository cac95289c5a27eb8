/*
 * Presenter for a location search screen that links a search model, an observable view state and a
 * view delegator. onCreate copies the model's current locations into the view state. onResume
 * attaches observers to the model and view-state observables and starts the chip stream, and
 * onPause detaches the same observers and clears the subscriptions. A change to the selected
 * locations in suburb mode is turned into chip view models off the main thread, stored in
 * currentlySelectedLocations and pushed through locationChipSubject. A debounced subscriber then
 * draws the chips and refreshes the suburb suggestions, filtered against those chips; all
 * suggestion work runs only when the feature allows it.
 */
package au.com.obtedex.feature.locationsearch.presenter

import android.net.Uri
import android.view.Menu
import android.view.MenuItem
import au.com.obtedex.common.model.searchservice.SearchLocationInfo
import au.com.obtedex.feature.locationsearch.LocationSearchFeature
import au.com.obtedex.feature.locationsearch.model.LocationSearch
import au.com.obtedex.feature.locationsearch.model.LocationSearchModel
import au.com.obtedex.feature.locationsearch.model.SearchType
import au.com.obtedex.feature.locationsearch.model.SuggestedLocation
import au.com.obtedex.feature.locationsearch.view.LocationSearchActivityViewDelegator
import au.com.obtedex.feature.locationsearch.view.LocationSearchViewState
import au.com.obtedex.feature.locationsearch.viewmodel.LocationChipViewModel
import au.com.obtedex.feature.locationsearch.viewmodel.SuburbSuggestionViewModel
import au.com.obtedex.util.Observable
import au.com.obtedex.util.Observer
import au.com.obtedex.util.disregard
import au.com.obtedex.util.observe
import com.doodle.android.chips.model.Contact
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

open class LocationSearchActivityPresenterImpl @Inject constructor(private val locationSearchModel: LocationSearchModel,
                                                              internal val locationSearchViewState: LocationSearchViewState,
                                                              internal val activityViewDelegator: LocationSearchActivityViewDelegator,
                                                              private val locationSearchFeature: LocationSearchFeature) : LocationSearchActivityPresenter {

    /**
     * Holds the debounced chip subscription. It is cleared in onPause, so observeLocationChips
     * must add it again on every onResume.
     */
    private val disposable = CompositeDisposable()
    /**
     * Chips built from the last suburb-mode selection. Address mode never changes it, so the chips
     * can be replayed when the user switches back to suburb mode.
     */
    internal var currentlySelectedLocations: List<LocationChipViewModel> = emptyList()
    /**
     * A BehaviorSubject replays its latest list to each new subscriber, so the chip subscription
     * made in onResume redraws the last chips even if they were emitted while paused.
     */
    internal val locationChipSubject: Subject<List<LocationChipViewModel>> = BehaviorSubject.create()
    private val viewStateHelper = ViewStateHelper()
    /**
     * The unfiltered list of the last non-empty suggestions received; an empty update leaves it
     * unchanged.
     */
    internal var suburbSuggestions: List<SuburbSuggestionViewModel> = emptyList()


    companion object {}

    override fun onCreate() {
        activityViewDelegator.onStart()

        restoreLocationDataFromCurrentSearchCriteria()
    }

    private fun restoreLocationDataFromCurrentSearchCriteria() {
        // A LinkedHashSet keeps the model's order and drops duplicates; null current locations
        // give an empty set.
        locationSearchViewState.selectedLocations = LinkedHashSet(locationSearchModel.currentLocations ?: emptyList())
    }

    override fun onResume() {
        activityViewDelegator.onResume()

        // The same flag check guards the matching disregard in onPause, so each observer is
        // attached and removed in pairs.
        if (locationSearchFeature.shouldShowSuburbSuggestions()) {
            suburbSuggestionsObserver.observe(locationSearchModel.suburbSuggestionsObservable)
        }

        with(viewStateHelper) {
            searchTypeObserver.observe(locationSearchViewState.observables.searchTypeObservable)

            selectedLocationsObserver.observe(locationSearchViewState.observables.selectedLocationsObservable)

            clearButtonObserver.observe(locationSearchViewState.observables.clearButtonObservable)

            showSearchOptionsBarObserver.observe(locationSearchViewState.observables.showSearchOptionBarObservable)

            if (locationSearchFeature.shouldShowSuburbSuggestions()) {
                showSuburbSuggestionsObserver.observe(locationSearchViewState.observables.showSuburbSuggestionsObservable)
            }
        }

        observeLocationChips()
    }

    override fun onRequestPermissionResult(requestCodeAndGrantResultsPair: Pair<Int, IntArray>) {
        locationSearchModel.onRequestPermissionResult(requestCodeAndGrantResultsPair)
    }

    override fun onPause() {
        activityViewDelegator.onStop()

        if (locationSearchFeature.shouldShowSuburbSuggestions()) {
            suburbSuggestionsObserver.disregard(locationSearchModel.suburbSuggestionsObservable)
        }

        with(viewStateHelper) {
            searchTypeObserver.disregard(locationSearchViewState.observables.searchTypeObservable)

            selectedLocationsObserver.disregard(locationSearchViewState.observables.selectedLocationsObservable)

            clearButtonObserver.disregard(locationSearchViewState.observables.clearButtonObservable)

            showSearchOptionsBarObserver.disregard(locationSearchViewState.observables.showSearchOptionBarObservable)

            if (locationSearchFeature.shouldShowSuburbSuggestions()) {
                showSuburbSuggestionsObserver.disregard(locationSearchViewState.observables.showSuburbSuggestionsObservable)
            }
        }

        // clear() disposes the subscriptions but keeps the container usable for the next onResume,
        // unlike dispose().
        disposable.clear()
    }

    override fun onCreateOptionsMenu(menu: Menu?) = activityViewDelegator.onCreateOptionsMenu(menu)

    override fun onPrepareOptionsMenu(menu: Menu?) = activityViewDelegator.onPrepareOptionsMenu(menu)

    override fun onOptionsItemSelected(item: MenuItem?) = activityViewDelegator.onOptionsItemSelected(item)

    override fun onBackPressed() = activityViewDelegator.onBackPressed()

    private fun observeLocationChips() {
        // The 100 ms debounce draws only the last list of a burst. For example, a selection change
        // followed within 100 ms by a search-type replay renders once. Debounce emits on a
        // background scheduler, hence the switch to the main thread before touching the view.
        disposable.add(locationChipSubject.debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    activityViewDelegator.addLocationsAsChips(it)

                    if (locationSearchFeature.shouldShowSuburbSuggestions()) {
                        updateSuburbSuggestions(scrollToFirst = false)
                    }
                }, { Timber.e(it) }))
    }

    private val suburbSuggestionsObserver = object : Observer<List<LocationSearch>> {
        override fun observed(newValue: List<LocationSearch>?, oldValue: List<LocationSearch>?, observable: Observable<List<LocationSearch>>) {
            // Null updates are ignored. Each element is cast to SuggestedLocation, and a failed
            // cast reaches the error lambda, where it is only logged.
            newValue?.let { list ->
                Single.just(list)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { locationList ->
                            locationList.map { location ->
                                SuburbSuggestionViewModel(location as SuggestedLocation)
                            }
                        }.subscribe({ suggestions ->
                            if (suggestions.isNotEmpty()) {
                                Timber.i("Setting ${suggestions.size} suburb suggestions in list.")

                                suburbSuggestions = suggestions

                                updateSuburbSuggestions(scrollToFirst = true)

                                // The location list and option bar are hidden so the new
                                // suggestions take their place.
                                locationSearchViewState.showLocationList = false
                                locationSearchViewState.showSearchOptionBar = false
                            }
                        }, { error ->
                            Timber.e(error.localizedMessage)
                        })
            }
        }
    }

    /**
     * Hides suggestions that are already chips by comparing display names. For example,
     * suggestions [A, B] with chip A give [B]. Nothing happens until at least one suggestion list
     * has arrived.
     */
    internal fun updateSuburbSuggestions(scrollToFirst: Boolean) {
        if (suburbSuggestions.isNotEmpty()) {
            val selectedLocations = currentlySelectedLocations
                    .map { it.item.getDisplayName() }

            // Leave out suggestions that are already selected as chips
            val filteredSuburbSuggestions = suburbSuggestions
                    .filterNot { suburbSuggestion -> selectedLocations.contains(suburbSuggestion.location.displayName) }

            // Shown only when something is left after filtering and at least one chip exists. With
            // chips [] and suggestions [A, B] this is false; with chips [A] it is true; with chips
            // [A, B] it is false.
            locationSearchViewState.showSuburbSuggestions = !(filteredSuburbSuggestions.isEmpty() || selectedLocations.isEmpty())

            activityViewDelegator.setSuburbSuggestions(filteredSuburbSuggestions, scrollToFirst)

            // The view state stores the full unfiltered list, not the filtered one passed to the
            // view.
            locationSearchViewState.suburbSuggestions = suburbSuggestions
        }
    }


    /**
     * An inner class, so that its observers can read and write the presenter's fields; each
     * observer reacts to one view-state observable.
     */
    internal inner class ViewStateHelper {
        internal val showSearchOptionsBarObserver = object : Observer<Boolean> {
            override fun observed(newValue: Boolean?, oldValue: Boolean?, observable: Observable<Boolean>) {
                newValue?.let {
                    // The view is touched only on a real change; the first value arrives with a
                    // null oldValue, so it is always applied.
                    if (oldValue != it)
                        activityViewDelegator.showSearchOptionBar(it)
                }
            }
        }

        internal val selectedLocationsObserver = object : Observer<LinkedHashSet<SearchLocationInfo>> {
            override fun observed(newValue: LinkedHashSet<SearchLocationInfo>?, oldValue: LinkedHashSet<SearchLocationInfo>?, observable: Observable<LinkedHashSet<SearchLocationInfo>>) {
                newValue?.let { selectedLocations ->
                    activityViewDelegator.enableSearchButton(selectedLocations.isNotEmpty())
                    // An empty selection also puts the hints back, passing whether address mode is
                    // active.
                    if (selectedLocations.isEmpty()) {
                        activityViewDelegator.resetHints(locationSearchViewState.searchType == SearchType.ADDRESS)
                    }

                    // Chips are built only in suburb mode. Other modes emit an empty list to clear
                    // the drawn chips but leave currentlySelectedLocations as it was.
                    if (locationSearchViewState.searchType == SearchType.SUBURB) {
                        Single.fromCallable {
                            selectedLocations.map { location ->
                                object : LocationChipViewModel {
                                    // The display name fills the first four Contact arguments,
                                    // with null replaced by an empty string only in the fourth;
                                    // Uri.EMPTY is passed last.
                                    override val item = Contact(location.displayName, location.displayName, location.displayName, location.displayName ?: "", Uri.EMPTY)
                                }
                            }.let { locations ->
                                if (locations.isNotEmpty()) {
                                    locations
                                } else {
                                    emptyList()
                                }
                            }
                        }.subscribeOn(Schedulers.computation())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    // The field is assigned before the emit, so the debounced
                                    // subscriber's updateSuburbSuggestions filters against the new
                                    // chips.
                                    currentlySelectedLocations = it
                                    locationChipSubject.onNext(it)
                                }, { Timber.e(it) })
                    } else {
                        locationChipSubject.onNext(emptyList())
                    }
                }
            }
        }

        internal val clearButtonObserver = object : Observer<Boolean> {
            override fun observed(newValue: Boolean?, oldValue: Boolean?, observable: Observable<Boolean>) {
                // Null and unchanged values are skipped; the hints are rechecked after the button
                // visibility changes.
                if (newValue != oldValue && newValue != null) {
                    activityViewDelegator.showClearButton(newValue)
                    updateHints()
                }
            }
        }

        internal val searchTypeObserver = object : Observer<SearchType> {
            override fun observed(newValue: SearchType?, oldValue: SearchType?, observable: Observable<SearchType>) {
                newValue?.let {
                    Timber.d("Last search text ${locationSearchViewState.searchText} for $it")
                    // SUBURB replays the stored chips into the subject, restoring them after a
                    // visit to address mode. ADDRESS clears the chips from the view but keeps the
                    // stored list. Both restore the saved search text, while other types only
                    // switch the view and the hints.
                    when (it) {
                        SearchType.SUBURB -> {
                            locationChipSubject.onNext(currentlySelectedLocations)
                            activityViewDelegator.setSearchText(locationSearchViewState.searchText)
                        }
                        SearchType.ADDRESS -> {
                            activityViewDelegator.clearChipsFromChipsView()
                            activityViewDelegator.setSearchText(locationSearchViewState.searchText)
                        }
                        else -> { }
                    }
                    activityViewDelegator.switchToAddressView(it == SearchType.ADDRESS)
                    updateHints()
                }
            }
        }

        internal val showSuburbSuggestionsObserver = object : Observer<Boolean> {
            override fun observed(newValue: Boolean?, oldValue: Boolean?, observable: Observable<Boolean>) {
                newValue?.let {
                    // Every non-null value is forwarded, repeats included, unlike the option-bar
                    // and clear-button observers.
                    activityViewDelegator.showSuburbSuggestions(it)
                }
            }
        }
    }


    /**
     * Hints are reset only when no chip is selected or address mode is active. The argument tells
     * the delegator which mode applies, and otherwise the current hints stay.
     */
    internal fun updateHints() {
        if (currentlySelectedLocations.isEmpty() || locationSearchViewState.searchType == SearchType.ADDRESS) {
            activityViewDelegator.resetHints(locationSearchViewState.searchType == SearchType.ADDRESS)
        }
    }
}
