/*
 * Lists the objects the location search screen hands down to a component that depends on it: the
 * screen's search and selection models, its view state, its feature and A/B test switches, and its
 * tracking context. Every member is a read-only property, so a dependent can read these values but
 * never replace them.
 */
package au.com.obtedex.feature.locationsearch.inject

import au.com.obtedex.common.model.AroundMyLocationModel
import au.com.obtedex.common.model.savedsearch.SavedSearchModel
import au.com.obtedex.common.model.searchservice.SearchModel
import au.com.obtedex.data.feature.ReinventSearchFeature
import au.com.obtedex.feature.locationsearch.model.LocationSearchModel
import au.com.obtedex.feature.locationsearch.view.LocationSearchViewState
import au.com.obtedex.feature.projectdetails.SelectedProjectModel
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel
import au.com.obtedex.firebaseabtesting.AbTestManager
import au.com.obtedex.trackingv2.DomainTrackingContext

/** What the location search screen hands down to the list fragment's component. */
interface LocationSearchParentFragmentComponent {
    val searchViewModel: LocationSearchModel
    val savedSearchModel: SavedSearchModel
    val locationSearchViewState: LocationSearchViewState
    val selectedPropertyModel: SelectedPropertyModel
    val selectedProjectModel: SelectedProjectModel
    val aroundMyLocationModel: AroundMyLocationModel
    val searchModel: SearchModel
    val abTestManager: AbTestManager
    val reinventSearchFeature: ReinventSearchFeature
    val domainTrackingContext: DomainTrackingContext
}
