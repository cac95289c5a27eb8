/*
 * Produces GetTimestampOfShortlistScreenTriggeringUseCaseImpl objects for Dagger from two
 * providers, one for ShortlistRepository and one for DispatcherProvider. The factory is built only
 * through create, since its constructor is private, and both providers are kept as final fields.
 * On each get both are resolved and handed to newInstance, which calls the use case constructor
 * with the repository followed by the dispatcher provider.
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
public final class GetTimestampOfShortlistScreenTriggeringUseCaseImpl_Factory implements Factory<GetTimestampOfShortlistScreenTriggeringUseCaseImpl> {
  private final Provider<ShortlistRepository> shortlistRepositoryProvider;

  // Wraps a DispatcherProvider in a Provider, so the DispatcherProvider object is obtained only
  // when get runs and is passed on unchanged.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private GetTimestampOfShortlistScreenTriggeringUseCaseImpl_Factory(
      Provider<ShortlistRepository> shortlistRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.shortlistRepositoryProvider = shortlistRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTimestampOfShortlistScreenTriggeringUseCaseImpl get() {
    // Nothing is cached: each call asks both providers again and returns a separate use case.
    return newInstance(shortlistRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetTimestampOfShortlistScreenTriggeringUseCaseImpl_Factory create(
      Provider<ShortlistRepository> shortlistRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetTimestampOfShortlistScreenTriggeringUseCaseImpl_Factory(shortlistRepositoryProvider, dispatcherProvider);
  }

  // Static, so callers holding a repository and a DispatcherProvider can build the use case
  // directly. The argument order must stay repository first to match the constructor.
  public static GetTimestampOfShortlistScreenTriggeringUseCaseImpl newInstance(
      ShortlistRepository shortlistRepository, DispatcherProvider dispatcherProvider) {
    return new GetTimestampOfShortlistScreenTriggeringUseCaseImpl(shortlistRepository, dispatcherProvider);
  }
}
