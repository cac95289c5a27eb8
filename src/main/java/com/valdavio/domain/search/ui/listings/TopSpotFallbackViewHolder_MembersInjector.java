/*
 * Fills the injected fields of a TopSpotFallbackViewHolder for Dagger. Each injectMembers call
 * takes one value from each provider. It sets the tracking manager declared on SearchListingHolder
 * through that class's injector, then the holder's own A/B test manager.
 */
package com.valdavio.domain.search.ui.listings;

import au.com.obtedex.firebaseabtesting.AbTestManager;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.search.ui.listings.snazzy.SearchListingHolder_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TopSpotFallbackViewHolder_MembersInjector implements MembersInjector<TopSpotFallbackViewHolder> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private final Provider<AbTestManager> abTestManagerProvider;

  private TopSpotFallbackViewHolder_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AbTestManager> abTestManagerProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public void injectMembers(TopSpotFallbackViewHolder instance) {
    // The tracking manager field belongs to SearchListingHolder, so it is set through that class's
    // static setter and not here.
    SearchListingHolder_MembersInjector.injectMTrackingManager(instance, mTrackingManagerProvider.get());
    injectAbTestManager(instance, abTestManagerProvider.get());
  }

  /**
   * The only way to build this injector, since the constructor is private; every later
   * injectMembers call asks both providers for a value again.
   */
  public static MembersInjector<TopSpotFallbackViewHolder> create(Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AbTestManager> abTestManagerProvider) {
    return new TopSpotFallbackViewHolder_MembersInjector(mTrackingManagerProvider, abTestManagerProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.search.ui.listings.TopSpotFallbackViewHolder.abTestManager")
  public static void injectAbTestManager(TopSpotFallbackViewHolder instance, AbTestManager abTestManager) {
    instance.abTestManager = abTestManager;
  }
}
