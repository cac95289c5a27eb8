/*
 * Dagger members injector for the header-only holder. Its single dependency, a TrackingManager, is
 * declared on BaseStreamRecyclerViewHolder, so injectMembers hands a freshly requested tracker to
 * that class's static setter rather than writing a field of its own.
 */
package com.valdavio.domain.ui.stream;

import au.com.obtedex.analytics.core.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamHeaderOnlyHolder_MembersInjector implements MembersInjector<StreamHeaderOnlyHolder> {
  private final Provider<TrackingManager> mTrackerProvider;

  public StreamHeaderOnlyHolder_MembersInjector(Provider<TrackingManager> mTrackerProvider) {  
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<StreamHeaderOnlyHolder> create(Provider<TrackingManager> mTrackerProvider) {  
      return new StreamHeaderOnlyHolder_MembersInjector(mTrackerProvider);
  }

  @Override
  public void injectMembers(StreamHeaderOnlyHolder instance) {  
    BaseStreamRecyclerViewHolder_MembersInjector.injectMTracker(instance, mTrackerProvider.get());
  }
}
