/*
 * Supplies the StringPreference built by FeaturesModule.provideLastAuctionResults to the Dagger
 * graph. get() pulls a SharedPreferences and an Application from their providers, hands both to
 * the module method, and rejects a null result. The static provideLastAuctionResults does the same
 * with values the caller already holds.
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.content.SharedPreferences;

import com.valdavio.domain.data.api.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideLastAuctionResultsFactory implements Factory<StringPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Application> contextProvider;

  public FeaturesModule_ProvideLastAuctionResultsFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StringPreference get() {
    // Both providers are resolved on every call and nothing is cached here, so whether callers
    // share one preference depends on the module method and the providers' scope. A null result
    // throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideLastAuctionResults(sharedPreferencesProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeaturesModule_ProvideLastAuctionResultsFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    return new FeaturesModule_ProvideLastAuctionResultsFactory(module, sharedPreferencesProvider, contextProvider);
  }

  public static StringPreference provideLastAuctionResults(FeaturesModule instance,
      SharedPreferences sharedPreferences, Application context) {
    return Preconditions.checkNotNull(instance.provideLastAuctionResults(sharedPreferences, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
