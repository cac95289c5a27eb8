package au.com.obtedex.feature.locationsearch.presenter

import au.com.obtedex.feature.locationsearch.LocationSearchFeature
import au.com.obtedex.feature.locationsearch.model.LocationSearchModel
import au.com.obtedex.feature.locationsearch.view.LocationSearchParentFragmentViewDelegator
import au.com.obtedex.feature.locationsearch.view.LocationSearchViewState
import javax.inject.Inject

/**
 * The location search hosted in a fragment: it runs the activity presenter's logic over the
 * fragment's view delegator.
 */
class LocationSearchParentFragmentPresenterImpl @Inject constructor(
    locationSearchModel: LocationSearchModel,
    locationSearchViewState: LocationSearchViewState,
    viewDelegator: LocationSearchParentFragmentViewDelegator,
    locationSearchFeature: LocationSearchFeature
) : LocationSearchActivityPresenterImpl(locationSearchModel, locationSearchViewState, viewDelegator, locationSearchFeature),
    LocationSearchParentFragmentPresenter
