/*
 * Builds FilterInteractionsImpl objects for Dagger by holding one Provider per constructor
 * argument. Each get() call asks every provider for a value and passes the values to newInstance,
 * which calls the constructor. create() is the static entry that wires the providers into a
 * factory. newInstance() lets a caller build the object directly from values it already holds. The
 * factory keeps no built object, so every get() returns a new FilterInteractionsImpl.
 */
package au.com.obtedex.feature.filter.interactions;

import android.app.Activity;

import au.com.obtedex.common.model.searchservice.SearchCriteriaHolderModel;
import au.com.obtedex.common.model.searchservice.SearchModel;
import au.com.obtedex.feature.filter.view.FilterViewState;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterInteractionsImpl_Factory implements Factory<FilterInteractionsImpl> {
  private final Provider<FilterViewState> viewStateProvider;

  private final Provider<SearchModel> searchModelProvider;

  private final Provider<DomainTrackingContext> trackingProvider;

  /**
   * The activity is supplied wrapped in a WeakReference, so this reference alone does not keep the
   * Activity alive, and the wrapped value can be cleared once the Activity is collected.
   */
  private final Provider<WeakReference<Activity>> activityProvider;

  private final Provider<SearchCriteriaHolderModel> searchCriteriaHolderModelProvider;

  public FilterInteractionsImpl_Factory(Provider<FilterViewState> viewStateProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<DomainTrackingContext> trackingProvider,
      Provider<WeakReference<Activity>> activityProvider,
      Provider<SearchCriteriaHolderModel> searchCriteriaHolderModelProvider) {
    this.viewStateProvider = viewStateProvider;
    this.searchModelProvider = searchModelProvider;
    this.trackingProvider = trackingProvider;
    this.activityProvider = activityProvider;
    this.searchCriteriaHolderModelProvider = searchCriteriaHolderModelProvider;
  }

  @Override
  public FilterInteractionsImpl get() {
    // All five providers are queried on every call, in constructor parameter order. Nothing is
    // cached, so two calls give two separate instances, each built from whatever the providers
    // return at that moment.
    return newInstance(viewStateProvider.get(), searchModelProvider.get(), trackingProvider.get(), activityProvider.get(), searchCriteriaHolderModelProvider.get());
  }

  public static FilterInteractionsImpl_Factory create(Provider<FilterViewState> viewStateProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<DomainTrackingContext> trackingProvider,
      Provider<WeakReference<Activity>> activityProvider,
      Provider<SearchCriteriaHolderModel> searchCriteriaHolderModelProvider) {
    // Only stores the providers. None of them is called until get() runs.
    return new FilterInteractionsImpl_Factory(viewStateProvider, searchModelProvider, trackingProvider, activityProvider, searchCriteriaHolderModelProvider);
  }

  public static FilterInteractionsImpl newInstance(FilterViewState viewState,
      SearchModel searchModel, DomainTrackingContext tracking,
      WeakReference<Activity> activity,
      SearchCriteriaHolderModel searchCriteriaHolderModel) {
    // Arguments are passed through unchanged, with no null checks here.
    return new FilterInteractionsImpl(viewState, searchModel, tracking, activity, searchCriteriaHolderModel);
  }
}
