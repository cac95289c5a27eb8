/*
 * Builds an AccountHolder on request by taking a SharedPreferenceAccountStorage from its provider
 * and passing it to DataModule.provideAccountHolder. The instance path (constructor or create,
 * then get) and the static provideAccountHolder method reach the same module call. The static
 * method lets a caller that already holds the storage skip the provider.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.managers.AccountHolder;
import com.valdavio.domain.managers.SharedPreferenceAccountStorage;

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
public final class DataModule_ProvideAccountHolderFactory implements Factory<AccountHolder> {
  private final DataModule module;

  private final Provider<SharedPreferenceAccountStorage> sharedPreferenceAccountStorageProvider;

  public DataModule_ProvideAccountHolderFactory(DataModule module, Provider<SharedPreferenceAccountStorage> sharedPreferenceAccountStorageProvider) {
    this.module = module;
    this.sharedPreferenceAccountStorageProvider = sharedPreferenceAccountStorageProvider;
  }

  @Override
  public AccountHolder get() {
    // The storage provider is asked on every call and nothing is cached here, so each get() runs
    // the module method again.
    return provideAccountHolder(module, sharedPreferenceAccountStorageProvider.get());
  }

  public static DataModule_ProvideAccountHolderFactory create(DataModule module, Provider<SharedPreferenceAccountStorage> sharedPreferenceAccountStorageProvider) {
    return new DataModule_ProvideAccountHolderFactory(module, sharedPreferenceAccountStorageProvider);
  }

  public static AccountHolder provideAccountHolder(DataModule instance, SharedPreferenceAccountStorage sharedPreferenceAccountStorage) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than letting null reach a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountHolder(sharedPreferenceAccountStorage));
  }
}
