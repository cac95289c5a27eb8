/*
 * Builds SearchMapControllerMediatorImpl objects for Dagger from a View, a
 * MapControllerView$MapControllerViewInteraction and a BooleanPreference. create keeps the three
 * providers. Each get call reads them in constructor order and passes the values to newInstance,
 * which returns a new mediator.
 */
package au.com.obtedex.feature.searchresult.view;

import android.view.View;

import au.com.obtedex.common.maplist.MapControllerView$MapControllerViewInteraction;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named entry shows that the constructor uses a javax.inject.Named qualifier, which picks this
 * BooleanPreference out from any other BooleanPreference binding in the component.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SearchMapControllerMediatorImpl_Factory implements Factory<SearchMapControllerMediatorImpl> {
  private final Provider<View> viewProvider;

  private final Provider<MapControllerView$MapControllerViewInteraction> mapControllerViewInteractionProvider;

  /**
   * Only one BooleanPreference is taken here. The qualifier on the matching constructor parameter
   * decides which stored flag arrives.
   */
  private final Provider<BooleanPreference> preferenceInsightsLabelViewedProvider;

  public SearchMapControllerMediatorImpl_Factory(Provider<View> viewProvider,
      Provider<MapControllerView$MapControllerViewInteraction> mapControllerViewInteractionProvider,
      Provider<BooleanPreference> preferenceInsightsLabelViewedProvider) {
    this.viewProvider = viewProvider;
    this.mapControllerViewInteractionProvider = mapControllerViewInteractionProvider;
    this.preferenceInsightsLabelViewedProvider = preferenceInsightsLabelViewedProvider;
  }

  @Override
  public SearchMapControllerMediatorImpl get() {
    // Nothing is cached: each call queries all three providers once and builds a new mediator.
    return newInstance(viewProvider.get(), mapControllerViewInteractionProvider.get(), preferenceInsightsLabelViewedProvider.get());
  }

  public static SearchMapControllerMediatorImpl_Factory create(Provider<View> viewProvider,
      Provider<MapControllerView$MapControllerViewInteraction> mapControllerViewInteractionProvider,
      Provider<BooleanPreference> preferenceInsightsLabelViewedProvider) {
    return new SearchMapControllerMediatorImpl_Factory(viewProvider, mapControllerViewInteractionProvider, preferenceInsightsLabelViewedProvider);
  }

  public static SearchMapControllerMediatorImpl newInstance(View view,
      MapControllerView$MapControllerViewInteraction mapControllerViewInteraction,
      BooleanPreference preferenceInsightsLabelViewed) {
    return new SearchMapControllerMediatorImpl(view, mapControllerViewInteraction, preferenceInsightsLabelViewed);
  }
}
