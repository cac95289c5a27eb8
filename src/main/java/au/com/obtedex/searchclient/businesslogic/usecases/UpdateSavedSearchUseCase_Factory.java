/*
 * Dagger factory that builds an UpdateSavedSearchUseCase from a provider of the search repository.
 * create wraps the provider, and each get draws a repository and builds a new use case through
 * newInstance.
 */
package au.com.obtedex.searchclient.businesslogic.usecases;

import au.com.obtedex.searchclient.data.repository.SearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for UpdateSavedSearchUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateSavedSearchUseCase_Factory implements Factory<UpdateSavedSearchUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private UpdateSavedSearchUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public UpdateSavedSearchUseCase get() {
    // Nothing is cached here, so every call builds a fresh use case around whatever repository the
    // provider hands back.
    return newInstance(searchRepositoryProvider.get());
  }

  public static UpdateSavedSearchUseCase_Factory create(Provider<SearchRepository> searchRepositoryProvider) {
    return new UpdateSavedSearchUseCase_Factory(searchRepositoryProvider);
  }

  public static UpdateSavedSearchUseCase newInstance(SearchRepository searchRepository) {
    return new UpdateSavedSearchUseCase(searchRepository);
  }
}
