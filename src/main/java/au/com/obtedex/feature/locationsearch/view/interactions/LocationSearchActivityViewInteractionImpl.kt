/*
 * Turns user actions on the location search screen into changes to the shared view state, the
 * location model and the search criteria, and can end the hosting activity with a result. Each
 * listener object calls into the injected models. The activity is held only weakly, so any step
 * that needs it does nothing once it is gone. The screen can finish in two ways: the search button
 * copies the chosen locations into the criteria and returns them as extras, and the around-me
 * path, reached by a click or by a permission result, returns only a flag.
 */
package au.com.obtedex.feature.locationsearch.view.interactions

import android.app.Activity
import android.content.Intent

import au.com.obtedex.common.model.AroundMyLocationModel
import au.com.obtedex.common.model.searchservice.SearchCriteriaImpl
import au.com.obtedex.common.model.searchservice.SearchModel
import au.com.obtedex.common.view.interactions.BackPressed
import au.com.obtedex.common.view.interactions.ClearButtonClicked
import au.com.obtedex.common.view.interactions.NavigationUpClicked
import au.com.obtedex.common.view.interactions.OnAroundMeClicked
import au.com.obtedex.common.view.interactions.SearchButtonClicked
import au.com.obtedex.feature.locationsearch.LocationSearchActivity
import au.com.obtedex.feature.locationsearch.LocationSearchFeature
import au.com.obtedex.feature.locationsearch.LocationSearchFragment
import au.com.obtedex.feature.locationsearch.model.LocationSearchHelper
import au.com.obtedex.feature.locationsearch.model.LocationSearchModel
import au.com.obtedex.feature.locationsearch.model.SearchType
import au.com.obtedex.feature.locationsearch.model.SuggestedLocation
import au.com.obtedex.feature.locationsearch.view.LocationSearchViewState
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.LocationSearch
import au.com.obtedex.util.Observable
import au.com.obtedex.util.Observer

import com.doodle.android.chips.ChipsView
import com.valdavio.domain.R
import com.valdavio.domain.permissions.PermissionsManager
import com.valdavio.domain.ui.search.barcode.BarcodeCaptureActivity

import java.lang.ref.WeakReference

import javax.inject.Inject
import javax.inject.Named

import kotlin.Pair

import timber.log.Timber

