/*
 * Injects a ProfileStreamHorizontalScrollingHolder. injectMembers sets only the inherited mTracker
 * field. It takes a TrackingManager from the provider and passes it to
 * BaseStreamRecyclerViewHolder_MembersInjector.injectMTracker instead of assigning the field
 * itself.
 */
package com.valdavio.domain.ui.stream;

import au.com.obtedex.analytics.core.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileStreamHorizontalScrollingHolder_MembersInjector implements MembersInjector<ProfileStreamHorizontalScrollingHolder> {
  private final Provider<TrackingManager> mTrackerProvider;

  public ProfileStreamHorizontalScrollingHolder_MembersInjector(
      Provider<TrackingManager> mTrackerProvider) {
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<ProfileStreamHorizontalScrollingHolder> create(
      Provider<TrackingManager> mTrackerProvider) {
    return new ProfileStreamHorizontalScrollingHolder_MembersInjector(mTrackerProvider);
  }

  @Override
  public void injectMembers(ProfileStreamHorizontalScrollingHolder instance) {
    BaseStreamRecyclerViewHolder_MembersInjector.injectMTracker(instance, mTrackerProvider.get());
  }
}
