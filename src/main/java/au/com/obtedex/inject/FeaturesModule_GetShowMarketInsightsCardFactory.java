/*
 * Gives Dagger a BooleanPreference via FeaturesModule.getShowMarketInsightsCard, which receives a
 * SharedPreferences and the Application fetched from their providers. The factory keeps no state
 * beyond its constructor arguments, so it returns whatever the module builds on each call.
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_GetShowMarketInsightsCardFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  /**
   * Application provider; its value is passed to the module as the context parameter.
   */
  private final Provider<Application> contextProvider;

  public FeaturesModule_GetShowMarketInsightsCardFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BooleanPreference get() {
    // Java evaluates these arguments left to right, so the SharedPreferences is resolved before
    // the Application.
    return getShowMarketInsightsCard(module, sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static FeaturesModule_GetShowMarketInsightsCardFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    return new FeaturesModule_GetShowMarketInsightsCardFactory(module, sharedPreferencesProvider, contextProvider);
  }

  public static BooleanPreference getShowMarketInsightsCard(FeaturesModule instance,
      SharedPreferences sharedPreferences, Application context) {
    // A null from the module throws here rather than reaching the consumer.
    return Preconditions.checkNotNull(instance.getShowMarketInsightsCard(sharedPreferences, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
