/*
 * Sets the one injected AbTestManager field of a SearchResultListingGalleryAdapter, whose
 * constructor takes only a Context and so can't receive it. injectMembers fetches one value from
 * the provider and passes it to the static setter, which writes the package-visible field
 * directly.
 */
package com.valdavio.domain.efml;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultListingGalleryAdapter_MembersInjector implements MembersInjector<SearchResultListingGalleryAdapter> {
  private final Provider<AbTestManager> mAbTestManagerProvider;

  public SearchResultListingGalleryAdapter_MembersInjector(Provider<AbTestManager> mAbTestManagerProvider) {
    this.mAbTestManagerProvider = mAbTestManagerProvider;
  }

  public static MembersInjector<SearchResultListingGalleryAdapter> create(Provider<AbTestManager> mAbTestManagerProvider) {
    return new SearchResultListingGalleryAdapter_MembersInjector(mAbTestManagerProvider);
  }

  /**
   * Until this runs, mAbTestManager on the adapter is null.
   */
  @Override
  public void injectMembers(SearchResultListingGalleryAdapter instance) {
    injectMAbTestManager(instance, mAbTestManagerProvider.get());
  }

  public static void injectMAbTestManager(SearchResultListingGalleryAdapter instance, AbTestManager mAbTestManager) {
    instance.mAbTestManager = mAbTestManager;
  }
}
