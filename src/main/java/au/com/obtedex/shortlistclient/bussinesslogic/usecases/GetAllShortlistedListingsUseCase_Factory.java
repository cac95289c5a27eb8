/*
 * Supplies GetAllShortlistedListingsUseCase instances to the injection graph, building each one
 * from a ShortlistRepository. The factory can only be made through create, since its constructor
 * is private. get then asks the stored provider for a repository and hands it to newInstance.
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
public final class GetAllShortlistedListingsUseCase_Factory implements Factory<GetAllShortlistedListingsUseCase> {
  private final Provider<ShortlistRepository> shortlistRepositoryProvider;

  private GetAllShortlistedListingsUseCase_Factory(
      Provider<ShortlistRepository> shortlistRepositoryProvider) {
    this.shortlistRepositoryProvider = shortlistRepositoryProvider;
  }

  @Override
  public GetAllShortlistedListingsUseCase get() {
    // Each call gives a new use case. Whether repositories are shared depends only on what the
    // provider returns.
    return newInstance(shortlistRepositoryProvider.get());
  }

  public static GetAllShortlistedListingsUseCase_Factory create(
      Provider<ShortlistRepository> shortlistRepositoryProvider) {
    return new GetAllShortlistedListingsUseCase_Factory(shortlistRepositoryProvider);
  }

  // Builds the use case directly from a repository it is given, without going through the
  // provider.
  public static GetAllShortlistedListingsUseCase newInstance(ShortlistRepository shortlistRepository) {
    return new GetAllShortlistedListingsUseCase(shortlistRepository);
  }
}
