/*
 * Builds SavedNewSearchMapViewInteractionImpl from nine dependencies: a weakly held Activity, the
 * search and around-my-location models, the map and map-controller view states, a
 * ListingMapFeature, a tracking context, the saved-new-search view state and a NewListingsFeature.
 * The constructor and create() store one provider per dependency. get() asks each provider for a
 * value in that same order and passes all nine to newInstance, which calls the constructor
 * directly. No value is kept between calls, so every get() yields a new instance built from
 * whatever the providers return at that moment.
 */
package au.com.obtedex.common.maplist;

import android.app.Activity;

import au.com.obtedex.common.model.AroundMyLocationModel;
import au.com.obtedex.common.model.searchservice.SearchModel;
import au.com.obtedex.common.view.util.ListingMapFeature;
import au.com.obtedex.feature.searchresult.view.SavedNewSearchViewState;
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
public final class SavedNewSearchMapViewInteractionImpl_Factory
    implements Factory<SavedNewSearchMapViewInteractionImpl> {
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
   * This is the only dependency that differs from the side-by-side map interaction factory, which
   * takes a SearchResultBasicViewState in this position.
   */
  private final Provider<SavedNewSearchViewState> savedNewSearchViewStateProvider;

  private final Provider<NewListingsFeature> newListingsFeatureProvider;

  public SavedNewSearchMapViewInteractionImpl_Factory(
      Provider<WeakReference<Activity>> activityProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<AroundMyLocationModel> aroundMyLocationModelProvider,
      Provider<MapViewState> viewStateProvider,
      Provider<MapControllerViewState> mapControllerViewStateProvider,
      Provider<ListingMapFeature> featureProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<SavedNewSearchViewState> savedNewSearchViewStateProvider,
      Provider<NewListingsFeature> newListingsFeatureProvider) {
    this.activityProvider = activityProvider;
    this.searchModelProvider = searchModelProvider;
    this.aroundMyLocationModelProvider = aroundMyLocationModelProvider;
    this.viewStateProvider = viewStateProvider;
    this.mapControllerViewStateProvider = mapControllerViewStateProvider;
    this.featureProvider = featureProvider;
    this.domainTrackingContextProvider = domainTrackingContextProvider;
    this.savedNewSearchViewStateProvider = savedNewSearchViewStateProvider;
    this.newListingsFeatureProvider = newListingsFeatureProvider;
  }

  @Override
  public SavedNewSearchMapViewInteractionImpl get() {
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
        savedNewSearchViewStateProvider.get(),
        newListingsFeatureProvider.get());
  }

  public static SavedNewSearchMapViewInteractionImpl_Factory create(
      Provider<WeakReference<Activity>> activityProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<AroundMyLocationModel> aroundMyLocationModelProvider,
      Provider<MapViewState> viewStateProvider,
      Provider<MapControllerViewState> mapControllerViewStateProvider,
      Provider<ListingMapFeature> featureProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<SavedNewSearchViewState> savedNewSearchViewStateProvider,
      Provider<NewListingsFeature> newListingsFeatureProvider) {
    return new SavedNewSearchMapViewInteractionImpl_Factory(
        activityProvider,
        searchModelProvider,
        aroundMyLocationModelProvider,
        viewStateProvider,
        mapControllerViewStateProvider,
        featureProvider,
        domainTrackingContextProvider,
        savedNewSearchViewStateProvider,
        newListingsFeatureProvider);
  }

  /**
   * Callers that already hold all nine values can build the interaction here without any
   * providers. The parameter order matches the constructor's.
   */
  public static SavedNewSearchMapViewInteractionImpl newInstance(
      WeakReference<Activity> activity,
      SearchModel searchModel,
      AroundMyLocationModel aroundMyLocationModel,
      MapViewState viewState,
      MapControllerViewState mapControllerViewState,
      ListingMapFeature feature,
      DomainTrackingContext domainTrackingContext,
      SavedNewSearchViewState savedNewSearchViewState,
      NewListingsFeature newListingsFeature) {
    return new SavedNewSearchMapViewInteractionImpl(
        activity,
        searchModel,
        aroundMyLocationModel,
        viewState,
        mapControllerViewState,
        feature,
        domainTrackingContext,
        savedNewSearchViewState,
        newListingsFeature);
  }
}
