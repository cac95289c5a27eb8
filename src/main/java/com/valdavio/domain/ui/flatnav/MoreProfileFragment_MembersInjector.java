/*
 * Dependency injector that sets MoreProfileFragment's tracking-manager field from a Provider.
 * create wraps the provider. Each injectMembers call asks the provider for an instance and passes
 * it to injectMTrackingManager, which assigns it straight to the field.
 */
package com.valdavio.domain.ui.flatnav;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreProfileFragment_MembersInjector
    implements MembersInjector<MoreProfileFragment> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  public MoreProfileFragment_MembersInjector(
      Provider<DomainTrackingManager> mTrackingManagerProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  public static MembersInjector<MoreProfileFragment> create(
      Provider<DomainTrackingManager> mTrackingManagerProvider) {
    return new MoreProfileFragment_MembersInjector(mTrackingManagerProvider);
  }

  @Override
  public void injectMembers(MoreProfileFragment instance) {
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
  }

  public static void injectMTrackingManager(
      MoreProfileFragment instance, DomainTrackingManager mTrackingManager) {
    // A plain field write from the same package, so the field cannot be private.
    instance.mTrackingManager = mTrackingManager;
  }
}
