/*
 * Sets ProjectDetailsActivity's tracking manager field from a Provider: injectMembers fetches a
 * value from the provider on each call and hands it to the static setter.
 */
package com.valdavio.domain.ui;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProjectDetailsActivity_MembersInjector implements MembersInjector<ProjectDetailsActivity> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  public ProjectDetailsActivity_MembersInjector(
      Provider<DomainTrackingManager> mTrackingManagerProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  public static MembersInjector<ProjectDetailsActivity> create(
      Provider<DomainTrackingManager> mTrackingManagerProvider) {
    return new ProjectDetailsActivity_MembersInjector(mTrackingManagerProvider);
  }

  @Override
  public void injectMembers(ProjectDetailsActivity instance) {
    // Each call asks the provider again, so whether activities share one manager depends on how
    // the provider is bound.
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.ProjectDetailsActivity.mTrackingManager")
  public static void injectMTrackingManager(ProjectDetailsActivity instance,
      DomainTrackingManager mTrackingManager) {
    // A direct field write: mTrackingManager must stay non-private, and the two classes must stay
    // in the same package.
    instance.mTrackingManager = mTrackingManager;
  }
}
