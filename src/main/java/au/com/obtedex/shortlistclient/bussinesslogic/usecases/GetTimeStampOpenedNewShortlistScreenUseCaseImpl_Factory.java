/*
 * Builds GetTimeStampOpenedNewShortlistScreenUseCaseImpl instances for Dagger from one
 * ShortlistRepository provider. The factory is made only through create, because its constructor
 * is private. On each get it resolves the provider and lets newInstance run the constructor with
 * the repository it obtained.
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
public final class GetTimeStampOpenedNewShortlistScreenUseCaseImpl_Factory implements Factory<GetTimeStampOpenedNewShortlistScreenUseCaseImpl> {
  private final Provider<ShortlistRepository> shortlistRepositoryProvider;

  private GetTimeStampOpenedNewShortlistScreenUseCaseImpl_Factory(
      Provider<ShortlistRepository> shortlistRepositoryProvider) {
    this.shortlistRepositoryProvider = shortlistRepositoryProvider;
  }

  @Override
  public GetTimeStampOpenedNewShortlistScreenUseCaseImpl get() {
    // Resolution is deferred to this call and repeated every time, and nothing is stored, so two
    // calls give two distinct use case objects.
    return newInstance(shortlistRepositoryProvider.get());
  }

  public static GetTimeStampOpenedNewShortlistScreenUseCaseImpl_Factory create(
      Provider<ShortlistRepository> shortlistRepositoryProvider) {
    return new GetTimeStampOpenedNewShortlistScreenUseCaseImpl_Factory(shortlistRepositoryProvider);
  }

  // Static, so the use case can be built from an existing repository without creating a factory.
  public static GetTimeStampOpenedNewShortlistScreenUseCaseImpl newInstance(
      ShortlistRepository shortlistRepository) {
    return new GetTimeStampOpenedNewShortlistScreenUseCaseImpl(shortlistRepository);
  }
}
