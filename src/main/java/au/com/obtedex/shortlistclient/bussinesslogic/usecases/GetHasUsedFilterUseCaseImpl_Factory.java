/*
 * Creates GetHasUsedFilterUseCaseImpl instances for Dagger. The factory comes from create, because
 * the constructor is private, and it holds a single ShortlistRepository provider. get obtains a
 * repository from that provider and passes it to newInstance, which runs the constructor.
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
public final class GetHasUsedFilterUseCaseImpl_Factory implements Factory<GetHasUsedFilterUseCaseImpl> {
  private final Provider<ShortlistRepository> shortlistRepositoryProvider;

  private GetHasUsedFilterUseCaseImpl_Factory(
      Provider<ShortlistRepository> shortlistRepositoryProvider) {
    this.shortlistRepositoryProvider = shortlistRepositoryProvider;
  }

  @Override
  public GetHasUsedFilterUseCaseImpl get() {
    // The provider is resolved afresh on each call, and no instance is retained here, so every
    // call constructs a new object.
    return newInstance(shortlistRepositoryProvider.get());
  }

  public static GetHasUsedFilterUseCaseImpl_Factory create(
      Provider<ShortlistRepository> shortlistRepositoryProvider) {
    return new GetHasUsedFilterUseCaseImpl_Factory(shortlistRepositoryProvider);
  }

  // Direct construction path for callers that hold a repository instead of a provider.
  public static GetHasUsedFilterUseCaseImpl newInstance(ShortlistRepository shortlistRepository) {
    return new GetHasUsedFilterUseCaseImpl(shortlistRepository);
  }
}
