/*
 * Dagger factory that builds a GetSearchListingsUseCase from a provider of the search repository:
 * create wraps the provider, and each get asks it for a repository and builds a new use case
 * through newInstance.
 */
package au.com.obtedex.searchclient.businesslogic.usecases;

import au.com.obtedex.searchclient.data.repository.SearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for GetSearchListingsUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSearchListingsUseCase_Factory implements Factory<GetSearchListingsUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private GetSearchListingsUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetSearchListingsUseCase get() {
    // Nothing is cached here, so every call builds a fresh use case around whatever repository the
    // provider hands back.
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetSearchListingsUseCase_Factory create(Provider<SearchRepository> searchRepositoryProvider) {
    return new GetSearchListingsUseCase_Factory(searchRepositoryProvider);
  }

  public static GetSearchListingsUseCase newInstance(SearchRepository searchRepository) {
    return new GetSearchListingsUseCase(searchRepository);
  }
}
