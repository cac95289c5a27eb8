/*
 * Supplies Dagger with the StringPreference from
 * FeaturesModule.provideShowOffMarketTermsAndConditions. Unlike the other factories here, it feeds
 * the module the SharedPreferences from the account preferences provider, not the user or global
 * ones. get() fetches those preferences on every call and passes them, with the module, to the
 * static method. Nothing is cached, so each get() calls the module again.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.StringPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class FeaturesModule_ProvideShowOffMarketTermsAndConditionsFactory implements Factory<StringPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> accountPreferencesProvider;

  public FeaturesModule_ProvideShowOffMarketTermsAndConditionsFactory(FeaturesModule module, Provider<SharedPreferences> accountPreferencesProvider) {
    this.module = module;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  @Override
  public StringPreference get() {
    return provideShowOffMarketTermsAndConditions(module, accountPreferencesProvider.get());
  }

  public static FeaturesModule_ProvideShowOffMarketTermsAndConditionsFactory create(FeaturesModule module, Provider<SharedPreferences> accountPreferencesProvider) {
    return new FeaturesModule_ProvideShowOffMarketTermsAndConditionsFactory(module, accountPreferencesProvider);
  }

  public static StringPreference provideShowOffMarketTermsAndConditions(FeaturesModule instance, SharedPreferences accountPreferences) {
    // The module's result is null-checked, and a null throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideShowOffMarketTermsAndConditions(accountPreferences));
  }
}
