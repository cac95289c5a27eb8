/*
 * Produces PersonalisedGreetingRepositoryImpl objects for Dagger from a
 * PersonalisedGreetingLocalDataSource provider. Its constructor is private, so the graph obtains
 * it via create. get resolves the data source and calls newInstance, which invokes the repository
 * constructor.
 */
package au.com.obtedex.userclient.data.repository;

import au.com.obtedex.userclient.data.local.PersonalisedGreetingLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalisedGreetingRepositoryImpl_Factory implements Factory<PersonalisedGreetingRepositoryImpl> {
  private final Provider<PersonalisedGreetingLocalDataSource> localDataSourceProvider;

  private PersonalisedGreetingRepositoryImpl_Factory(
      Provider<PersonalisedGreetingLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public PersonalisedGreetingRepositoryImpl get() {
    // A new repository is built on every call. Sharing, if any, comes from scoping applied outside
    // this factory.
    return newInstance(localDataSourceProvider.get());
  }

  public static PersonalisedGreetingRepositoryImpl_Factory create(
      Provider<PersonalisedGreetingLocalDataSource> localDataSourceProvider) {
    return new PersonalisedGreetingRepositoryImpl_Factory(localDataSourceProvider);
  }

  /**
   * Usable without a provider when a data source is already at hand.
   */
  public static PersonalisedGreetingRepositoryImpl newInstance(
      PersonalisedGreetingLocalDataSource localDataSource) {
    return new PersonalisedGreetingRepositoryImpl(localDataSource);
  }
}
