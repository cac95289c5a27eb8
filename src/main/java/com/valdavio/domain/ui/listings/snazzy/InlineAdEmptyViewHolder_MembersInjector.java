/*
 * Gives an InlineAdEmptyViewHolder its DomainTrackingManager under Dagger's MembersInjector
 * contract. The provider is stored once at construction. Each injectMembers call takes a manager
 * from it and passes the holder to SearchListingHolder_MembersInjector.injectMTrackingManager,
 * which does the field write.
 */
package com.valdavio.domain.ui.listings.snazzy;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.search.ui.listings.snazzy.SearchListingHolder_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InlineAdEmptyViewHolder_MembersInjector implements MembersInjector<InlineAdEmptyViewHolder> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  public InlineAdEmptyViewHolder_MembersInjector(
      Provider<DomainTrackingManager> mTrackingManagerProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  public static MembersInjector<InlineAdEmptyViewHolder> create(
      Provider<DomainTrackingManager> mTrackingManagerProvider) {
    return new InlineAdEmptyViewHolder_MembersInjector(mTrackingManagerProvider);
  }

  @Override
  public void injectMembers(InlineAdEmptyViewHolder instance) {
    // get() runs on every injection, so whether holders share one manager depends on how the
    // provider is scoped.
    SearchListingHolder_MembersInjector.injectMTrackingManager(
        instance, mTrackingManagerProvider.get());
  }
}
