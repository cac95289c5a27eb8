/*
 * Dagger's members injector for ProjectListingHolder. It keeps one provider for each injected
 * field, and each injectMembers call asks each provider for a value and writes it into the holder.
 * Instances come only from create, because the constructor is private.
 */
package com.valdavio.domain.ui.listings.snazzy.compat;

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
public final class ProjectListingHolder_MembersInjector implements MembersInjector<ProjectListingHolder> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private final Provider<AbTestManager> mAbTestManagerProvider;

  private ProjectListingHolder_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AbTestManager> mAbTestManagerProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    this.mAbTestManagerProvider = mAbTestManagerProvider;
  }

  @Override
  public void injectMembers(ProjectListingHolder instance) {
    // The tracking manager is set through SearchListingHolder_MembersInjector's static setter
    // rather than one of this class's own, so that injector owns the field. It is set before the
    // A/B test manager.
    SearchListingHolder_MembersInjector.injectMTrackingManager(instance, mTrackingManagerProvider.get());
    injectMAbTestManager(instance, mAbTestManagerProvider.get());
  }

  public static MembersInjector<ProjectListingHolder> create(Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AbTestManager> mAbTestManagerProvider) {
    return new ProjectListingHolder_MembersInjector(mTrackingManagerProvider, mAbTestManagerProvider);
  }

  /**
   * This setter is public and static, so it can be called without an injector instance;
   * injectMembers calls it that way.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.listings.snazzy.compat.ProjectListingHolder.mAbTestManager")
  public static void injectMAbTestManager(ProjectListingHolder instance, AbTestManager mAbTestManager) {
    instance.mAbTestManager = mAbTestManager;
  }
}
