/*
 * Builds OnboardingRepositoryImpl for Dagger from three providers: a DispatcherProvider and the
 * local and remote onboarding data sources, which are requested by their interface types. create
 * stores the providers, get resolves them, and newInstance runs the constructor, so it can also be
 * called directly with dependencies that are already resolved.
 */
package au.com.obtedex.onboardingclient.data.repository;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.onboardingclient.data.local.OnboardingLocalDataSource;
import au.com.obtedex.onboardingclient.data.remote.OnboardingRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingRepositoryImpl_Factory implements Factory<OnboardingRepositoryImpl> {
  /**
   * Named after the type it supplies, so this field holds a Provider of a DispatcherProvider
   * rather than being one itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<OnboardingLocalDataSource> localDataSourceProvider;

  private final Provider<OnboardingRemoteDataSource> remoteDataSourceProvider;

  private OnboardingRepositoryImpl_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<OnboardingLocalDataSource> localDataSourceProvider,
      Provider<OnboardingRemoteDataSource> remoteDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public OnboardingRepositoryImpl get() {
    // The three providers are resolved on every call in the order dispatcher, local, remote, which
    // is also the constructor's parameter order, and a new repository results each time.
    return newInstance(dispatcherProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static OnboardingRepositoryImpl_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<OnboardingLocalDataSource> localDataSourceProvider,
      Provider<OnboardingRemoteDataSource> remoteDataSourceProvider) {
    return new OnboardingRepositoryImpl_Factory(dispatcherProvider, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static OnboardingRepositoryImpl newInstance(DispatcherProvider dispatcherProvider,
      OnboardingLocalDataSource localDataSource, OnboardingRemoteDataSource remoteDataSource) {
    return new OnboardingRepositoryImpl(dispatcherProvider, localDataSource, remoteDataSource);
  }
}
