/*
 * Supplies ShortlistMapViewInteractionImpl objects to Dagger, combining a MapViewState, a
 * ShortlistMapBoundsModel and a ListingMapFeature. The constructor or create() stores three
 * providers without calling them. Later, get() calls each provider once, in parameter order, and
 * hands the results to newInstance(), which runs the constructor.
 */
package au.com.obtedex.feature.shortlist;

import au.com.obtedex.common.maplist.MapViewState;
import au.com.obtedex.common.view.util.ListingMapFeature;
import au.com.obtedex.feature.shortlist.model.ShortlistMapBoundsModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShortlistMapViewInteractionImpl_Factory implements Factory<ShortlistMapViewInteractionImpl> {
  private final Provider<MapViewState> viewStateProvider;

  private final Provider<ShortlistMapBoundsModel> shortlistMapBoundsModelProvider;

  private final Provider<ListingMapFeature> listingMapFeatureProvider;

  public ShortlistMapViewInteractionImpl_Factory(Provider<MapViewState> viewStateProvider,
      Provider<ShortlistMapBoundsModel> shortlistMapBoundsModelProvider,
      Provider<ListingMapFeature> listingMapFeatureProvider) {
    this.viewStateProvider = viewStateProvider;
    this.shortlistMapBoundsModelProvider = shortlistMapBoundsModelProvider;
    this.listingMapFeatureProvider = listingMapFeatureProvider;
  }

  // Nothing is cached: calling get() twice calls each provider twice and returns two distinct
  // objects. They share a dependency only when its provider returns the same instance. A null from
  // a provider is passed on unchecked.
  @Override
  public ShortlistMapViewInteractionImpl get() {
    return newInstance(viewStateProvider.get(), shortlistMapBoundsModelProvider.get(), listingMapFeatureProvider.get());
  }

  public static ShortlistMapViewInteractionImpl_Factory create(
      Provider<MapViewState> viewStateProvider,
      Provider<ShortlistMapBoundsModel> shortlistMapBoundsModelProvider,
      Provider<ListingMapFeature> listingMapFeatureProvider) {
    return new ShortlistMapViewInteractionImpl_Factory(viewStateProvider, shortlistMapBoundsModelProvider, listingMapFeatureProvider);
  }

  // Lets callers that already hold the three values skip the providers.
  public static ShortlistMapViewInteractionImpl newInstance(MapViewState viewState,
      ShortlistMapBoundsModel shortlistMapBoundsModel, ListingMapFeature listingMapFeature) {
    return new ShortlistMapViewInteractionImpl(viewState, shortlistMapBoundsModel, listingMapFeature);
  }
}
