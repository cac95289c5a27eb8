/*
 * Supplies UserTravelDestinationsDao through Dagger under the placesDao name. Each get() resolves
 * the Context again and calls DaoModuleV2's static placesDao function. No instance is held between
 * calls, and the empty scope and qualifier annotations mark it unscoped and unqualified.
 */
package au.com.obtedex.common.model;

import android.content.Context;

import au.com.obtedex.persistence.UserTravelDestinationsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaoModuleV2_PlacesDao$DomainNew_prodReleaseFactory implements Factory<UserTravelDestinationsDao> {
  private final Provider<Context> contextProvider;

  public DaoModuleV2_PlacesDao$DomainNew_prodReleaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserTravelDestinationsDao get() {
    return placesDao$DomainNew_prodRelease(contextProvider.get());
  }

  public static DaoModuleV2_PlacesDao$DomainNew_prodReleaseFactory create(
      Provider<Context> contextProvider) {
    return new DaoModuleV2_PlacesDao$DomainNew_prodReleaseFactory(contextProvider);
  }

  public static UserTravelDestinationsDao placesDao$DomainNew_prodRelease(Context context) {
    // A null return from the module becomes a NullPointerException here through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(DaoModuleV2.placesDao$DomainNew_prodRelease(context));
  }
}
