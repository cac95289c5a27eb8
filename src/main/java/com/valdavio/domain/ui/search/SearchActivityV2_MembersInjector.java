/*
 * Supplies a SearchActivityV2 with its permissions, tracking and A/B-test managers. The three
 * providers are fixed at construction. injectMembers takes one instance from each and writes it
 * straight into the activity's fields, so those fields must be visible to this package. The static
 * inject methods each set one field to a value the caller gives, so other code can reuse a single
 * assignment without a provider.
 */
package com.valdavio.domain.ui.search;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.permissions.PermissionsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivityV2_MembersInjector implements MembersInjector<SearchActivityV2> {
  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<DomainTrackingManager> trackingManagerProvider;

  private final Provider<AbTestManager> abTestManagerProvider;

  public SearchActivityV2_MembersInjector(
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<DomainTrackingManager> trackingManagerProvider,
      Provider<AbTestManager> abTestManagerProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.abTestManagerProvider = abTestManagerProvider;
  }

  public static MembersInjector<SearchActivityV2> create(
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<DomainTrackingManager> trackingManagerProvider,
      Provider<AbTestManager> abTestManagerProvider) {
    return new SearchActivityV2_MembersInjector(
        permissionsManagerProvider, trackingManagerProvider, abTestManagerProvider);
  }

  @Override
  public void injectMembers(SearchActivityV2 instance) {
    // Each get() runs on every injection, so an unscoped provider yields new managers for each
    // activity instance.
    instance.permissionsManager = permissionsManagerProvider.get();
    instance.trackingManager = trackingManagerProvider.get();
    instance.abTestManager = abTestManagerProvider.get();
  }

  /**
   * Sets only permissionsManager and leaves the other two fields as they are.
   */
  public static void injectPermissionsManager(
      SearchActivityV2 instance, PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectTrackingManager(
      SearchActivityV2 instance, DomainTrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAbTestManager(
      SearchActivityV2 instance, AbTestManager abTestManager) {
    instance.abTestManager = abTestManager;
  }
}
