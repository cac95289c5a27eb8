/*
 * Supplies MarketInsightsTealiumHelperImpl instances to Dagger from a single Gson provider:
 * create() keeps the provider, and get() resolves Gson and passes it through newInstance to the
 * constructor.
 */
package au.com.obtedex.tracking.tracker.tealium;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded as metadata; get() itself stores nothing and builds a new
 * helper on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketInsightsTealiumHelperImpl_Factory implements Factory<MarketInsightsTealiumHelperImpl> {
  private final Provider<Gson> gsonProvider;

  private MarketInsightsTealiumHelperImpl_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MarketInsightsTealiumHelperImpl get() {
    return newInstance(gsonProvider.get());
  }

  public static MarketInsightsTealiumHelperImpl_Factory create(Provider<Gson> gsonProvider) {
    return new MarketInsightsTealiumHelperImpl_Factory(gsonProvider);
  }

  public static MarketInsightsTealiumHelperImpl newInstance(Gson gson) {
    return new MarketInsightsTealiumHelperImpl(gson);
  }
}
