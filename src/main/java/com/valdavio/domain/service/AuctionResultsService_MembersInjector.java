/*
 * Sets the five dependency fields of an AuctionResultsService for Dagger's MembersInjector
 * contract. The constructor and create store one provider per field and call none of them. Each
 * injectMembers call asks every provider for a value once and passes it to a static setter that
 * writes the matching field directly. The setters assign the service's fields by name from this
 * package, so those fields must stay non-private or these assignments will not compile.
 */
package com.valdavio.domain.service;

import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.managers.AuctionResultsManager;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.tracking.TrackingManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The only state is the final providers, so one injector can fill any number of services, and each
 * call draws values from the providers again.
 */
public final class AuctionResultsService_MembersInjector implements MembersInjector<AuctionResultsService> {
  private final Provider<BooleanPreference> mAuctionResultsPreferenceProvider;

  private final Provider<StringPreference> mLastAuctionResultsProvider;

  private final Provider<AdapterApiService> mAdapterApiServiceProvider;

  private final Provider<TrackingManager> mTrackingManagerProvider;

  private final Provider<AuctionResultsManager> mAuctionResultsManagerProvider;

  /**
   * Stores the providers without calling them, so nothing is fetched until injectMembers runs.
   */
  public AuctionResultsService_MembersInjector(
      Provider<BooleanPreference> mAuctionResultsPreferenceProvider,
      Provider<StringPreference> mLastAuctionResultsProvider,
      Provider<AdapterApiService> mAdapterApiServiceProvider,
      Provider<TrackingManager> mTrackingManagerProvider,
      Provider<AuctionResultsManager> mAuctionResultsManagerProvider) {
    this.mAuctionResultsPreferenceProvider = mAuctionResultsPreferenceProvider;
    this.mLastAuctionResultsProvider = mLastAuctionResultsProvider;
    this.mAdapterApiServiceProvider = mAdapterApiServiceProvider;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    this.mAuctionResultsManagerProvider = mAuctionResultsManagerProvider;
  }

  /**
   * Static entry that wraps the constructor. It takes the providers in the same order and returns
   * the result as the plain MembersInjector interface.
   */
  public static MembersInjector<AuctionResultsService> create(
      Provider<BooleanPreference> mAuctionResultsPreferenceProvider,
      Provider<StringPreference> mLastAuctionResultsProvider,
      Provider<AdapterApiService> mAdapterApiServiceProvider,
      Provider<TrackingManager> mTrackingManagerProvider,
      Provider<AuctionResultsManager> mAuctionResultsManagerProvider) {
    return new AuctionResultsService_MembersInjector(mAuctionResultsPreferenceProvider, mLastAuctionResultsProvider, mAdapterApiServiceProvider, mTrackingManagerProvider, mAuctionResultsManagerProvider);
  }

  /**
   * Fetches and writes one field at a time, in declaration order. If a provider throws, the fields
   * already written keep their new values and the rest keep what they held before.
   */
  @Override
  public void injectMembers(AuctionResultsService instance) {
    injectMAuctionResultsPreference(instance, mAuctionResultsPreferenceProvider.get());
    injectMLastAuctionResults(instance, mLastAuctionResultsProvider.get());
    injectMAdapterApiService(instance, mAdapterApiServiceProvider.get());
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
    injectMAuctionResultsManager(instance, mAuctionResultsManagerProvider.get());
  }

  /**
   * Writes the field directly with no provider involved, so a caller holding a ready value can set
   * this one dependency alone. The annotation records the full name of the field it writes.
   */
  @InjectedFieldSignature("com.valdavio.domain.service.AuctionResultsService.mAuctionResultsPreference")
  public static void injectMAuctionResultsPreference(AuctionResultsService instance,
      BooleanPreference mAuctionResultsPreference) {
    instance.mAuctionResultsPreference = mAuctionResultsPreference;
  }

  @InjectedFieldSignature("com.valdavio.domain.service.AuctionResultsService.mLastAuctionResults")
  public static void injectMLastAuctionResults(AuctionResultsService instance,
      StringPreference mLastAuctionResults) {
    instance.mLastAuctionResults = mLastAuctionResults;
  }

  @InjectedFieldSignature("com.valdavio.domain.service.AuctionResultsService.mAdapterApiService")
  public static void injectMAdapterApiService(AuctionResultsService instance,
      AdapterApiService mAdapterApiService) {
    instance.mAdapterApiService = mAdapterApiService;
  }

  @InjectedFieldSignature("com.valdavio.domain.service.AuctionResultsService.mTrackingManager")
  public static void injectMTrackingManager(AuctionResultsService instance,
      TrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }

  @InjectedFieldSignature("com.valdavio.domain.service.AuctionResultsService.mAuctionResultsManager")
  public static void injectMAuctionResultsManager(AuctionResultsService instance,
      AuctionResultsManager mAuctionResultsManager) {
    instance.mAuctionResultsManager = mAuctionResultsManager;
  }
}
