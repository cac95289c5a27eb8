/*
 * Builds SideBySideMapViewInteractionImpl from nine dependencies: a weakly held Activity, the
 * search and around-my-location models, the map and map-controller view states, a
 * ListingMapFeature, a tracking context, a SearchResultBasicViewState and a NewListingsFeature.
 * The constructor and create() store one provider per dependency. get() asks each provider for a
 * value in that same order and passes all nine to newInstance, which calls the constructor
 * directly. Nothing is kept between calls, so every get() yields a new instance built from
 * whatever the providers return at that moment.
 */
package au.com.obtedex.common.maplist;

import android.app.Activity;

import au.com.obtedex.common.model.AroundMyLocationModel;
import au.com.obtedex.common.model.searchservice.SearchModel;
import au.com.obtedex.common.view.util.ListingMapFeature;
import au.com.obtedex.feature.searchresult.view.SearchResultBasicViewState;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

/**
 * The scope annotation is empty, so this binding is unscoped and each injection point gets its own
 * interaction instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SideBySideMapViewInteractionImpl_Factory
    implements Factory<SideBySideMapViewInteractionImpl> {
  /**
   * The Activity reaches the interaction only as a WeakReference, and this factory never
   * dereferences it, so a cleared Activity is passed on unnoticed.
   */
  private final Provider<WeakReference<Activity>> activityProvider;

  private final Provider<SearchModel> searchModelProvider;

  private final Provider<AroundMyLocationModel> aroundMyLocationModelProvider;

  private final Provider<MapViewState> viewStateProvider;

  private final Provider<MapControllerViewState> mapControllerViewStateProvider;

  private final Provider<ListingMapFeature> featureProvider;

  private final Provider<DomainTrackingContext> domainTrackingContextProvider;

  /**
   * This is the only dependency that differs from the saved-new-search map interaction factory,
   * which takes a SavedNewSearchViewState in this position.
   */
  private final Provider<SearchResultBasicViewState> searchResultViewStateProvider;

  private final Provider<NewListingsFeature> newListingsFeatureProvider;

  public SideBySideMapViewInteractionImpl_Factory(
      Provider<WeakReference<Activity>> activityProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<AroundMyLocationModel> aroundMyLocationModelProvider,
      Provider<MapViewState> viewStateProvider,
      Provider<MapControllerViewState> mapControllerViewStateProvider,
      Provider<ListingMapFeature> featureProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<SearchResultBasicViewState> searchResultViewStateProvider,
      Provider<NewListingsFeature> newListingsFeatureProvider) {
    this.activityProvider = activityProvider;
    this.searchModelProvider = searchModelProvider;
    this.aroundMyLocationModelProvider = aroundMyLocationModelProvider;
    this.viewStateProvider = viewStateProvider;
    this.mapControllerViewStateProvider = mapControllerViewStateProvider;
    this.featureProvider = featureProvider;
    this.domainTrackingContextProvider = domainTrackingContextProvider;
    this.searchResultViewStateProvider = searchResultViewStateProvider;
    this.newListingsFeatureProvider = newListingsFeatureProvider;
  }

  @Override
  public SideBySideMapViewInteractionImpl get() {
    // Arguments are evaluated left to right, so the providers are asked in parameter order, the
    // Activity first. If one throws, the later providers are not called and no instance is made.
    return newInstance(
        activityProvider.get(),
        searchModelProvider.get(),
        aroundMyLocationModelProvider.get(),
        viewStateProvider.get(),
        mapControllerViewStateProvider.get(),
        featureProvider.get(),
        domainTrackingContextProvider.get(),
        searchResultViewStateProvider.get(),
        newListingsFeatureProvider.get());
  }

  public static SideBySideMapViewInteractionImpl_Factory create(
      Provider<WeakReference<Activity>> activityProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<AroundMyLocationModel> aroundMyLocationModelProvider,
      Provider<MapViewState> viewStateProvider,
      Provider<MapControllerViewState> mapControllerViewStateProvider,
      Provider<ListingMapFeature> featureProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<SearchResultBasicViewState> searchResultViewStateProvider,
      Provider<NewListingsFeature> newListingsFeatureProvider) {
    return new SideBySideMapViewInteractionImpl_Factory(
        activityProvider,
        searchModelProvider,
        aroundMyLocationModelProvider,
        viewStateProvider,
        mapControllerViewStateProvider,
        featureProvider,
        domainTrackingContextProvider,
        searchResultViewStateProvider,
        newListingsFeatureProvider);
  }

  /**
   * Callers that already hold all nine values can build the interaction here without any
   * providers. The parameter order matches the constructor's.
   */
  public static SideBySideMapViewInteractionImpl newInstance(
      WeakReference<Activity> activity,
      SearchModel searchModel,
      AroundMyLocationModel aroundMyLocationModel,
      MapViewState viewState,
      MapControllerViewState mapControllerViewState,
      ListingMapFeature feature,
      DomainTrackingContext domainTrackingContext,
      SearchResultBasicViewState searchResultViewState,
      NewListingsFeature newListingsFeature) {
    return new SideBySideMapViewInteractionImpl(
        activity,
        searchModel,
        aroundMyLocationModel,
        viewState,
        mapControllerViewState,
        feature,
        domainTrackingContext,
        searchResultViewState,
        newListingsFeature);
  }
}
