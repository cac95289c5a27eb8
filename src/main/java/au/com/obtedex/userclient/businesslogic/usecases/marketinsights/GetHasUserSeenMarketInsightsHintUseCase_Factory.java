/*
 * Builds GetHasUserSeenMarketInsightsHintUseCase objects from two dependencies, a
 * DispatcherProvider and a UserRepository. create stores a provider for each, and get resolves
 * both and passes them to newInstance, which calls the constructor. The argument order, dispatcher
 * first and repository second, is the same in create, the constructor, get and newInstance.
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
public final class GetHasUserSeenMarketInsightsHintUseCase_Factory implements Factory<GetHasUserSeenMarketInsightsHintUseCase> {
  // A provider of a DispatcherProvider, so get must call get on it to reach the dispatcher object
  // itself.
  private final Provider<DispatcherProvider> dispatcherProvider;

  // Resolved alongside the dispatcher on every get call.
  private final Provider<UserRepository> userRepositoryProvider;

  // Private, so instances come only from create.
  private GetHasUserSeenMarketInsightsHintUseCase_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetHasUserSeenMarketInsightsHintUseCase get() {
    // The dispatcher is resolved before the repository, then both go to newInstance, which builds
    // a new use case on every call.
    return newInstance(dispatcherProvider.get(), userRepositoryProvider.get());
  }

  public static GetHasUserSeenMarketInsightsHintUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetHasUserSeenMarketInsightsHintUseCase_Factory(dispatcherProvider, userRepositoryProvider);
  }

  // Lets callers with both dependencies in hand construct the use case without providers; the
  // order is dispatcher, then repository.
  public static GetHasUserSeenMarketInsightsHintUseCase newInstance(
      DispatcherProvider dispatcherProvider, UserRepository userRepository) {
    return new GetHasUserSeenMarketInsightsHintUseCase(dispatcherProvider, userRepository);
  }
}
