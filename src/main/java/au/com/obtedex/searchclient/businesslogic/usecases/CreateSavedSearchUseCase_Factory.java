/*
 * Lets Dagger build CreateSavedSearchUseCase: it holds a provider of the repository and asks it
 * for an instance each time a use case is requested.
 */
package au.com.obtedex.searchclient.businesslogic.usecases;

import au.com.obtedex.searchclient.data.repository.SearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for CreateSavedSearchUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateSavedSearchUseCase_Factory implements Factory<CreateSavedSearchUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private CreateSavedSearchUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public CreateSavedSearchUseCase get() {
    // Each call builds a fresh use case around the repository the provider returns at that moment;
    // this class keeps no instance.
    return newInstance(searchRepositoryProvider.get());
  }

  /**
   * The constructor is private, so create is the way to get a factory.
   */
  public static CreateSavedSearchUseCase_Factory create(Provider<SearchRepository> searchRepositoryProvider) {
    return new CreateSavedSearchUseCase_Factory(searchRepositoryProvider);
  }

  public static CreateSavedSearchUseCase newInstance(SearchRepository searchRepository) {
    return new CreateSavedSearchUseCase(searchRepository);
  }
}