class LocationSearchActivityViewInteractionImpl @Inject constructor(
    @Named("WeakActivityReference") private val activityWeakRef: WeakReference<Activity>,
    private val locationSearchModel: LocationSearchModel,
    private val aroundMyLocationModel: AroundMyLocationModel,
    private val searchModel: SearchModel,
    private val permissionsManager: PermissionsManager,
    private val locationSearchViewState: LocationSearchViewState,
    private val domainTrackingContext: DomainTrackingContext,
    private val locationSearchFeature: LocationSearchFeature
) : LocationSearchActivityViewInteraction {

    /**
     * The permission observer is registered once, at construction. A location permission result
     * published later through the model can then still restart the around-me path.
     */
    init {
        listenToPermissionCallback()
    }

    /**
     * The click is tracked before permission is checked. The screen closes only if the permission
     * check reports it granted.
     */
    override val aroundMeClicked = object : OnAroundMeClicked {
        override fun onAroundMeClicked() {
            domainTrackingContext.event(LocationSearch.AroundMe.click)
            askUserLocationAndSearch()
            Timber.d("onAroundMeClicked")
        }
    }

    override val addressOrLocationToggle = object : ToggleAddressOrLocation {
        // A forceType other than NONE sets only the model's type and leaves the view state's type
        // alone. NONE flips the view state: SUBURB becomes ADDRESS, and any other type, including
        // ADDRESS, becomes SUBURB. For example, with SUBURB and NONE, both the model and the view
        // state become ADDRESS, the current text goes back to the model, and ByAddress is tracked.
        // The fragment in the container is then replaced, tagged with the type's name. A forced
        // type uses 0 as the enter animation.
        override fun onToggleAddressOrLocation(forceType: SearchType) {
            val searchType = if (forceType != SearchType.NONE) {
                locationSearchModel.searchType = forceType
                forceType
            } else {
                when (locationSearchViewState.searchType) {
                    SearchType.SUBURB -> {
                        locationSearchViewState.searchType = SearchType.ADDRESS.also {
                            locationSearchModel.searchType = it
                            locationSearchModel.setUserSearchQuery(locationSearchViewState.searchText)
                        }
                        domainTrackingContext.event(LocationSearch.ByAddress.click)
                    }
                    else -> {
                        locationSearchViewState.searchType = SearchType.SUBURB.also {
                            locationSearchModel.searchType = it
                            locationSearchModel.setUserSearchQuery(locationSearchViewState.searchText)
                        }
                        domainTrackingContext.event(LocationSearch.ByLocation.click)
                    }
                }
                // Both branches above have just set this value, so the fragment built below
                // matches the new view state type.
                locationSearchViewState.searchType
            }

            (activityWeakRef.get() as? LocationSearchActivity)?.supportFragmentManager?.beginTransaction()
                    ?.setCustomAnimations(
                            if (forceType != SearchType.NONE) 0 else R.anim.anim_slide_out_to_left,
                            R.anim.anim_slide_out_to_left
                    )
                    ?.replace(
                            com.valdavio.domain.base.R.id.container,
                            LocationSearchFragment.newInstance(searchType.name),
                            searchType.name
                    )
                    ?.commit()
            // In the forced case this logs the model's type, which can differ from the view
            // state's type.
            Timber.d("onToggleAddressOrLocation %s", locationSearchModel.searchType.name)
        }
    }

    override val qrCodeClicked = object : QRCodeClicked {
        // The barcode screen is started without asking for a result. If the activity is gone, only
        // the tracking and the log happen.
        override fun onQRCodeClicked() {
            domainTrackingContext.event(LocationSearch.QRCode.click)
            activityWeakRef.get()?.let {
                it.startActivity(
                        Intent(
                                it,
                                BarcodeCaptureActivity::class.java
                        )
                )
            }
            Timber.d("onQRCodeClicked")
        }
    }

    override val searchButtonClicked = object : SearchButtonClicked {
        // If no criteria is stored yet, a default SearchCriteriaImpl is copied. A stored criteria
        // must be a SearchCriteriaImpl for the cast to succeed.
        override fun onSearchButtonTapped() {
            // Keeps the existing criteria but clears the polygon and school filters. The selected
            // locations then become the only area filter.
            activityWeakRef.get()?.let { activity ->

                val criteria: SearchCriteriaImpl = ((searchModel.searchCriteria ?: SearchCriteriaImpl()) as SearchCriteriaImpl)
                        .copy(
                                boundingPolygon = null,
                                locations = locationSearchViewState.selectedLocations?.toList(),
                                schoolCatchments = null
                        )

                // The surrounding-suburb flag is set before the criteria is stored, so the stored
                // criteria and the extras below both carry it.
                criteria.apply {
                    isSurroundingSuburbOn = locationSearchViewState.surroundingSuburb
                }
                // This clears the around-me flag, which the around-me path sets to true instead.
                aroundMyLocationModel.setAroundMyLocation(isAroundMe = false)
                // The criteria is stored before the tracking call, so the event reads listingType
                // from the new criteria.
                searchModel.searchCriteria = criteria

                // External Tracking
                domainTrackingContext.event(LocationSearch.SearchIcon.click, searchModel.searchCriteria?.listingType)

                // RESULT_OK is the only result this screen sets, both here and on the around-me
                // path. The chosen locations and their names travel as the extras the search screens read.
                activity.setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("LocationState",
                        ArrayList(LocationSearchHelper.mapSearchLocationToLocationState(criteria.locations, criteria.isSurroundingSuburbOn)))
                        .putExtra("SearchText", criteria.locations?.joinToString { it.displayName.orEmpty() }))
                // Finishing after setResult lets the caller receive the result and the extras.
                activity.finish()
            }
        }
    }

    override val clearButtonClicked = object : ClearButtonClicked {
        // This resets the screen to its starting state: no chips, no text, and the option bar
        // shown.
        override fun onClearButtonTapped() {
            locationSearchViewState.removeAllLocations()
            locationSearchViewState.searchText = ""
            locationSearchViewState.showSearchOptionBar = true
        }
    }

    override val searchTextChanged = object : SearchTextChanged {
        override fun onSearchTextChanged(searchText: String) {
            locationSearchModel.setUserSearchQuery(searchText)
            locationSearchViewState.searchText = searchText

            // The bar is shown only for empty text, and only when suggestions are off or no
            // location is selected. For example, empty text with two chips and suggestions on
            // leaves the bar as it is. This method never hides the bar.
            if (searchText.isEmpty() && (!locationSearchFeature.shouldShowSuburbSuggestions() || locationSearchViewState.selectedLocations.isNullOrEmpty())) {
                locationSearchViewState.showSearchOptionBar = true
            }
        }
    }

    override val locationItemRemoved = object : LocationItemRemoved {
        override fun onLocationItemRemoved(chip: ChipsView.Chip) {
            // The chip is passed to the view state, which is in charge of mapping it to a selected
            // location.
            locationSearchViewState.removeLocation(chip)
        }
    }

    override val navigationUpClicked = object : NavigationUpClicked {
        // Up is sent through the activity's back handling, so it acts like a system back press.
        // Nothing happens if the activity is gone.
        override fun navUpTapped() {
            activityWeakRef.get()?.onBackPressed()
        }
    }

    override val backPressed = object : BackPressed {
        override fun onBackPressed() {
        }
    }

    override val suburbSuggestionSelected = object : SuburbSuggestionSelected {
        override fun onSuburbSuggestionSelected(suggestion: SuggestedLocation, position: Int) {
            // The location is always added. Tracking happens only when the suggestions feature is
            // on, and it includes the tapped position.
            locationSearchViewState.addLocation(LocationSearchHelper.buildSearchLocationInfo(suggestion))

            if (locationSearchFeature.shouldShowSuburbSuggestions()) {
                domainTrackingContext.event(
                    LocationSearch.SuburbSuggestion.click,
                    LocationSearchHelper.buildSuggestedSuburbTrackingInfo(
                        suggestion,
                        position,
                        locationSearchViewState
                    )
                )
            }
        }
    }

    private fun listenToPermissionCallback() {
        // Each value pairs a permission request code with its grant results. A null value is
        // ignored, and the previous value is not used. Only a code that maps to LOCATION, with the
        // permission now granted, reruns the around-me path.
        locationSearchModel.permissionObservable.add(object : Observer<Pair<Int, IntArray?>?> {
            override fun observed(
                current: Pair<Int, IntArray?>?,
                previous: Pair<Int, IntArray?>?,
                observable: Observable<Pair<Int, IntArray?>?>
            ) {
                current?.let {
                    val permissionRequest =
                        permissionsManager.getPermissionRequest(current.first)
                    if (permissionRequest == PermissionsManager.PermissionRequest.LOCATION) {
                        if (permissionsManager.isGranted(PermissionsManager.PermissionRequest.LOCATION)) {
                            askUserLocationAndSearch()
                        }
                    }
                }
            }
        })
    }

    private fun askUserLocationAndSearch() {
        // The manager is given the decor view along with the activity. When granted, the screen
        // closes with the around-me result. When denied, nothing happens and the screen stays
        // open.
        activityWeakRef.get()?.let { activity ->

            permissionsManager.checkPermission(
                    PermissionsManager.PermissionRequest.LOCATION,
                    activity,
                    activity.window.decorView,
                    object : PermissionsManager.PermissionRequestCallback {
                        override fun onPermissionGranted(permissionRequest: PermissionsManager.PermissionRequest) {
                            Timber.d(" not handled AROUND_ME_SEARCH_INITIATED event tracked.")
                            setSuccessDataAndDismissActivity(activity)
                        }

                        override fun onPermissionDenied(permissionRequest: PermissionsManager.PermissionRequest) {

                        }
                    }
            )
        }
    }

    /**
     * This sets around-me to true and returns only the PerformLocationSearch flag, without the
     * location extras that the search button path sends.
     */
    private fun setSuccessDataAndDismissActivity(activity: Activity) {
        aroundMyLocationModel.setAroundMyLocation(isAroundMe = true)
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("PerformLocationSearch", true))
        activity.finish()
    }

    override fun invalidateOptionsMenu() {
        // The call is forwarded to the activity. Nothing happens if the activity has already been
        // collected.
        activityWeakRef.get()?.invalidateOptionsMenu()
    }
}
