/*
 * Supplies AgencySuburbSubscriptionRepositoryImpl instances to Dagger from a DispatcherProvider
 * and an AgencySuburbSubscriptionRemoteDataSource. create stores the two providers. Each get()
 * then resolves both and hands them to newInstance, which calls the repository constructor
 * directly.
 */
package au.com.obtedex.searchclient.data.repository;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.searchclient.data.remote.AgencySuburbSubscriptionRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AgencySuburbSubscriptionRepositoryImpl_Factory implements Factory<AgencySuburbSubscriptionRepositoryImpl> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AgencySuburbSubscriptionRemoteDataSource> remoteDataSourceProvider;

  /**
   * The constructor is private, so create is the only way to build this factory; it takes the
   * providers with the dispatcher first and the data source second.
   */
  private AgencySuburbSubscriptionRepositoryImpl_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AgencySuburbSubscriptionRemoteDataSource> remoteDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AgencySuburbSubscriptionRepositoryImpl get() {
    // The arguments are resolved left to right, dispatcher first, on every call. No instance is
    // kept, so two calls give two separate repositories unless the class itself is scoped
    // elsewhere.
    return newInstance(dispatcherProvider.get(), remoteDataSourceProvider.get());
  }

  public static AgencySuburbSubscriptionRepositoryImpl_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AgencySuburbSubscriptionRemoteDataSource> remoteDataSourceProvider) {
    return new AgencySuburbSubscriptionRepositoryImpl_Factory(dispatcherProvider, remoteDataSourceProvider);
  }

  /**
   * This method is static and ignores the stored providers, so a repository can be built from a
   * dispatcher and data source already in hand.
   */
  public static AgencySuburbSubscriptionRepositoryImpl newInstance(
      DispatcherProvider dispatcher, AgencySuburbSubscriptionRemoteDataSource remoteDataSource) {
    return new AgencySuburbSubscriptionRepositoryImpl(dispatcher, remoteDataSource);
  }
}
