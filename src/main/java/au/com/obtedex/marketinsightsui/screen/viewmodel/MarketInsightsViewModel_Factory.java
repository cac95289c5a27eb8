/*
 * Builds MarketInsightsViewModel objects from a MarketInsightsUseCase and a TrackingEventHelper,
 * both requested by interface type through Providers. create() keeps the providers. get() resolves
 * them and calls newInstance, which runs the view model's constructor. The view model receives
 * whichever implementations the graph binds to those two types.
 */
package au.com.obtedex.marketinsightsui.screen.viewmodel;

import au.com.obtedex.marketinsightsclient.businesslogic.usecases.MarketInsightsUseCase;
import au.com.obtedex.marketinsightsui.tracking.TrackingEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarketInsightsViewModel_Factory implements Factory<MarketInsightsViewModel> {
  private final Provider<MarketInsightsUseCase> useCaseProvider;

  private final Provider<TrackingEventHelper> trackingHelperProvider;

  private MarketInsightsViewModel_Factory(Provider<MarketInsightsUseCase> useCaseProvider,
      Provider<TrackingEventHelper> trackingHelperProvider) {
    this.useCaseProvider = useCaseProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public MarketInsightsViewModel get() {
    // Each call makes a fresh view model. The use case is resolved before the tracking helper.
    return newInstance(useCaseProvider.get(), trackingHelperProvider.get());
  }

  public static MarketInsightsViewModel_Factory create(Provider<MarketInsightsUseCase> useCaseProvider,
      Provider<TrackingEventHelper> trackingHelperProvider) {
    return new MarketInsightsViewModel_Factory(useCaseProvider, trackingHelperProvider);
  }

  // Takes already-resolved dependencies, so a view model can be built without going through the
  // providers.
  public static MarketInsightsViewModel newInstance(MarketInsightsUseCase useCase,
      TrackingEventHelper trackingHelper) {
    return new MarketInsightsViewModel(useCase, trackingHelper);
  }
}
