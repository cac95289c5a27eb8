/*
 * Dagger component that builds the location search activity graph from three modules and from
 * objects exported by the tracking and models components. It exposes the models, tracking context,
 * view state and A/B manager needed by the parent fragment component, plus the activity presenter.
 * Callers set every builder input before build(), and the bound instances become injectable as
 * Activity, View and DomainApplication.
 */
package au.com.obtedex.feature.locationsearch.inject

import android.app.Activity
import android.view.View

import au.com.obtedex.common.SharePreferencesModule
import au.com.obtedex.common.TrackingComponentV2
import au.com.obtedex.common.model.AroundMyLocationModel
import au.com.obtedex.common.model.ModelsComponentV2
import au.com.obtedex.common.model.savedsearch.SavedSearchModel
import au.com.obtedex.common.model.searchservice.SearchModel
import au.com.obtedex.feature.locationsearch.model.LocationSearchModel
import au.com.obtedex.feature.locationsearch.presenter.LocationSearchActivityPresenter
import au.com.obtedex.feature.locationsearch.view.LocationSearchViewState
import au.com.obtedex.feature.projectdetails.SelectedProjectModel
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel
import au.com.obtedex.firebaseabtesting.AbTestManager
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.util.UtilsModule

import com.valdavio.domain.DomainApplication

import dagger.BindsInstance
import dagger.Component

/**
 * Dependencies provide only what their own interfaces expose, and the modules add the remaining
 * bindings. A missing binding fails at compile time.
 */
@Component(
    dependencies = [(TrackingComponentV2::class), (ModelsComponentV2::class)],
    modules = [LocationSearchActivityModule::class, UtilsModule::class, SharePreferencesModule::class]
)
interface LocationSearchActivityComponent : LocationSearchParentFragmentComponent {

  /**
   * Each override fulfils a getter declared in LocationSearchParentFragmentComponent, so code
   * typed against that parent interface gets its objects from this graph.
   */
  override val searchViewModel: LocationSearchModel
  override val searchModel: SearchModel
  override val domainTrackingContext: DomainTrackingContext
  override val locationSearchViewState: LocationSearchViewState
  override val selectedProjectModel: SelectedProjectModel
  override val selectedPropertyModel: SelectedPropertyModel
  override val aroundMyLocationModel: AroundMyLocationModel
  override val savedSearchModel: SavedSearchModel
  override val abTestManager: AbTestManager
  /**
   * Declared only here, so the presenter is reachable just through this component type.
   */
  val searchActivityPresenter: LocationSearchActivityPresenter

  @Component.Builder
  interface Builder {

    /**
     * Instances passed here are bound as given, not created by Dagger, and each must be non-null.
     */
    @BindsInstance fun activity(activity: Activity): Builder
    @BindsInstance fun activityLayoutView(activityLayoutView: View): Builder
    @BindsInstance fun application(appComponent: DomainApplication): Builder
    /**
     * Component dependencies must be set as well, or the generated build() throws
     * IllegalStateException.
     */
    fun trackingComponent(trackingComponent: TrackingComponentV2): Builder
    fun modelsComponentV2(modelsComponent: ModelsComponentV2): Builder

    fun build(): LocationSearchActivityComponent
  }
}
