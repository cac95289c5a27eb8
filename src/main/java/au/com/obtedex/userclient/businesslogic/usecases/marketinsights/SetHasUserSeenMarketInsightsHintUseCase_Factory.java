/*
 * Builds SetHasUserSeenMarketInsightsHintUseCase objects from a DispatcherProvider and a
 * UserRepository, the same pair the matching getter use case receives. create keeps a provider for
 * each, and get resolves both and passes them to newInstance, which runs the constructor. Every
 * method takes the dispatcher first and the repository second.
 */
package au.com.obtedex.userclient.businesslogic.usecases.marketinsights;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.userclient.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetHasUserSeenMarketInsightsHintUseCase_Factory implements Factory<SetHasUserSeenMarketInsightsHintUseCase> {
  // Wraps a DispatcherProvider, which is itself an injected object, so get must resolve it first.
  private final Provider<DispatcherProvider> dispatcherProvider;

  // Looked up again on each get call, never cached here.
  private final Provider<UserRepository> userRepositoryProvider;

  // Private; obtain factories through create.
  private SetHasUserSeenMarketInsightsHintUseCase_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SetHasUserSeenMarketInsightsHintUseCase get() {
    // Resolves the dispatcher and then the repository, and returns a new use case each time, since
    // newInstance always calls the constructor.
    return newInstance(dispatcherProvider.get(), userRepositoryProvider.get());
  }

  public static SetHasUserSeenMarketInsightsHintUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SetHasUserSeenMarketInsightsHintUseCase_Factory(dispatcherProvider, userRepositoryProvider);
  }

  // Direct construction path taking the dispatcher and repository in that order, with no providers
  // involved.
  public static SetHasUserSeenMarketInsightsHintUseCase newInstance(
      DispatcherProvider dispatcherProvider, UserRepository userRepository) {
    return new SetHasUserSeenMarketInsightsHintUseCase(dispatcherProvider, userRepository);
  }
}
