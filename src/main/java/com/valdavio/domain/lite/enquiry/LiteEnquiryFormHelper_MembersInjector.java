/*
 * Dagger members injector for LiteEnquiryFormHelper. It holds one Provider for each injected
 * field, and injectMembers takes a value from each and assigns it through a static setter per
 * field. create is a static factory that forwards to the constructor, and the static setters can
 * also be called alone to assign a single field.
 */
package com.valdavio.domain.lite.enquiry;

import android.app.Application;
import android.content.SharedPreferences;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiteEnquiryFormHelper_MembersInjector
    implements MembersInjector<LiteEnquiryFormHelper> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private final Provider<AbTestManager> abTestManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public LiteEnquiryFormHelper_MembersInjector(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Bus> mBusProvider,
      Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AbTestManager> abTestManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mBusProvider = mBusProvider;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    this.abTestManagerProvider = abTestManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiteEnquiryFormHelper> create(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Bus> mBusProvider,
      Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AbTestManager> abTestManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new LiteEnquiryFormHelper_MembersInjector(
        mSharedPreferencesProvider,
        mBusProvider,
        mTrackingManagerProvider,
        abTestManagerProvider,
        mApplicationProvider);
  }

  /**
   * Fetches from every provider on each call; whether a value is new or shared depends on how the
   * provider is scoped. Fields are set in the order listed, with the application last.
   */
  @Override
  public void injectMembers(LiteEnquiryFormHelper instance) {
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMBus(instance, mBusProvider.get());
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
    injectAbTestManager(instance, abTestManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMSharedPreferences(
      LiteEnquiryFormHelper instance, SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMBus(LiteEnquiryFormHelper instance, Bus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMTrackingManager(
      LiteEnquiryFormHelper instance, DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }

  public static void injectAbTestManager(
      LiteEnquiryFormHelper instance, AbTestManager abTestManager) {
    instance.abTestManager = abTestManager;
  }

  /**
   * Direct assignment works because this class shares the helper's package, which gives it access
   * to the protected mApplication field.
   */
  public static void injectMApplication(LiteEnquiryFormHelper instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
