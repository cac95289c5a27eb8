/*
 * Creates SetTimeStampOpenedNewShortlistScreenUseCaseImpl instances for Dagger from a single
 * ShortlistRepository provider. Callers must use create, because the constructor is private. get
 * resolves the repository at call time and passes it to newInstance, which calls the use case
 * constructor.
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
public final class SetTimeStampOpenedNewShortlistScreenUseCaseImpl_Factory implements Factory<SetTimeStampOpenedNewShortlistScreenUseCaseImpl> {
  // Holding the provider instead of a repository delays the lookup until get is invoked.
  private final Provider<ShortlistRepository> shortlistRepositoryProvider;

  private SetTimeStampOpenedNewShortlistScreenUseCaseImpl_Factory(
      Provider<ShortlistRepository> shortlistRepositoryProvider) {
    this.shortlistRepositoryProvider = shortlistRepositoryProvider;
  }

  @Override
  public SetTimeStampOpenedNewShortlistScreenUseCaseImpl get() {
    // Each call yields a freshly constructed use case, since this factory keeps no previous
    // instance.
    return newInstance(shortlistRepositoryProvider.get());
  }

  public static SetTimeStampOpenedNewShortlistScreenUseCaseImpl_Factory create(
      Provider<ShortlistRepository> shortlistRepositoryProvider) {
    return new SetTimeStampOpenedNewShortlistScreenUseCaseImpl_Factory(shortlistRepositoryProvider);
  }

  // Static entry point for building the use case directly from a repository.
  public static SetTimeStampOpenedNewShortlistScreenUseCaseImpl newInstance(
      ShortlistRepository shortlistRepository) {
    return new SetTimeStampOpenedNewShortlistScreenUseCaseImpl(shortlistRepository);
  }
}
