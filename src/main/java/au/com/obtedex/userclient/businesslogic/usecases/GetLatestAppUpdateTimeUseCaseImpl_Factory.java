/*
 * Builds GetLatestAppUpdateTimeUseCaseImpl for Dagger. create keeps providers for the dispatcher
 * source and the user repository; each get asks both again and passes the values, in constructor
 * order, to newInstance. Every get yields a new use case, and whether its dependencies are shared
 * is up to the providers' bindings.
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
public final class GetLatestAppUpdateTimeUseCaseImpl_Factory implements Factory<GetLatestAppUpdateTimeUseCaseImpl> {
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // Only stores the providers; nothing is resolved until get, so making the factory creates no
  // dependency.
  public GetLatestAppUpdateTimeUseCaseImpl_Factory(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<UserRepository> userRepositoryProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetLatestAppUpdateTimeUseCaseImpl get() {
    return newInstance(dispatcherProviderProvider.get(), userRepositoryProvider.get());
  }

  public static GetLatestAppUpdateTimeUseCaseImpl_Factory create(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<UserRepository> userRepositoryProvider) {
    return new GetLatestAppUpdateTimeUseCaseImpl_Factory(dispatcherProviderProvider, userRepositoryProvider);
  }

  // Takes built dependencies instead of providers, so code that already holds them can construct
  // the use case without the factory.
  public static GetLatestAppUpdateTimeUseCaseImpl newInstance(DispatcherProvider dispatcherProvider, UserRepository userRepository) {
    return new GetLatestAppUpdateTimeUseCaseImpl(dispatcherProvider, userRepository);
  }
}
