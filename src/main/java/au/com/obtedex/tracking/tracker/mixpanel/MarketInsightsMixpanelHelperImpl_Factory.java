/*
 * Builds MarketInsightsMixpanelHelperImpl for Dagger from one Gson provider, which is queried anew
 * on each get.
 */
package au.com.obtedex.tracking.tracker.mixpanel;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is metadata only; get keeps no reference and returns a new helper on each
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketInsightsMixpanelHelperImpl_Factory implements Factory<MarketInsightsMixpanelHelperImpl> {
  private final Provider<Gson> gsonProvider;

  private MarketInsightsMixpanelHelperImpl_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MarketInsightsMixpanelHelperImpl get() {
    return newInstance(gsonProvider.get());
  }

  // create just wraps the Gson provider, and Gson is not fetched until get; newInstance skips the
  // provider for callers that already hold a Gson.
  public static MarketInsightsMixpanelHelperImpl_Factory create(Provider<Gson> gsonProvider) {
    return new MarketInsightsMixpanelHelperImpl_Factory(gsonProvider);
  }

  public static MarketInsightsMixpanelHelperImpl newInstance(Gson gson) {
    return new MarketInsightsMixpanelHelperImpl(gson);
  }
}
