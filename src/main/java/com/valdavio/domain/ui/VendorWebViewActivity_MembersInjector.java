/*
 * Fills the four @Inject fields of a VendorWebViewActivity. create wraps four providers in an
 * injector, and injectMembers calls get() on each provider in field order, passing each value to a
 * static setter that assigns the field directly. Each injectMembers call asks every provider
 * again, so whether two activities share an instance depends on how the providers are bound, not
 * on this class. The static setters can also be called alone to set a single field.
 */
package com.valdavio.domain.ui;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.FeedPreferenceManager;
import com.valdavio.domain.rest.VendorService;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VendorWebViewActivity_MembersInjector implements MembersInjector<VendorWebViewActivity> {
  private final Provider<String> VENDOR_ROOT_URLProvider;

  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private final Provider<VendorService> mVendorServiceProvider;

  private final Provider<FeedPreferenceManager> mFeedPreferenceManagerProvider;

  /**
   * Private, so create is the only way to build an injector.
   */
  private VendorWebViewActivity_MembersInjector(Provider<String> VENDOR_ROOT_URLProvider,
      Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<VendorService> mVendorServiceProvider,
      Provider<FeedPreferenceManager> mFeedPreferenceManagerProvider) {
    this.VENDOR_ROOT_URLProvider = VENDOR_ROOT_URLProvider;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    this.mVendorServiceProvider = mVendorServiceProvider;
    this.mFeedPreferenceManagerProvider = mFeedPreferenceManagerProvider;
  }

  /**
   * Expects a non-null instance. Each setter dereferences it, so null fails at the first
   * assignment.
   */
  @Override
  public void injectMembers(VendorWebViewActivity instance) {
    injectVENDOR_ROOT_URL(instance, VENDOR_ROOT_URLProvider.get());
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
    injectMVendorService(instance, mVendorServiceProvider.get());
    injectMFeedPreferenceManager(instance, mFeedPreferenceManagerProvider.get());
  }

  /**
   * Argument order is URL, tracking, vendor service, feed preference, and injectMembers reads them
   * in that same order.
   */
  public static MembersInjector<VendorWebViewActivity> create(Provider<String> VENDOR_ROOT_URLProvider,
      Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<VendorService> mVendorServiceProvider,
      Provider<FeedPreferenceManager> mFeedPreferenceManagerProvider) {
    return new VendorWebViewActivity_MembersInjector(VENDOR_ROOT_URLProvider, mTrackingManagerProvider, mVendorServiceProvider, mFeedPreferenceManagerProvider);
  }

  /**
   * The annotation names the activity field this setter writes.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.VendorWebViewActivity.VENDOR_ROOT_URL")
  public static void injectVENDOR_ROOT_URL(VendorWebViewActivity instance, String VENDOR_ROOT_URL) {
    // The direct assignment works only because the field is package-private and both classes share
    // a package. Making the field private would break this line.
    instance.VENDOR_ROOT_URL = VENDOR_ROOT_URL;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.VendorWebViewActivity.mTrackingManager")
  public static void injectMTrackingManager(VendorWebViewActivity instance, DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.VendorWebViewActivity.mVendorService")
  public static void injectMVendorService(VendorWebViewActivity instance, VendorService mVendorService) {
    instance.mVendorService = mVendorService;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.VendorWebViewActivity.mFeedPreferenceManager")
  public static void injectMFeedPreferenceManager(VendorWebViewActivity instance, FeedPreferenceManager mFeedPreferenceManager) {
    instance.mFeedPreferenceManager = mFeedPreferenceManager;
  }
}
