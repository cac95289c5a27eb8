/*
 * Puts an A/B test manager into an AddressSearchAdapter's field. create wraps a provider in an
 * injector. Each injectMembers call asks that provider for a manager and hands it to the static
 * injectMAbTestManager. That static method can also be called directly when a manager is already
 * at hand.
 */
package com.valdavio.domain.ui.search.address;

import au.com.obtedex.firebaseabtesting.AbTestManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AddressSearchAdapter_MembersInjector implements MembersInjector<AddressSearchAdapter> {
  private final Provider<AbTestManager> mAbTestManagerProvider;

  private AddressSearchAdapter_MembersInjector(Provider<AbTestManager> mAbTestManagerProvider) {
    this.mAbTestManagerProvider = mAbTestManagerProvider;
  }

  @Override
  public void injectMembers(AddressSearchAdapter instance) {
    // The provider is asked again on every injectMembers call, not once when the injector is
    // created.
    injectMAbTestManager(instance, mAbTestManagerProvider.get());
  }

  public static MembersInjector<AddressSearchAdapter> create(Provider<AbTestManager> mAbTestManagerProvider) {
    return new AddressSearchAdapter_MembersInjector(mAbTestManagerProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.search.address.AddressSearchAdapter.mAbTestManager")
  public static void injectMAbTestManager(AddressSearchAdapter instance, AbTestManager mAbTestManager) {
    // A plain field write, so the adapter's field cannot be private and must be reachable from
    // this package.
    instance.mAbTestManager = mAbTestManager;
  }
}
