/*
 * Builds MixpanelEventTransformerImpl from a MixpanelEventsHelperV3 and a
 * MarketInsightsMixpanelHelper. Each is fetched from its provider when get runs and passed through
 * newInstance to the constructor.
 */
package au.com.obtedex.tracking.tracker.mixpanel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MixpanelEventTransformerImpl_Factory implements Factory<MixpanelEventTransformerImpl> {
  private final Provider<MixpanelEventsHelperV3> mixpanelEventsHelperV3Provider;

  // Declared as the interface type, so whichever MarketInsightsMixpanelHelper implementation the
  // binding supplies is used, not necessarily MarketInsightsMixpanelHelperImpl.
  private final Provider<MarketInsightsMixpanelHelper> marketInsightsHelperProvider;

  private MixpanelEventTransformerImpl_Factory(
      Provider<MixpanelEventsHelperV3> mixpanelEventsHelperV3Provider,
      Provider<MarketInsightsMixpanelHelper> marketInsightsHelperProvider) {
    this.mixpanelEventsHelperV3Provider = mixpanelEventsHelperV3Provider;
    this.marketInsightsHelperProvider = marketInsightsHelperProvider;
  }

  @Override
  public MixpanelEventTransformerImpl get() {
    return newInstance(mixpanelEventsHelperV3Provider.get(), marketInsightsHelperProvider.get());
  }

  public static MixpanelEventTransformerImpl_Factory create(
      Provider<MixpanelEventsHelperV3> mixpanelEventsHelperV3Provider,
      Provider<MarketInsightsMixpanelHelper> marketInsightsHelperProvider) {
    return new MixpanelEventTransformerImpl_Factory(mixpanelEventsHelperV3Provider, marketInsightsHelperProvider);
  }

  // Takes the interfaces rather than implementations, so any implementations of the two helpers
  // can be passed directly without providers.
  public static MixpanelEventTransformerImpl newInstance(
      MixpanelEventsHelperV3 mixpanelEventsHelperV3,
      MarketInsightsMixpanelHelper marketInsightsHelper) {
    return new MixpanelEventTransformerImpl(mixpanelEventsHelperV3, marketInsightsHelper);
  }
}
