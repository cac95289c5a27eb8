/*
 * Fills eight fields of a VendorSearchActivity from eight providers passed to create.
 * injectMembers walks them in a fixed order, asking each provider for a value and writing it
 * through the matching static helper. The helpers can also be called one at a time with values
 * supplied by the caller. The providers are stored once and reused for every activity injected.
 */
package com.valdavio.domain.ui;

import com.google.gson.Gson;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.data.api.LongPreference;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.managers.FeedPreferenceManager;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.rest.VendorService;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VendorSearchActivity_MembersInjector implements MembersInjector<VendorSearchActivity> {
  /**
   * The providers follow the constructor's argument order, which differs from the order the fields
   * are declared in the activity.
   */
  private final Provider<AdapterApiService> mAdapterApiServiceProvider;

  private final Provider<VendorService> mVendorServiceProvider;

  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Must be the provider for the preference under the activity field's qualifier; the
   * StringPreference type alone does not pick it out.
   */
  private final Provider<StringPreference> mClaimedPropertyAddressProvider;

  private final Provider<LongPreference> mClaimedPropertyIdProvider;

  /**
   * A bare String provider, so callers of create must pass the one bound for the vendor web
   * address; the type would accept any string.
   */
  private final Provider<String> VENDOR_ROOT_URLProvider;

  private final Provider<FeedPreferenceManager> mFeedPreferenceManagerProvider;

  /**
   * Only stores references; nothing is fetched until injectMembers runs.
   */
  private VendorSearchActivity_MembersInjector(Provider<AdapterApiService> mAdapterApiServiceProvider,
      Provider<VendorService> mVendorServiceProvider,
      Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<StringPreference> mClaimedPropertyAddressProvider,
      Provider<LongPreference> mClaimedPropertyIdProvider,
      Provider<String> VENDOR_ROOT_URLProvider,
      Provider<FeedPreferenceManager> mFeedPreferenceManagerProvider) {
    this.mAdapterApiServiceProvider = mAdapterApiServiceProvider;
    this.mVendorServiceProvider = mVendorServiceProvider;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mClaimedPropertyAddressProvider = mClaimedPropertyAddressProvider;
    this.mClaimedPropertyIdProvider = mClaimedPropertyIdProvider;
    this.VENDOR_ROOT_URLProvider = VENDOR_ROOT_URLProvider;
    this.mFeedPreferenceManagerProvider = mFeedPreferenceManagerProvider;
  }

  @Override
  public void injectMembers(VendorSearchActivity instance) {
    // Each get runs in turn. If one throws, the fields already written stay set and the later ones
    // keep their previous values.
    injectMAdapterApiService(instance, mAdapterApiServiceProvider.get());
    injectMVendorService(instance, mVendorServiceProvider.get());
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMClaimedPropertyAddress(instance, mClaimedPropertyAddressProvider.get());
    injectMClaimedPropertyId(instance, mClaimedPropertyIdProvider.get());
    // The root address is written seventh, so nothing should read it until injectMembers returns.
    injectVENDOR_ROOT_URL(instance, VENDOR_ROOT_URLProvider.get());
    injectMFeedPreferenceManager(instance, mFeedPreferenceManagerProvider.get());
  }

  public static MembersInjector<VendorSearchActivity> create(Provider<AdapterApiService> mAdapterApiServiceProvider,
      Provider<VendorService> mVendorServiceProvider,
      Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<StringPreference> mClaimedPropertyAddressProvider,
      Provider<LongPreference> mClaimedPropertyIdProvider,
      Provider<String> VENDOR_ROOT_URLProvider,
      Provider<FeedPreferenceManager> mFeedPreferenceManagerProvider) {
    // Arguments pass straight through in the order the constructor takes them.
    return new VendorSearchActivity_MembersInjector(mAdapterApiServiceProvider, mVendorServiceProvider, mTrackingManagerProvider, mGsonProvider, mClaimedPropertyAddressProvider, mClaimedPropertyIdProvider, VENDOR_ROOT_URLProvider, mFeedPreferenceManagerProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.VendorSearchActivity.mAdapterApiService")
  public static void injectMAdapterApiService(VendorSearchActivity instance, AdapterApiService mAdapterApiService) {
    // Overwrites the field with whatever value is given, null included.
    instance.mAdapterApiService = mAdapterApiService;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.VendorSearchActivity.mVendorService")
  public static void injectMVendorService(VendorSearchActivity instance, VendorService mVendorService) {
    instance.mVendorService = mVendorService;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.VendorSearchActivity.mTrackingManager")
  public static void injectMTrackingManager(VendorSearchActivity instance, DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.VendorSearchActivity.mGson")
  public static void injectMGson(VendorSearchActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.VendorSearchActivity.mClaimedPropertyAddress")
  public static void injectMClaimedPropertyAddress(VendorSearchActivity instance, StringPreference mClaimedPropertyAddress) {
    instance.mClaimedPropertyAddress = mClaimedPropertyAddress;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.VendorSearchActivity.mClaimedPropertyId")
  public static void injectMClaimedPropertyId(VendorSearchActivity instance, LongPreference mClaimedPropertyId) {
    instance.mClaimedPropertyId = mClaimedPropertyId;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.VendorSearchActivity.VENDOR_ROOT_URL")
  public static void injectVENDOR_ROOT_URL(VendorSearchActivity instance, String VENDOR_ROOT_URL) {
    // Writes the address that onCreate later hands to the WebView.
    instance.VENDOR_ROOT_URL = VENDOR_ROOT_URL;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.VendorSearchActivity.mFeedPreferenceManager")
  public static void injectMFeedPreferenceManager(VendorSearchActivity instance, FeedPreferenceManager mFeedPreferenceManager) {
    // Last of the eight writes; once injectMembers returns, every field holds the value its
    // provider returned during this call.
    instance.mFeedPreferenceManager = mFeedPreferenceManager;
  }
}
