/*
 * Builds SetHasUserSeenNewPropertyAlertDriverUseCase objects from a DispatcherProvider and a
 * UserRepository, the same pair given to the matching getter use case. create stores a provider
 * for each, and get resolves both and passes them to newInstance, which calls the constructor. The
 * parameter order, dispatcher then repository, is the same in create, the constructor, get and
 * newInstance.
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
public final class SetHasUserSeenNewPropertyAlertDriverUseCase_Factory implements Factory<SetHasUserSeenNewPropertyAlertDriverUseCase> {
  // Resolved to a DispatcherProvider object only when get runs.
  private final Provider<DispatcherProvider> dispatcherProvider;

  // Queried for a repository on every get call.
  private final Provider<UserRepository> userRepositoryProvider;

  // Private; callers go through create.
  private SetHasUserSeenNewPropertyAlertDriverUseCase_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SetHasUserSeenNewPropertyAlertDriverUseCase get() {
    // Fetches the dispatcher and then the repository, and returns a new use case each time, since
    // newInstance always constructs one.
    return newInstance(dispatcherProvider.get(), userRepositoryProvider.get());
  }

  public static SetHasUserSeenNewPropertyAlertDriverUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SetHasUserSeenNewPropertyAlertDriverUseCase_Factory(dispatcherProvider, userRepositoryProvider);
  }

  // Builds the use case from dependencies the caller already holds, taking the dispatcher before
  // the repository.
  public static SetHasUserSeenNewPropertyAlertDriverUseCase newInstance(
      DispatcherProvider dispatcherProvider, UserRepository userRepository) {
    return new SetHasUserSeenNewPropertyAlertDriverUseCase(dispatcherProvider, userRepository);
  }
}
