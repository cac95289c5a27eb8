/*
 * Builds the following-status use case for Dagger from two providers. Each get() pulls a
 * dispatcher provider and a repository from them and passes both to newInstance, so a new use case
 * is made per call, and the providers decide whether those dependencies are shared.
 */
package au.com.obtedex.ownersclient.businesslogic.usecase;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.ownersclient.data.repository.OwnersRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class GetPropertyFollowingStatusUseCaseImpl_Factory implements Factory<GetPropertyFollowingStatusUseCaseImpl> {
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<OwnersRepository> ownersRepositoryProvider;

  public GetPropertyFollowingStatusUseCaseImpl_Factory(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<OwnersRepository> ownersRepositoryProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.ownersRepositoryProvider = ownersRepositoryProvider;
  }

  @Override
  public GetPropertyFollowingStatusUseCaseImpl get() {
    // Arguments go in constructor order: dispatcher first, repository second.
    return newInstance(dispatcherProviderProvider.get(), ownersRepositoryProvider.get());
  }

  // Wraps the providers without resolving them; nothing is built until get().
  public static GetPropertyFollowingStatusUseCaseImpl_Factory create(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<OwnersRepository> ownersRepositoryProvider) {
    return new GetPropertyFollowingStatusUseCaseImpl_Factory(dispatcherProviderProvider, ownersRepositoryProvider);
  }

  // Builds directly from already resolved dependencies, without going through the providers.
  public static GetPropertyFollowingStatusUseCaseImpl newInstance(DispatcherProvider dispatcherProvider, OwnersRepository ownersRepository) {
    return new GetPropertyFollowingStatusUseCaseImpl(dispatcherProvider, ownersRepository);
  }
}
