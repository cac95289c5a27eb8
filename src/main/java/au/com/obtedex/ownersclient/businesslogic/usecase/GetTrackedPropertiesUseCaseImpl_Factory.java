/*
 * Builds the tracked-properties use case for Dagger from two providers. Each get() resolves a
 * dispatcher provider and a repository and hands them to newInstance, so every call yields a new
 * use case, and the providers decide whether those dependencies are shared.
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
public final class GetTrackedPropertiesUseCaseImpl_Factory implements Factory<GetTrackedPropertiesUseCaseImpl> {
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<OwnersRepository> ownersRepositoryProvider;

  public GetTrackedPropertiesUseCaseImpl_Factory(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<OwnersRepository> ownersRepositoryProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.ownersRepositoryProvider = ownersRepositoryProvider;
  }

  @Override
  public GetTrackedPropertiesUseCaseImpl get() {
    // Arguments go in constructor order: dispatcher first, repository second.
    return newInstance(dispatcherProviderProvider.get(), ownersRepositoryProvider.get());
  }

  // Stores the providers without resolving them; nothing is built until get().
  public static GetTrackedPropertiesUseCaseImpl_Factory create(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<OwnersRepository> ownersRepositoryProvider) {
    return new GetTrackedPropertiesUseCaseImpl_Factory(dispatcherProviderProvider, ownersRepositoryProvider);
  }

  // Builds from dependencies already in hand, without going through the providers.
  public static GetTrackedPropertiesUseCaseImpl newInstance(DispatcherProvider dispatcherProvider, OwnersRepository ownersRepository) {
    return new GetTrackedPropertiesUseCaseImpl(dispatcherProvider, ownersRepository);
  }
}
