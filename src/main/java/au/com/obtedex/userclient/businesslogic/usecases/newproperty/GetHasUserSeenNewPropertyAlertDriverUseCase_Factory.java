/*
 * Builds GetHasUserSeenNewPropertyAlertDriverUseCase objects from a DispatcherProvider and a
 * UserRepository. create records a provider for each dependency, and get resolves both and hands
 * them to newInstance, which calls the constructor. The dispatcher always comes before the
 * repository in parameter lists, so swapping them would break every call site.
 */
package au.com.obtedex.userclient.businesslogic.usecases.newproperty;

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
public final class GetHasUserSeenNewPropertyAlertDriverUseCase_Factory implements Factory<GetHasUserSeenNewPropertyAlertDriverUseCase> {
  // Its get returns the DispatcherProvider object the use case depends on.
  private final Provider<DispatcherProvider> dispatcherProvider;

  // Supplies the repository anew whenever get is called.
  private final Provider<UserRepository> userRepositoryProvider;

  // Private, so create is the only way to make a factory.
  private GetHasUserSeenNewPropertyAlertDriverUseCase_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetHasUserSeenNewPropertyAlertDriverUseCase get() {
    // Calls both providers, dispatcher first, then builds a new use case through newInstance; no
    // instance is reused across calls.
    return newInstance(dispatcherProvider.get(), userRepositoryProvider.get());
  }

  public static GetHasUserSeenNewPropertyAlertDriverUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetHasUserSeenNewPropertyAlertDriverUseCase_Factory(dispatcherProvider, userRepositoryProvider);
  }

  // Constructs the use case directly from ready dependencies, dispatcher first and repository
  // second.
  public static GetHasUserSeenNewPropertyAlertDriverUseCase newInstance(
      DispatcherProvider dispatcherProvider, UserRepository userRepository) {
    return new GetHasUserSeenNewPropertyAlertDriverUseCase(dispatcherProvider, userRepository);
  }
}
