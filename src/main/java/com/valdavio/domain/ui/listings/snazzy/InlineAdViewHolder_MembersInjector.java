/*
 * Supplies an InlineAdViewHolder with a DomainTrackingManager through Dagger's MembersInjector.
 * The held provider is asked for a manager on each injectMembers call. The assignment itself is
 * left to SearchListingHolder_MembersInjector.injectMTrackingManager, the same routine the other
 * listing holders here use.
 */
package com.valdavio.domain.ui.listings.snazzy;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.search.ui.listings.snazzy.SearchListingHolder_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InlineAdViewHolder_MembersInjector implements MembersInjector<InlineAdViewHolder> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  public InlineAdViewHolder_MembersInjector(
      Provider<DomainTrackingManager> mTrackingManagerProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  public static MembersInjector<InlineAdViewHolder> create(
      Provider<DomainTrackingManager> mTrackingManagerProvider) {
    return new InlineAdViewHolder_MembersInjector(mTrackingManagerProvider);
  }

  @Override
  public void injectMembers(InlineAdViewHolder instance) {
    // Each injection calls get() again, so an unscoped provider gives each holder its own manager.
    SearchListingHolder_MembersInjector.injectMTrackingManager(
        instance, mTrackingManagerProvider.get());
  }
}
