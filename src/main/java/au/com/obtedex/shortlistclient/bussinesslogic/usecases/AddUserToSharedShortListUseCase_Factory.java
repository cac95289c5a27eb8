/*
 * Builds AddUserToSharedShortListUseCase objects for Dagger from a single ShortlistRepository
 * provider. Callers obtain the factory through create, because the constructor is private. Each
 * get call then asks the provider for a repository and passes it to newInstance.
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
public final class AddUserToSharedShortListUseCase_Factory implements Factory<AddUserToSharedShortListUseCase> {
  private final Provider<ShortlistRepository> shortlistRepositoryProvider;

  private AddUserToSharedShortListUseCase_Factory(
      Provider<ShortlistRepository> shortlistRepositoryProvider) {
    this.shortlistRepositoryProvider = shortlistRepositoryProvider;
  }

  @Override
  public AddUserToSharedShortListUseCase get() {
    // The repository is requested on every call rather than once at create time. Nothing is kept
    // between calls, so each get returns a new use case.
    return newInstance(shortlistRepositoryProvider.get());
  }

  public static AddUserToSharedShortListUseCase_Factory create(
      Provider<ShortlistRepository> shortlistRepositoryProvider) {
    return new AddUserToSharedShortListUseCase_Factory(shortlistRepositoryProvider);
  }

  // Static, so code that already holds a repository can build the use case without a provider.
  public static AddUserToSharedShortListUseCase newInstance(
      ShortlistRepository shortlistRepository) {
    return new AddUserToSharedShortListUseCase(shortlistRepository);
  }
}
