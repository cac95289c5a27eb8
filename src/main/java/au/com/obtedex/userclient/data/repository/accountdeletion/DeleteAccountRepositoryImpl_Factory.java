/*
 * Creates DeleteAccountRepositoryImpl objects for Dagger, backed by a
 * DeleteAccountRemoteDataSource taken from a provider. Only create can build the factory, since
 * its constructor is private. get resolves the data source each time before calling newInstance.
 */
package au.com.obtedex.userclient.data.repository.accountdeletion;

import au.com.obtedex.userclient.data.remote.accountdeletion.DeleteAccountRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountRepositoryImpl_Factory implements Factory<DeleteAccountRepositoryImpl> {
  private final Provider<DeleteAccountRemoteDataSource> remoteDataSourceProvider;

  private DeleteAccountRepositoryImpl_Factory(
      Provider<DeleteAccountRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DeleteAccountRepositoryImpl get() {
    // Resolves the remote data source afresh for every repository built, so repeated get calls
    // yield distinct repository objects.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static DeleteAccountRepositoryImpl_Factory create(
      Provider<DeleteAccountRemoteDataSource> remoteDataSourceProvider) {
    return new DeleteAccountRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  /**
   * Bypasses the provider entirely, so code that already holds a data source can build the
   * repository with the same constructor call get uses.
   */
  public static DeleteAccountRepositoryImpl newInstance(
      DeleteAccountRemoteDataSource remoteDataSource) {
    return new DeleteAccountRepositoryImpl(remoteDataSource);
  }
}
