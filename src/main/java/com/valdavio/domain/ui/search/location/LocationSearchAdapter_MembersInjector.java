/*
 * Puts an A/B test manager into a LocationSearchAdapter's field. create wraps a provider in an
 * injector. Each injectMembers call fetches a manager from that provider and passes it to the
 * static injectMAbTestManager. Callers holding a manager can use that static method on its own.
 */
package com.valdavio.domain.ui.search.location;

import au.com.obtedex.firebaseabtesting.AbTestManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LocationSearchAdapter_MembersInjector implements MembersInjector<LocationSearchAdapter> {
  private final Provider<AbTestManager> mAbTestManagerProvider;

  private LocationSearchAdapter_MembersInjector(Provider<AbTestManager> mAbTestManagerProvider) {
    this.mAbTestManagerProvider = mAbTestManagerProvider;
  }

  @Override
  public void injectMembers(LocationSearchAdapter instance) {
    // The provider is consulted on each injectMembers call, not once at creation.
    injectMAbTestManager(instance, mAbTestManagerProvider.get());
  }

  public static MembersInjector<LocationSearchAdapter> create(Provider<AbTestManager> mAbTestManagerProvider) {
    return new LocationSearchAdapter_MembersInjector(mAbTestManagerProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.search.location.LocationSearchAdapter.mAbTestManager")
  public static void injectMAbTestManager(LocationSearchAdapter instance, AbTestManager mAbTestManager) {
    // Writes the field directly, so it must not be private and must be visible from this package.
    instance.mAbTestManager = mAbTestManager;
  }
}
