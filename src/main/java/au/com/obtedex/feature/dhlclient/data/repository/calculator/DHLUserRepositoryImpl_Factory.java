/*
 * Dagger's factory for DHLUserRepositoryImpl. It keeps a provider of the remote data source and
 * builds the repository from it. DHLClientModule binds DHLUserRepository to this class, so
 * requests for the interface are met with what this factory builds.
 */
package au.com.obtedex.feature.dhlclient.data.repository.calculator;

import au.com.obtedex.feature.dhlclient.data.datasource.dhluser.DHLUserRemoteDataSourceImpl;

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
public final class DHLUserRepositoryImpl_Factory implements Factory<DHLUserRepositoryImpl> {
  // Held as a provider, so the data source is made or fetched only when get() runs.
  private final Provider<DHLUserRemoteDataSourceImpl> remoteDataSourceProvider;

  public DHLUserRepositoryImpl_Factory(Provider<DHLUserRemoteDataSourceImpl> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DHLUserRepositoryImpl get() {
    // Each call yields a new repository; the data source inside it is whatever the provider
    // supplies.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static DHLUserRepositoryImpl_Factory create(Provider<DHLUserRemoteDataSourceImpl> remoteDataSourceProvider) {
    return new DHLUserRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  // A direct constructor call for code that already has a data source.
  public static DHLUserRepositoryImpl newInstance(DHLUserRemoteDataSourceImpl remoteDataSource) {
    return new DHLUserRepositoryImpl(remoteDataSource);
  }
}
