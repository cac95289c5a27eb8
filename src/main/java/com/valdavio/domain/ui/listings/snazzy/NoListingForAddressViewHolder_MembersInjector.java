/*
 * Injects a NoListingForAddressViewHolder with the tracking manager. The provider is kept from
 * construction. On each injectMembers call, a DomainTrackingManager is fetched from it and handed,
 * with the holder, to SearchListingHolder_MembersInjector.injectMTrackingManager rather than
 * assigned here.
 */
package com.valdavio.domain.ui.listings.snazzy;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.search.ui.listings.snazzy.SearchListingHolder_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoListingForAddressViewHolder_MembersInjector implements MembersInjector<NoListingForAddressViewHolder> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  public NoListingForAddressViewHolder_MembersInjector(
      Provider<DomainTrackingManager> mTrackingManagerProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  public static MembersInjector<NoListingForAddressViewHolder> create(
      Provider<DomainTrackingManager> mTrackingManagerProvider) {
    return new NoListingForAddressViewHolder_MembersInjector(mTrackingManagerProvider);
  }

  @Override
  public void injectMembers(NoListingForAddressViewHolder instance) {
    // The provider is read at injection time, not at construction, so it may return a different
    // manager for each holder.
    SearchListingHolder_MembersInjector.injectMTrackingManager(
        instance, mTrackingManagerProvider.get());
  }
}
