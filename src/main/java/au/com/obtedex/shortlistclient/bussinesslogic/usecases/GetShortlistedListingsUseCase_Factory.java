/*
 * Supplies GetShortlistedListingsUseCase instances to the injection graph. The repository provider
 * passed to create is stored. Each get call resolves it and passes the result to newInstance, so
 * the repository is looked up at the time of each request.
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
public final class GetShortlistedListingsUseCase_Factory implements Factory<GetShortlistedListingsUseCase> {
  private final Provider<ShortlistRepository> shortlistRepositoryProvider;

  private GetShortlistedListingsUseCase_Factory(
      Provider<ShortlistRepository> shortlistRepositoryProvider) {
    this.shortlistRepositoryProvider = shortlistRepositoryProvider;
  }

  // There is no caching, so two get calls yield two separate use cases.
  @Override
  public GetShortlistedListingsUseCase get() {
    return newInstance(shortlistRepositoryProvider.get());
  }

  public static GetShortlistedListingsUseCase_Factory create(
      Provider<ShortlistRepository> shortlistRepositoryProvider) {
    return new GetShortlistedListingsUseCase_Factory(shortlistRepositoryProvider);
  }

  // Can be used without a provider, for example when a repository is already at hand.
  public static GetShortlistedListingsUseCase newInstance(ShortlistRepository shortlistRepository) {
    return new GetShortlistedListingsUseCase(shortlistRepository);
  }
}
