/*
 * Produces GetSharedShortlistInviteLinkUseCase objects for Dagger. A ShortlistRepository provider
 * is captured once when create builds the factory, since the constructor is private. Each later
 * get call resolves that provider and sends the repository to newInstance, which calls the use
 * case constructor.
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
public final class GetSharedShortlistInviteLinkUseCase_Factory implements Factory<GetSharedShortlistInviteLinkUseCase> {
  // Kept as a provider so the repository is fetched only when get is called, not when the factory
  // is built.
  private final Provider<ShortlistRepository> shortlistRepositoryProvider;

  private GetSharedShortlistInviteLinkUseCase_Factory(
      Provider<ShortlistRepository> shortlistRepositoryProvider) {
    this.shortlistRepositoryProvider = shortlistRepositoryProvider;
  }

  @Override
  public GetSharedShortlistInviteLinkUseCase get() {
    // Each call builds a new use case; the factory holds no previous result.
    return newInstance(shortlistRepositoryProvider.get());
  }

  public static GetSharedShortlistInviteLinkUseCase_Factory create(
      Provider<ShortlistRepository> shortlistRepositoryProvider) {
    return new GetSharedShortlistInviteLinkUseCase_Factory(shortlistRepositoryProvider);
  }

  public static GetSharedShortlistInviteLinkUseCase newInstance(
      ShortlistRepository shortlistRepository) {
    return new GetSharedShortlistInviteLinkUseCase(shortlistRepository);
  }
}
