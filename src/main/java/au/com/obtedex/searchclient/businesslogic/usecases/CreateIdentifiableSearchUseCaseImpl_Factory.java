/*
 * Supplies Dagger with CreateIdentifiableSearchUseCaseImpl objects by resolving a SearchRepository
 * from a stored provider and passing it to the use case constructor. The constructor is private,
 * so create is the only way to obtain the factory; get then resolves the repository and hands it
 * to newInstance.
 */
package au.com.obtedex.searchclient.businesslogic.usecases;

import au.com.obtedex.searchclient.data.repository.SearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateIdentifiableSearchUseCaseImpl_Factory
    implements Factory<CreateIdentifiableSearchUseCaseImpl> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private CreateIdentifiableSearchUseCaseImpl_Factory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public CreateIdentifiableSearchUseCaseImpl get() {
    // Each call resolves the repository again and constructs a new use case, so this factory
    // caches nothing between calls.
    return newInstance(searchRepositoryProvider.get());
  }

  public static CreateIdentifiableSearchUseCaseImpl_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new CreateIdentifiableSearchUseCaseImpl_Factory(searchRepositoryProvider);
  }

  public static CreateIdentifiableSearchUseCaseImpl newInstance(
      SearchRepository searchRepository) {
    // Callers that already hold a repository can call this directly and skip the provider lookup
    // that get performs.
    return new CreateIdentifiableSearchUseCaseImpl(searchRepository);
  }
}
