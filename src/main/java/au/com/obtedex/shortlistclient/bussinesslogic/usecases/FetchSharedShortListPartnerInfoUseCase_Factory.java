/*
 * Wraps construction of FetchSharedShortListPartnerInfoUseCase so Dagger can create it on demand.
 * The factory holds only a ShortlistRepository provider, received once through create. Every get
 * call pulls a repository from that provider and passes it to newInstance, which calls the use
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
public final class FetchSharedShortListPartnerInfoUseCase_Factory implements Factory<FetchSharedShortListPartnerInfoUseCase> {
  // Stored as a provider rather than a repository, so the lookup waits until get runs.
  private final Provider<ShortlistRepository> shortlistRepositoryProvider;

  private FetchSharedShortListPartnerInfoUseCase_Factory(
      Provider<ShortlistRepository> shortlistRepositoryProvider) {
    this.shortlistRepositoryProvider = shortlistRepositoryProvider;
  }

  @Override
  public FetchSharedShortListPartnerInfoUseCase get() {
    return newInstance(shortlistRepositoryProvider.get());
  }

  public static FetchSharedShortListPartnerInfoUseCase_Factory create(
      Provider<ShortlistRepository> shortlistRepositoryProvider) {
    return new FetchSharedShortListPartnerInfoUseCase_Factory(shortlistRepositoryProvider);
  }

  // Static, so other wiring code can build the use case from a plain repository with no factory
  // instance.
  public static FetchSharedShortListPartnerInfoUseCase newInstance(
      ShortlistRepository shortlistRepository) {
    return new FetchSharedShortListPartnerInfoUseCase(shortlistRepository);
  }
}
