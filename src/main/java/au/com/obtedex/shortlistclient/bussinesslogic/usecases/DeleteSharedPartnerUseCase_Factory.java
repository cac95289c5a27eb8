/*
 * Supplies DeleteSharedPartnerUseCase instances to Dagger by joining one ShortlistRepository
 * provider to the use case's constructor. create is the only entry point, since the constructor is
 * private. get resolves the repository and hands construction to newInstance.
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
public final class DeleteSharedPartnerUseCase_Factory implements Factory<DeleteSharedPartnerUseCase> {
  private final Provider<ShortlistRepository> shortlistRepositoryProvider;

  private DeleteSharedPartnerUseCase_Factory(
      Provider<ShortlistRepository> shortlistRepositoryProvider) {
    this.shortlistRepositoryProvider = shortlistRepositoryProvider;
  }

  @Override
  public DeleteSharedPartnerUseCase get() {
    // No caching happens here: each call resolves the provider again and builds a fresh use case.
    return newInstance(shortlistRepositoryProvider.get());
  }

  public static DeleteSharedPartnerUseCase_Factory create(
      Provider<ShortlistRepository> shortlistRepositoryProvider) {
    return new DeleteSharedPartnerUseCase_Factory(shortlistRepositoryProvider);
  }

  // Lets callers that already have a repository construct the use case directly, skipping the
  // provider.
  public static DeleteSharedPartnerUseCase newInstance(ShortlistRepository shortlistRepository) {
    return new DeleteSharedPartnerUseCase(shortlistRepository);
  }
}
