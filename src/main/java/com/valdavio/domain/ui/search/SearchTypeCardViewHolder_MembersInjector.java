/*
 * Fills the search kinds card's three injected fields, the permissions, tracking and A/B test
 * managers, from Dagger providers. create keeps the providers, and injectMembers takes one value
 * from each and writes it through the static setter for that field.
 */
package com.valdavio.domain.ui.search;

import au.com.obtedex.firebaseabtesting.AbTestManager;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.permissions.PermissionsManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SearchTypeCardViewHolder_MembersInjector implements MembersInjector<SearchTypeCardViewHolder> {
  private final Provider<PermissionsManager> mPermissionsManagerProvider;

  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private final Provider<AbTestManager> mAbTestManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private SearchTypeCardViewHolder_MembersInjector(Provider<PermissionsManager> mPermissionsManagerProvider,
      Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AbTestManager> mAbTestManagerProvider) {
    this.mPermissionsManagerProvider = mPermissionsManagerProvider;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    this.mAbTestManagerProvider = mAbTestManagerProvider;
  }

  @Override
  public void injectMembers(SearchTypeCardViewHolder instance) {
    // Three independent writes in field declaration order; each get happens once for every holder
    // injected.
    injectMPermissionsManager(instance, mPermissionsManagerProvider.get());
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
    injectMAbTestManager(instance, mAbTestManagerProvider.get());
  }

  /**
   * Takes the providers in the same order as the fields, and the constructor stores them one for
   * one.
   */
  public static MembersInjector<SearchTypeCardViewHolder> create(Provider<PermissionsManager> mPermissionsManagerProvider,
      Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AbTestManager> mAbTestManagerProvider) {
    return new SearchTypeCardViewHolder_MembersInjector(mPermissionsManagerProvider, mTrackingManagerProvider, mAbTestManagerProvider);
  }

  /**
   * Each static setter is annotated with the field it writes and can be called on its own to set a
   * single field.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.search.SearchTypeCardViewHolder.mPermissionsManager")
  public static void injectMPermissionsManager(SearchTypeCardViewHolder instance, PermissionsManager mPermissionsManager) {
    instance.mPermissionsManager = mPermissionsManager;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.search.SearchTypeCardViewHolder.mTrackingManager")
  public static void injectMTrackingManager(SearchTypeCardViewHolder instance, DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.search.SearchTypeCardViewHolder.mAbTestManager")
  public static void injectMAbTestManager(SearchTypeCardViewHolder instance, AbTestManager mAbTestManager) {
    instance.mAbTestManager = mAbTestManager;
  }
}
