/*
 * Dagger factory for the off-market feedback BooleanPreference. get() fetches a SharedPreferences
 * from its provider and passes it to FeaturesModule.provideShowOffMarketFeedback through the
 * static helper, which rejects a null return through Preconditions.checkNotNullFromProvides. The
 * factory stores only the module and provider, keeps no cache, and builds a new wrapper on every
 * get(). The module method's parameter is the @Named("PREFERENCES_GLOBAL") store, so the provider
 * given here must yield that store for the flag to sit under "show-off-market-feedback" there.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("au.com.obtedex.inject.annotations.SingleInstanceIn")
@QualifierMetadata({
    "au.com.obtedex.inject.annotations.features.PreferenceOffMarketFeedback",
    "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeaturesModule_ProvideShowOffMarketFeedbackFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FeaturesModule_ProvideShowOffMarketFeedbackFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    return provideShowOffMarketFeedback(module, sharedPreferencesProvider.get());
  }

  public static FeaturesModule_ProvideShowOffMarketFeedbackFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeaturesModule_ProvideShowOffMarketFeedbackFactory(module, sharedPreferencesProvider);
  }

  public static BooleanPreference provideShowOffMarketFeedback(FeaturesModule instance,
      SharedPreferences globalPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideShowOffMarketFeedback(globalPreferences));
  }
}
