/*
 * A Dagger Factory for RecentAddressDao. Every get() fetches a Context from the provider it was
 * built with and hands it to DaoModuleV2's recentAddressDao function. It keeps no instance and
 * declares no scope or qualifier, so each request goes back to the module.
 */
package au.com.obtedex.common.model;

import android.content.Context;

import au.com.obtedex.persistence.compactsearch.RecentAddressDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaoModuleV2_RecentAddressDao$DomainNew_prodReleaseFactory implements Factory<RecentAddressDao> {
  private final Provider<Context> contextProvider;

  public DaoModuleV2_RecentAddressDao$DomainNew_prodReleaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentAddressDao get() {
    return recentAddressDao$DomainNew_prodRelease(contextProvider.get());
  }

  public static DaoModuleV2_RecentAddressDao$DomainNew_prodReleaseFactory create(
      Provider<Context> contextProvider) {
    return new DaoModuleV2_RecentAddressDao$DomainNew_prodReleaseFactory(contextProvider);
  }

  public static RecentAddressDao recentAddressDao$DomainNew_prodRelease(Context context) {
    // Fails with NullPointerException when the module gives null, through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(DaoModuleV2.recentAddressDao$DomainNew_prodRelease(context));
  }
}
