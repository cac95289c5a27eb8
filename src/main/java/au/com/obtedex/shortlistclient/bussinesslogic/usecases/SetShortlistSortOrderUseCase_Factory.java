/*
 * Supplies SetShortlistSortOrderUseCase to Dagger: the static create wraps a repository provider,
 * and each get call obtains a repository from it and builds the use case through newInstance.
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
public final class SetShortlistSortOrderUseCase_Factory implements Factory<SetShortlistSortOrderUseCase> {
  // A provider, not a repository, so no repository is obtained until the first get.
  private final Provider<ShortlistRepository> shortlistRepositoryProvider;

  private SetShortlistSortOrderUseCase_Factory(
      Provider<ShortlistRepository> shortlistRepositoryProvider) {
    this.shortlistRepositoryProvider = shortlistRepositoryProvider;
  }

  @Override
  public SetShortlistSortOrderUseCase get() {
    return newInstance(shortlistRepositoryProvider.get());
  }

  public static SetShortlistSortOrderUseCase_Factory create(
      Provider<ShortlistRepository> shortlistRepositoryProvider) {
    return new SetShortlistSortOrderUseCase_Factory(shortlistRepositoryProvider);
  }

  // Constructs the use case directly from a repository already in hand; get also ends up here.
  public static SetShortlistSortOrderUseCase newInstance(ShortlistRepository shortlistRepository) {
    return new SetShortlistSortOrderUseCase(shortlistRepository);
  }
}
