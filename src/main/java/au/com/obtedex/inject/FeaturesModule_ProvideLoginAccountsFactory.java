/*
 * Wraps FeaturesModule.provideLoginAccounts as a Factory<StringSetPreference> fed by a
 * SharedPreferences provider. Both get() and the static provideLoginAccounts delegate to the
 * module and turn a null result into a NullPointerException.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.StringSetPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideLoginAccountsFactory implements Factory<StringSetPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FeaturesModule_ProvideLoginAccountsFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringSetPreference get() {
    // sharedPreferencesProvider.get() runs before the module call on every invocation, so the
    // provider's own scoping decides whether the same SharedPreferences is reused.
    return Preconditions.checkNotNull(
        module.provideLoginAccounts(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeaturesModule_ProvideLoginAccountsFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeaturesModule_ProvideLoginAccountsFactory(module, sharedPreferencesProvider);
  }

  /**
   * Skips the Provider indirection: the caller passes the module and the preferences itself.
   */
  public static StringSetPreference provideLoginAccounts(FeaturesModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideLoginAccounts(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
