/*
 * Supplies TypeAheadRepositoryImpl instances to Dagger from a DispatcherProvider and a
 * TypeAheadRemoteDataSource. create keeps both providers. Each get() resolves them and passes the
 * results to newInstance, which constructs the repository.
 */
package au.com.obtedex.searchclient.data.repository.typeahead;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.searchclient.data.remote.typeahead.TypeAheadRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TypeAheadRepositoryImpl_Factory implements Factory<TypeAheadRepositoryImpl> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<TypeAheadRemoteDataSource> remoteDataSourceProvider;

  /**
   * The constructor is private; create is the only way to obtain this factory. The providers are
   * stored and are not invoked at this point.
   */
  private TypeAheadRepositoryImpl_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<TypeAheadRemoteDataSource> remoteDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TypeAheadRepositoryImpl get() {
    // The dispatcher is resolved before the data source on every call. The factory keeps no
    // instance, so repeated calls create repeated repositories.
    return newInstance(dispatcherProvider.get(), remoteDataSourceProvider.get());
  }

  public static TypeAheadRepositoryImpl_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TypeAheadRemoteDataSource> remoteDataSourceProvider) {
    return new TypeAheadRepositoryImpl_Factory(dispatcherProvider, remoteDataSourceProvider);
  }

  /**
   * This static method builds the repository from ready objects and does not touch the stored
   * providers.
   */
  public static TypeAheadRepositoryImpl newInstance(DispatcherProvider dispatcher,
      TypeAheadRemoteDataSource remoteDataSource) {
    return new TypeAheadRepositoryImpl(dispatcher, remoteDataSource);
  }
}
