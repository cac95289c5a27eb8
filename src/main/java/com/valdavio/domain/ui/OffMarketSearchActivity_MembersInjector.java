/*
 * Supplies the eleven injected fields of OffMarketSearchActivity through the Dagger
 * MembersInjector interface. create stores one Provider per field. injectMembers fetches from each
 * provider in declaration order and hands the value to a static inject method, which assigns the
 * activity's field directly. Because these methods write the fields from this class, the
 * activity's fields must stay package-visible. The static methods also let a component set single
 * fields without an injector instance.
 */
package com.valdavio.domain.ui;

import com.google.gson.Gson;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.IntegerPreference;
import com.valdavio.domain.data.api.LongPreference;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.managers.OffMarketHistoryManager;
import com.valdavio.domain.managers.ShortcutManager;
import com.valdavio.domain.rest.ApmTermsAndConditionsService;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OffMarketSearchActivity_MembersInjector implements MembersInjector<OffMarketSearchActivity> {
  /**
   * Only providers are held here, so every injectMembers call asks each one for a value again
   * rather than reusing an earlier one.
   */
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private final Provider<OffMarketHistoryManager> mHistoryManagerProvider;

  /**
   * Two StringPreference providers, this one and mClaimedPropertyAddressProvider, share a type.
   * Only their position tells them apart, so swapping them in create still compiles but fills the
   * wrong fields.
   */
  private final Provider<StringPreference> mShowOffMarketTermsAndConditionsVersionProvider;

  private final Provider<ApmTermsAndConditionsService> mApmTermsAndConditionsServiceProvider;

  private final Provider<BooleanPreference> mShowOffmarketFeedackProvider;

  private final Provider<IntegerPreference> mOffMarketPropertiesShownProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<StringPreference> mClaimedPropertyAddressProvider;

  private final Provider<LongPreference> mClaimedPropertyIdProvider;

  /**
   * Yields a boxed Boolean. The activity negates it with !, which unboxes it, so this provider
   * must not produce null.
   */
  private final Provider<Boolean> mUseSnazzyFragmentProvider;

  private final Provider<ShortcutManager> mShortcutManagerProvider;

  /**
   * Private, reached only through create, which passes its arguments in exactly this order.
   */
  private OffMarketSearchActivity_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<OffMarketHistoryManager> mHistoryManagerProvider,
      Provider<StringPreference> mShowOffMarketTermsAndConditionsVersionProvider,
      Provider<ApmTermsAndConditionsService> mApmTermsAndConditionsServiceProvider,
      Provider<BooleanPreference> mShowOffmarketFeedackProvider,
      Provider<IntegerPreference> mOffMarketPropertiesShownProvider,
      Provider<Gson> mGsonProvider,
      Provider<StringPreference> mClaimedPropertyAddressProvider,
      Provider<LongPreference> mClaimedPropertyIdProvider,
      Provider<Boolean> mUseSnazzyFragmentProvider,
      Provider<ShortcutManager> mShortcutManagerProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    this.mHistoryManagerProvider = mHistoryManagerProvider;
    this.mShowOffMarketTermsAndConditionsVersionProvider = mShowOffMarketTermsAndConditionsVersionProvider;
    this.mApmTermsAndConditionsServiceProvider = mApmTermsAndConditionsServiceProvider;
    this.mShowOffmarketFeedackProvider = mShowOffmarketFeedackProvider;
    this.mOffMarketPropertiesShownProvider = mOffMarketPropertiesShownProvider;
    this.mGsonProvider = mGsonProvider;
    this.mClaimedPropertyAddressProvider = mClaimedPropertyAddressProvider;
    this.mClaimedPropertyIdProvider = mClaimedPropertyIdProvider;
    this.mUseSnazzyFragmentProvider = mUseSnazzyFragmentProvider;
    this.mShortcutManagerProvider = mShortcutManagerProvider;
  }

  @Override
  public void injectMembers(OffMarketSearchActivity instance) {
    // Fields are set in this order. A provider that throws stops the sequence, leaving the later
    // fields, such as mShortcutManager, unset.
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
    injectMHistoryManager(instance, mHistoryManagerProvider.get());
    injectMShowOffMarketTermsAndConditionsVersion(instance, mShowOffMarketTermsAndConditionsVersionProvider.get());
    injectMApmTermsAndConditionsService(instance, mApmTermsAndConditionsServiceProvider.get());
    injectMShowOffmarketFeedack(instance, mShowOffmarketFeedackProvider.get());
    injectMOffMarketPropertiesShown(instance, mOffMarketPropertiesShownProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMClaimedPropertyAddress(instance, mClaimedPropertyAddressProvider.get());
    injectMClaimedPropertyId(instance, mClaimedPropertyIdProvider.get());
    // This is the value onCreate negates for the third argument of the details fragment, so it has
    // to be set before onCreate reads it.
    injectMUseSnazzyFragment(instance, mUseSnazzyFragmentProvider.get());
    injectMShortcutManager(instance, mShortcutManagerProvider.get());
  }

  /**
   * Takes eleven providers in a fixed order and only calls the constructor. Each call therefore
   * yields a separate injector holding the same providers.
   */
  public static MembersInjector<OffMarketSearchActivity> create(Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<OffMarketHistoryManager> mHistoryManagerProvider,
      Provider<StringPreference> mShowOffMarketTermsAndConditionsVersionProvider,
      Provider<ApmTermsAndConditionsService> mApmTermsAndConditionsServiceProvider,
      Provider<BooleanPreference> mShowOffmarketFeedackProvider,
      Provider<IntegerPreference> mOffMarketPropertiesShownProvider,
      Provider<Gson> mGsonProvider,
      Provider<StringPreference> mClaimedPropertyAddressProvider,
      Provider<LongPreference> mClaimedPropertyIdProvider,
      Provider<Boolean> mUseSnazzyFragmentProvider,
      Provider<ShortcutManager> mShortcutManagerProvider) {
    return new OffMarketSearchActivity_MembersInjector(mTrackingManagerProvider, mHistoryManagerProvider, mShowOffMarketTermsAndConditionsVersionProvider, mApmTermsAndConditionsServiceProvider, mShowOffmarketFeedackProvider, mOffMarketPropertiesShownProvider, mGsonProvider, mClaimedPropertyAddressProvider, mClaimedPropertyIdProvider, mUseSnazzyFragmentProvider, mShortcutManagerProvider);
  }

  /**
   * Writes straight into the activity's field and makes no check on the value, so a null from the
   * provider is stored unchanged.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketSearchActivity.mTrackingManager")
  public static void injectMTrackingManager(OffMarketSearchActivity instance, DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketSearchActivity.mHistoryManager")
  public static void injectMHistoryManager(OffMarketSearchActivity instance, OffMarketHistoryManager mHistoryManager) {
    instance.mHistoryManager = mHistoryManager;
  }

  /**
   * The activity marks this field with PreferenceOffMarketTermsAndConditionsVersion, but this
   * setter carries only the field signature. The StringPreference it receives is whatever the
   * provider passed to create yields.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketSearchActivity.mShowOffMarketTermsAndConditionsVersion")
  public static void injectMShowOffMarketTermsAndConditionsVersion(OffMarketSearchActivity instance, StringPreference mShowOffMarketTermsAndConditionsVersion) {
    instance.mShowOffMarketTermsAndConditionsVersion = mShowOffMarketTermsAndConditionsVersion;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketSearchActivity.mApmTermsAndConditionsService")
  public static void injectMApmTermsAndConditionsService(OffMarketSearchActivity instance, ApmTermsAndConditionsService mApmTermsAndConditionsService) {
    instance.mApmTermsAndConditionsService = mApmTermsAndConditionsService;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketSearchActivity.mShowOffmarketFeedack")
  public static void injectMShowOffmarketFeedack(OffMarketSearchActivity instance, BooleanPreference mShowOffmarketFeedack) {
    instance.mShowOffmarketFeedack = mShowOffmarketFeedack;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketSearchActivity.mOffMarketPropertiesShown")
  public static void injectMOffMarketPropertiesShown(OffMarketSearchActivity instance, IntegerPreference mOffMarketPropertiesShown) {
    instance.mOffMarketPropertiesShown = mOffMarketPropertiesShown;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketSearchActivity.mGson")
  public static void injectMGson(OffMarketSearchActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Together with mClaimedPropertyId, this decides in onCreate whether the claimed label and the
   * details fragment appear. Both values must be set before onCreate reads them.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketSearchActivity.mClaimedPropertyAddress")
  public static void injectMClaimedPropertyAddress(OffMarketSearchActivity instance, StringPreference mClaimedPropertyAddress) {
    instance.mClaimedPropertyAddress = mClaimedPropertyAddress;
  }

  /**
   * Receives a preference object rather than an id. onCreate calls its get and treats any result
   * of 0 or below as no claim.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketSearchActivity.mClaimedPropertyId")
  public static void injectMClaimedPropertyId(OffMarketSearchActivity instance, LongPreference mClaimedPropertyId) {
    instance.mClaimedPropertyId = mClaimedPropertyId;
  }

  /**
   * Stores the Boolean as given, including null, which the unboxing in onCreate would reject with
   * a NullPointerException.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketSearchActivity.mUseSnazzyFragment")
  public static void injectMUseSnazzyFragment(OffMarketSearchActivity instance, Boolean mUseSnazzyFragment) {
    instance.mUseSnazzyFragment = mUseSnazzyFragment;
  }

  /**
   * Last in the injectMembers order, so a failure in any earlier provider leaves this field null.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketSearchActivity.mShortcutManager")
  public static void injectMShortcutManager(OffMarketSearchActivity instance, ShortcutManager mShortcutManager) {
    instance.mShortcutManager = mShortcutManager;
  }
}
