/*
 * Dagger members injector for the horizontally scrolling holder. Its one dependency, a
 * TrackingManager, is declared on BaseStreamRecyclerViewHolder, so injectMembers asks the provider
 * for a tracker and passes it to the base class's static setter. Whether holders share one
 * instance depends on the provider's binding.
 */
package com.valdavio.domain.ui.stream;

import au.com.obtedex.analytics.core.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamHorizontalScrollingHolder_MembersInjector implements MembersInjector<StreamHorizontalScrollingHolder> {
  private final Provider<TrackingManager> mTrackerProvider;

  public StreamHorizontalScrollingHolder_MembersInjector(Provider<TrackingManager> mTrackerProvider) {  
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<StreamHorizontalScrollingHolder> create(Provider<TrackingManager> mTrackerProvider) {  
      return new StreamHorizontalScrollingHolder_MembersInjector(mTrackerProvider);
  }

  @Override
  public void injectMembers(StreamHorizontalScrollingHolder instance) {  
    BaseStreamRecyclerViewHolder_MembersInjector.injectMTracker(instance, mTrackerProvider.get());
  }
}
