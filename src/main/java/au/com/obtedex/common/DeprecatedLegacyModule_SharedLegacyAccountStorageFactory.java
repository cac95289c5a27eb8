/*
 * Builds the account storage for each request. get resolves the account preferences and then the
 * global preferences, and passes them in that order to DeprecatedLegacyModule, checking that the
 * result is non-null. Nothing is cached, so each get yields a new storage over whatever the
 * providers return.
 */
package au.com.obtedex.common;

import android.content.SharedPreferences;
import com.valdavio.domain.managers.SharedPreferenceAccountStorage;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The account storage over the account and global preferences files, in that order.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeprecatedLegacyModule_SharedLegacyAccountStorageFactory implements Factory<SharedPreferenceAccountStorage> {
  // Both providers have the same type, so only the position of each argument keeps the account and
  // global files apart.
  private final Provider<SharedPreferences> accountPreferencesProvider;

  private final Provider<SharedPreferences> globalPreferencesProvider;

  private DeprecatedLegacyModule_SharedLegacyAccountStorageFactory(Provider<SharedPreferences> accountPreferencesProvider, Provider<SharedPreferences> globalPreferencesProvider) {
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public SharedPreferenceAccountStorage get() {
    return sharedLegacyAccountStorage(accountPreferencesProvider.get(), globalPreferencesProvider.get());
  }

  // Swapping the two arguments still compiles, but the storage would then read account data from
  // the global file and global data from the account file.
  public static DeprecatedLegacyModule_SharedLegacyAccountStorageFactory create(Provider<SharedPreferences> accountPreferencesProvider, Provider<SharedPreferences> globalPreferencesProvider) {
    return new DeprecatedLegacyModule_SharedLegacyAccountStorageFactory(accountPreferencesProvider, globalPreferencesProvider);
  }

  public static SharedPreferenceAccountStorage sharedLegacyAccountStorage(SharedPreferences accountPreferences, SharedPreferences globalPreferences) {
    return Preconditions.checkNotNullFromProvides(DeprecatedLegacyModule.sharedLegacyAccountStorage(accountPreferences, globalPreferences));
  }
}
