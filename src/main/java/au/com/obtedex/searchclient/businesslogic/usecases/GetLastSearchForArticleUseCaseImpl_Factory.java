/*
 * Supplies Dagger with GetLastSearchForArticleUseCaseImpl objects, each wrapping a
 * GetLastSearchForArticleRepository resolved from the provider kept by the factory. create is the
 * only entry point for building the factory, and get resolves the repository and then delegates to
 * newInstance.
 */
package au.com.obtedex.searchclient.businesslogic.usecases;

import au.com.obtedex.searchclient.data.repository.GetLastSearchForArticleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLastSearchForArticleUseCaseImpl_Factory implements Factory<GetLastSearchForArticleUseCaseImpl> {
  /**
   * Resolved anew on each get call rather than once when the factory is built.
   */
  private final Provider<GetLastSearchForArticleRepository> repositoryProvider;

  private GetLastSearchForArticleUseCaseImpl_Factory(
      Provider<GetLastSearchForArticleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLastSearchForArticleUseCaseImpl get() {
    // Constructs a separate use case per call, so two calls never return the same instance.
    return newInstance(repositoryProvider.get());
  }

  public static GetLastSearchForArticleUseCaseImpl_Factory create(
      Provider<GetLastSearchForArticleRepository> repositoryProvider) {
    return new GetLastSearchForArticleUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetLastSearchForArticleUseCaseImpl newInstance(
      GetLastSearchForArticleRepository repository) {
    // Usable without a provider when the caller already has the repository.
    return new GetLastSearchForArticleUseCaseImpl(repository);
  }
}
