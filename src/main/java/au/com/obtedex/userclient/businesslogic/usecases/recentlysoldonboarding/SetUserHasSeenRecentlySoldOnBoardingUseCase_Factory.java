/*
 * Creates SetUserHasSeenRecentlySoldOnBoardingUseCase instances for Dagger. It keeps one provider
 * for the dispatcher source and one for the user repository, each set once and final. A request
 * goes through get, which reads both providers at that moment and forwards the values to
 * newInstance. Since newInstance always calls the constructor, two requests produce two distinct
 * use cases.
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
public final class SetUserHasSeenRecentlySoldOnBoardingUseCase_Factory implements Factory<SetUserHasSeenRecentlySoldOnBoardingUseCase> {
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // create is the static shorthand for this constructor.
  public SetUserHasSeenRecentlySoldOnBoardingUseCase_Factory(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<UserRepository> userRepositoryProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SetUserHasSeenRecentlySoldOnBoardingUseCase get() {
    // The arguments must stay in the order dispatcher, then repository, to match the constructor
    // signature.
    return newInstance(dispatcherProviderProvider.get(), userRepositoryProvider.get());
  }

  public static SetUserHasSeenRecentlySoldOnBoardingUseCase_Factory create(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<UserRepository> userRepositoryProvider) {
    return new SetUserHasSeenRecentlySoldOnBoardingUseCase_Factory(dispatcherProviderProvider, userRepositoryProvider);
  }

  public static SetUserHasSeenRecentlySoldOnBoardingUseCase newInstance(DispatcherProvider dispatcherProvider, UserRepository userRepository) {
    return new SetUserHasSeenRecentlySoldOnBoardingUseCase(dispatcherProvider, userRepository);
  }
}
