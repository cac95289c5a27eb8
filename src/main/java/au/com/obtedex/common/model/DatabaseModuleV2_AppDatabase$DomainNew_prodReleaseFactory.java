/*
 * Supplies the DomainAppDatabase to Dagger. get takes the DomainApplication from its provider and
 * passes it to DatabaseModuleV2.appDatabase$DomainNew_prodRelease, throwing if that method returns
 * null.
 */
package au.com.obtedex.common.model;

import au.com.obtedex.persistence.DomainAppDatabase;

import com.valdavio.domain.DomainApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModuleV2_AppDatabase$DomainNew_prodReleaseFactory implements Factory<DomainAppDatabase> {
  private final Provider<DomainApplication> appProvider;

  public DatabaseModuleV2_AppDatabase$DomainNew_prodReleaseFactory(
      Provider<DomainApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public DomainAppDatabase get() {
    // This factory keeps no database instance; whether repeated get calls return the same database
    // depends on the module method and on the scope of the provider that wraps this factory.
    return appDatabase$DomainNew_prodRelease(appProvider.get());
  }

  public static DatabaseModuleV2_AppDatabase$DomainNew_prodReleaseFactory create(
      Provider<DomainApplication> appProvider) {
    return new DatabaseModuleV2_AppDatabase$DomainNew_prodReleaseFactory(appProvider);
  }

  public static DomainAppDatabase appDatabase$DomainNew_prodRelease(DomainApplication app) {
    return Preconditions.checkNotNull(DatabaseModuleV2.appDatabase$DomainNew_prodRelease(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
