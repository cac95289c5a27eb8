/*
 * Dagger factory that supplies GetUserHasSeenRecentlySoldOnBoardingUseCase with its two
 * dependencies, the dispatcher provider and the user repository. The fields hold Provider wrappers
 * rather than the values themselves, so nothing is looked up until get. Each get asks both
 * providers once, passes the results to newInstance in the constructor's order, and returns the
 * newly created use case; the factory keeps no reference to it.
 */
package au.com.obtedex.userclient.businesslogic.usecases.recentlysoldonboarding;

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
public final class GetUserHasSeenRecentlySoldOnBoardingUseCase_Factory implements Factory<GetUserHasSeenRecentlySoldOnBoardingUseCase> {
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserHasSeenRecentlySoldOnBoardingUseCase_Factory(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<UserRepository> userRepositoryProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserHasSeenRecentlySoldOnBoardingUseCase get() {
    return newInstance(dispatcherProviderProvider.get(), userRepositoryProvider.get());
  }

  public static GetUserHasSeenRecentlySoldOnBoardingUseCase_Factory create(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<UserRepository> userRepositoryProvider) {
    return new GetUserHasSeenRecentlySoldOnBoardingUseCase_Factory(dispatcherProviderProvider, userRepositoryProvider);
  }

  // Direct construction path, used by get and by callers that resolve the dependencies themselves.
  public static GetUserHasSeenRecentlySoldOnBoardingUseCase newInstance(DispatcherProvider dispatcherProvider, UserRepository userRepository) {
    return new GetUserHasSeenRecentlySoldOnBoardingUseCase(dispatcherProvider, userRepository);
  }
}
