/*
 * Supplies SetHasUsedFilterUseCaseImpl objects to Dagger. The factory is obtained through create,
 * because its constructor is private, and holds one ShortlistRepository provider. On each get the
 * provider yields a repository, which newInstance passes to the use case constructor.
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
public final class SetHasUsedFilterUseCaseImpl_Factory implements Factory<SetHasUsedFilterUseCaseImpl> {
  private final Provider<ShortlistRepository> shortlistRepositoryProvider;

  private SetHasUsedFilterUseCaseImpl_Factory(
      Provider<ShortlistRepository> shortlistRepositoryProvider) {
    this.shortlistRepositoryProvider = shortlistRepositoryProvider;
  }

  @Override
  public SetHasUsedFilterUseCaseImpl get() {
    // Every call goes back to the provider and creates a new object; no instance is reused by this
    // factory.
    return newInstance(shortlistRepositoryProvider.get());
  }

  public static SetHasUsedFilterUseCaseImpl_Factory create(
      Provider<ShortlistRepository> shortlistRepositoryProvider) {
    return new SetHasUsedFilterUseCaseImpl_Factory(shortlistRepositoryProvider);
  }

  // Available to code that already has a repository and needs no provider indirection.
  public static SetHasUsedFilterUseCaseImpl newInstance(ShortlistRepository shortlistRepository) {
    return new SetHasUsedFilterUseCaseImpl(shortlistRepository);
  }
}
