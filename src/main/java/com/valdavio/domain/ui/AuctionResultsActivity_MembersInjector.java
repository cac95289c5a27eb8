/*
 * Dagger's members injector for AuctionResultsActivity. It holds one Provider for each of the four
 * injected fields. When injectMembers runs, it takes a value from each provider and writes it
 * straight into the activity's field. The static create factory is how the component builds this
 * injector. The static inject methods let the component set single fields without an injector
 * instance. Because the fields are assigned directly, they must stay non-private and in this
 * package.
 */
package com.valdavio.domain.ui;

import au.com.obtedex.firebaseabtesting.AbTestManager;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.rest.FacebookGraphService;
import com.valdavio.domain.managers.AuctionResultsManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AuctionResultsActivity_MembersInjector implements MembersInjector<AuctionResultsActivity> {
  /**
   * There is one provider per injected field. Whether get() returns a shared object or a new one
   * depends on how the binding is scoped in the component.
   */
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private final Provider<AuctionResultsManager> mAuctionResultsManagerProvider;

  private final Provider<AbTestManager> mAbTestManagerProvider;

  private final Provider<FacebookGraphService> mFbServiceProvider;

  private AuctionResultsActivity_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AuctionResultsManager> mAuctionResultsManagerProvider,
      Provider<AbTestManager> mAbTestManagerProvider,
      Provider<FacebookGraphService> mFbServiceProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    this.mAuctionResultsManagerProvider = mAuctionResultsManagerProvider;
    this.mAbTestManagerProvider = mAbTestManagerProvider;
    this.mFbServiceProvider = mFbServiceProvider;
  }

  @Override
  public void injectMembers(AuctionResultsActivity instance) {
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
    injectMAuctionResultsManager(instance, mAuctionResultsManagerProvider.get());
    injectMAbTestManager(instance, mAbTestManagerProvider.get());
    injectMFbService(instance, mFbServiceProvider.get());
  }

  /**
   * The constructor is private, so this factory is the only way to build the injector. It stores
   * the providers as given and does not call them yet.
   */
  public static MembersInjector<AuctionResultsActivity> create(Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AuctionResultsManager> mAuctionResultsManagerProvider,
      Provider<AbTestManager> mAbTestManagerProvider,
      Provider<FacebookGraphService> mFbServiceProvider) {
    return new AuctionResultsActivity_MembersInjector(mTrackingManagerProvider, mAuctionResultsManagerProvider, mAbTestManagerProvider, mFbServiceProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.AuctionResultsActivity.mTrackingManager")
  public static void injectMTrackingManager(AuctionResultsActivity instance, DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.AuctionResultsActivity.mAuctionResultsManager")
  public static void injectMAuctionResultsManager(AuctionResultsActivity instance, AuctionResultsManager mAuctionResultsManager) {
    instance.mAuctionResultsManager = mAuctionResultsManager;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.AuctionResultsActivity.mAbTestManager")
  public static void injectMAbTestManager(AuctionResultsActivity instance, AbTestManager mAbTestManager) {
    instance.mAbTestManager = mAbTestManager;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.AuctionResultsActivity.mFbService")
  public static void injectMFbService(AuctionResultsActivity instance, FacebookGraphService mFbService) {
    instance.mFbService = mFbService;
  }
}
