/*
 * Fills a BaseStreamRecyclerViewHolder's package-visible mTracker field. injectMembers draws a
 * value from the provider on each call. The static injectMTracker writes a value the caller gives,
 * and the ProfileStreamHorizontalScrollingHolder injector reuses it.
 */
package com.valdavio.domain.ui.stream;

import au.com.obtedex.analytics.core.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseStreamRecyclerViewHolder_MembersInjector implements MembersInjector<BaseStreamRecyclerViewHolder> {
  private final Provider<TrackingManager> mTrackerProvider;

  public BaseStreamRecyclerViewHolder_MembersInjector(
      Provider<TrackingManager> mTrackerProvider) {
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<BaseStreamRecyclerViewHolder> create(
      Provider<TrackingManager> mTrackerProvider) {
    return new BaseStreamRecyclerViewHolder_MembersInjector(mTrackerProvider);
  }

  @Override
  public void injectMembers(BaseStreamRecyclerViewHolder instance) {
    // Overwrites whatever mTracker held before.
    instance.mTracker = mTrackerProvider.get();
  }

  public static void injectMTracker(
      BaseStreamRecyclerViewHolder instance, TrackingManager mTracker) {
    instance.mTracker = mTracker;
  }
}
