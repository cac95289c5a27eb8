/*
 * Builds SaveLatestAppUpdateTimeUseCaseImpl for Dagger. create holds providers for the dispatcher
 * source and the user repository; each get queries both again and passes them, in constructor
 * order, to newInstance. Every get gives a new use case, and the providers' bindings decide
 * whether its dependencies are shared.
 */
package au.com.obtedex.userclient.businesslogic.usecases;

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
public final class SaveLatestAppUpdateTimeUseCaseImpl_Factory implements Factory<SaveLatestAppUpdateTimeUseCaseImpl> {
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // Only stores the providers; values are fetched inside get, not here.
  public SaveLatestAppUpdateTimeUseCaseImpl_Factory(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<UserRepository> userRepositoryProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SaveLatestAppUpdateTimeUseCaseImpl get() {
    return newInstance(dispatcherProviderProvider.get(), userRepositoryProvider.get());
  }

  public static SaveLatestAppUpdateTimeUseCaseImpl_Factory create(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<UserRepository> userRepositoryProvider) {
    return new SaveLatestAppUpdateTimeUseCaseImpl_Factory(dispatcherProviderProvider, userRepositoryProvider);
  }

  // Takes built dependencies instead of providers, so code that already holds them can construct
  // the use case without the factory.
  public static SaveLatestAppUpdateTimeUseCaseImpl newInstance(DispatcherProvider dispatcherProvider, UserRepository userRepository) {
    return new SaveLatestAppUpdateTimeUseCaseImpl(dispatcherProvider, userRepository);
  }
}
