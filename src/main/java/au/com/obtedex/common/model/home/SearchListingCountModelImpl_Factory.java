/*
 * Dagger factory that builds a SearchListingCountModelImpl from four providers. Each call to get()
 * asks every provider for a value and passes them to newInstance, so each call builds a new model.
 * create() wraps the providers for the component code, and newInstance() builds straight from
 * values the caller already holds.
 */
package au.com.obtedex.common.model.home;

import au.com.obtedex.common.api.CoroutineApiService;
import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.common.model.DomainInstallIdModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchListingCountModelImpl_Factory implements Factory<SearchListingCountModelImpl> {
  // Providers are held rather than values, so each dependency is fetched only when get() builds a
  // model.
  private final Provider<CoroutineApiService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DomainAccountModel> accountModelProvider;

  private final Provider<DomainInstallIdModel> installIdModelProvider;

  public SearchListingCountModelImpl_Factory(Provider<CoroutineApiService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DomainAccountModel> accountModelProvider,
      Provider<DomainInstallIdModel> installIdModelProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.accountModelProvider = accountModelProvider;
    this.installIdModelProvider = installIdModelProvider;
  }

  @Override
  public SearchListingCountModelImpl get() {
    // The arguments must stay in constructor order: API service, coroutine scope, account model,
    // then install id model.
    return newInstance(apiServiceProvider.get(), coroutineScopeProvider.get(), accountModelProvider.get(), installIdModelProvider.get());
  }

  public static SearchListingCountModelImpl_Factory create(
      Provider<CoroutineApiService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DomainAccountModel> accountModelProvider,
      Provider<DomainInstallIdModel> installIdModelProvider) {
    return new SearchListingCountModelImpl_Factory(apiServiceProvider, coroutineScopeProvider, accountModelProvider, installIdModelProvider);
  }

  // Builds the model directly, without providers, for callers that already hold all four values.
  public static SearchListingCountModelImpl newInstance(CoroutineApiService apiService,
      CoroutineScope coroutineScope, DomainAccountModel accountModel,
      DomainInstallIdModel installIdModel) {
    return new SearchListingCountModelImpl(apiService, coroutineScope, accountModel, installIdModel);
  }
}
