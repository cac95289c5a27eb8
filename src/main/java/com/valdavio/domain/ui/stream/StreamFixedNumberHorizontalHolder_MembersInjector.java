/*
 * Dagger members injector for the fixed-number holder, whose only job is to supply a
 * TrackingManager. The field lives on BaseStreamRecyclerViewHolder, so injectMembers delegates to
 * that class's static setter and asks the provider for a tracker on each injection.
 */
package com.valdavio.domain.ui.stream;

import au.com.obtedex.analytics.core.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamFixedNumberHorizontalHolder_MembersInjector implements MembersInjector<StreamFixedNumberHorizontalHolder> {
  private final Provider<TrackingManager> mTrackerProvider;

  public StreamFixedNumberHorizontalHolder_MembersInjector(Provider<TrackingManager> mTrackerProvider) {  
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<StreamFixedNumberHorizontalHolder> create(Provider<TrackingManager> mTrackerProvider) {  
      return new StreamFixedNumberHorizontalHolder_MembersInjector(mTrackerProvider);
  }

  @Override
  public void injectMembers(StreamFixedNumberHorizontalHolder instance) {  
    BaseStreamRecyclerViewHolder_MembersInjector.injectMTracker(instance, mTrackerProvider.get());
  }
}
