/*
 * Dagger factory for SaveShortlistRefreshEnabledUseCase. It stores providers for the dispatcher
 * source and the user repository and does no lookup until asked. get resolves both, dispatcher
 * first, and builds the use case through newInstance, so each request yields a separate object.
 */
package au.com.obtedex.userclient.businesslogic.usecases.shortlist;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.userclient.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveShortlistRefreshEnabledUseCase_Factory implements Factory<SaveShortlistRefreshEnabledUseCase> {
  // Kept as a Provider so the dispatcher source is fetched on each get instead of being fixed when
  // the factory is created.
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SaveShortlistRefreshEnabledUseCase_Factory(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<UserRepository> userRepositoryProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SaveShortlistRefreshEnabledUseCase get() {
    return newInstance(dispatcherProviderProvider.get(), userRepositoryProvider.get());
  }

  public static SaveShortlistRefreshEnabledUseCase_Factory create(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<UserRepository> userRepositoryProvider) {
    return new SaveShortlistRefreshEnabledUseCase_Factory(dispatcherProviderProvider, userRepositoryProvider);
  }

  public static SaveShortlistRefreshEnabledUseCase newInstance(DispatcherProvider dispatcherProvider, UserRepository userRepository) {
    // get ends here as well, so any change to the constructor's parameters must be mirrored in
    // this signature.
    return new SaveShortlistRefreshEnabledUseCase(dispatcherProvider, userRepository);
  }
}
