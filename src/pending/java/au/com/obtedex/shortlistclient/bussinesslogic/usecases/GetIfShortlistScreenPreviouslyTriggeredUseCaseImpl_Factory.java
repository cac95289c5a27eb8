/*
 * Builds GetIfShortlistScreenPreviouslyTriggeredUseCaseImpl instances for Dagger from two
 * providers, one for ShortlistRepository and one for DispatcherProvider. create is the only way to
 * make the factory, because the constructor is private, and it stores both providers. Each get
 * call resolves both providers and passes the two results to newInstance, which calls the use case
 * constructor with them in the same order.
 */
package au.com.obtedex.shortlistclient.bussinesslogic.usecases;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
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
public final class GetIfShortlistScreenPreviouslyTriggeredUseCaseImpl_Factory implements Factory<GetIfShortlistScreenPreviouslyTriggeredUseCaseImpl> {
  private final Provider<ShortlistRepository> shortlistRepositoryProvider;

  // Despite the field name, this holds a provider of DispatcherProvider, so get must unwrap it
  // once to obtain the DispatcherProvider object the use case takes.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private GetIfShortlistScreenPreviouslyTriggeredUseCaseImpl_Factory(
      Provider<ShortlistRepository> shortlistRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.shortlistRepositoryProvider = shortlistRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetIfShortlistScreenPreviouslyTriggeredUseCaseImpl get() {
    // Both providers are resolved on every call, repository first, and no instance is kept, so
    // each get builds a new use case.
    return newInstance(shortlistRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetIfShortlistScreenPreviouslyTriggeredUseCaseImpl_Factory create(
      Provider<ShortlistRepository> shortlistRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetIfShortlistScreenPreviouslyTriggeredUseCaseImpl_Factory(shortlistRepositoryProvider, dispatcherProvider);
  }

  // Parameter order here must match both create and the use case constructor: repository first,
  // then dispatcher provider.
  public static GetIfShortlistScreenPreviouslyTriggeredUseCaseImpl newInstance(
      ShortlistRepository shortlistRepository, DispatcherProvider dispatcherProvider) {
    return new GetIfShortlistScreenPreviouslyTriggeredUseCaseImpl(shortlistRepository, dispatcherProvider);
  }
}
