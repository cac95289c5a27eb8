/*
 * Dagger factory for GetShortlistSortOrderUseCase: create stores a Provider of
 * ShortlistRepository, and get pulls a repository from it and passes it to newInstance, which
 * calls the constructor.
 */
package au.com.obtedex.shortlistclient.bussinesslogic.usecases;

import au.com.obtedex.shortlistclient.data.repository.ShortlistRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetShortlistSortOrderUseCase_Factory implements Factory<GetShortlistSortOrderUseCase> {
  // A provider is held rather than a repository, so the repository is looked up only when get
  // runs.
  private final Provider<ShortlistRepository> shortlistRepositoryProvider;

  private GetShortlistSortOrderUseCase_Factory(
      Provider<ShortlistRepository> shortlistRepositoryProvider) {
    this.shortlistRepositoryProvider = shortlistRepositoryProvider;
  }

  @Override
  public GetShortlistSortOrderUseCase get() {
    // Builds a fresh use case per call; whether the repository is shared between them depends on
    // the provider's binding.
    return newInstance(shortlistRepositoryProvider.get());
  }

  public static GetShortlistSortOrderUseCase_Factory create(
      Provider<ShortlistRepository> shortlistRepositoryProvider) {
    return new GetShortlistSortOrderUseCase_Factory(shortlistRepositoryProvider);
  }

  public static GetShortlistSortOrderUseCase newInstance(ShortlistRepository shortlistRepository) {
    return new GetShortlistSortOrderUseCase(shortlistRepository);
  }
}
