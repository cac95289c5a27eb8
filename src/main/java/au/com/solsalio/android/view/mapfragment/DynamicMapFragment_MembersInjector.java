/*
 * Dagger MembersInjector for DynamicMapFragment. injectMembers takes a value from the provider on
 * each call and writes it into the fragment's protected tracking-manager field through the static
 * helper.
 */
package au.com.solsalio.android.view.mapfragment;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicMapFragment_MembersInjector
    implements MembersInjector<DynamicMapFragment> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  public DynamicMapFragment_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  @Override
  public void injectMembers(DynamicMapFragment instance) {
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
  }

  public static void injectMTrackingManager(
      DynamicMapFragment instance, DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }
}
