/*
 * Hands Dagger a LongPreference that FeaturesModule builds from the SharedPreferences supplied by
 * the account preferences provider. Each get() fetches that SharedPreferences and calls the module
 * again, since nothing is cached in the factory.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.LongPreference;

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
public final class FeaturesModule_ProvideClaimedPropertyIdFactory implements Factory<LongPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> accountPreferencesProvider;

  // Construction has no side effects: the provider is stored, not called.
  public FeaturesModule_ProvideClaimedPropertyIdFactory(FeaturesModule module, Provider<SharedPreferences> accountPreferencesProvider) {
    this.module = module;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  @Override
  public LongPreference get() {
    // One provider lookup per request, followed by the module call and its null check.
    return provideClaimedPropertyId(module, accountPreferencesProvider.get());
  }

  public static FeaturesModule_ProvideClaimedPropertyIdFactory create(FeaturesModule module, Provider<SharedPreferences> accountPreferencesProvider) {
    return new FeaturesModule_ProvideClaimedPropertyIdFactory(module, accountPreferencesProvider);
  }

  // Static path usable without a factory; a null from the module raises NullPointerException.
  public static LongPreference provideClaimedPropertyId(FeaturesModule instance, SharedPreferences accountPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideClaimedPropertyId(accountPreferences));
  }
}
