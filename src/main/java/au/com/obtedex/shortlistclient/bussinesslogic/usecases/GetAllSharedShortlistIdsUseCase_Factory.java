/*
 * Lets Dagger produce GetAllSharedShortlistIdsUseCase objects from a ShortlistRepository provider.
 * The graph first calls create, since the constructor is private, and later calls get. get fetches
 * a repository from the provider and forwards it to newInstance.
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
public final class GetAllSharedShortlistIdsUseCase_Factory implements Factory<GetAllSharedShortlistIdsUseCase> {
  private final Provider<ShortlistRepository> shortlistRepositoryProvider;

  private GetAllSharedShortlistIdsUseCase_Factory(
      Provider<ShortlistRepository> shortlistRepositoryProvider) {
    this.shortlistRepositoryProvider = shortlistRepositoryProvider;
  }

  @Override
  public GetAllSharedShortlistIdsUseCase get() {
    // The provider is consulted on every call and the result is not stored, so repeated gets yield
    // separate use case objects.
    return newInstance(shortlistRepositoryProvider.get());
  }

  public static GetAllSharedShortlistIdsUseCase_Factory create(
      Provider<ShortlistRepository> shortlistRepositoryProvider) {
    return new GetAllSharedShortlistIdsUseCase_Factory(shortlistRepositoryProvider);
  }

  // Usable without a factory when a repository is already at hand.
  public static GetAllSharedShortlistIdsUseCase newInstance(
      ShortlistRepository shortlistRepository) {
    return new GetAllSharedShortlistIdsUseCase(shortlistRepository);
  }
}
