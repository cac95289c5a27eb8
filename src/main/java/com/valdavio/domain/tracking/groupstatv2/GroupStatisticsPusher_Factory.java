/*
 * Dagger factory for GroupStatisticsPusher, supplying the Application, Gson, the REST API service
 * and the A/B test manager. Each get() reads all four providers and constructs a new pusher
 * through newInstance. Because each pusher holds its batch of events in its own list, only code
 * that reuses one instance sees one shared batch. The Singleton scope recorded in the metadata is
 * what that reuse rests on.
 */
package com.valdavio.domain.tracking.groupstatv2;

import android.app.Application;
import au.com.obtedex.firebaseabtesting.AbTestManager;
import com.google.gson.Gson;
import com.valdavio.domain.rest.AdapterApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GroupStatisticsPusher_Factory implements Factory<GroupStatisticsPusher> {
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AdapterApiService> adapterApiServiceProvider;

  private final Provider<AbTestManager> abTestManagerProvider;

  public GroupStatisticsPusher_Factory(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider,
      Provider<AdapterApiService> adapterApiServiceProvider,
      Provider<AbTestManager> abTestManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
    this.adapterApiServiceProvider = adapterApiServiceProvider;
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public GroupStatisticsPusher get() {
    // Providers are read in constructor order: Application, Gson, API service, A/B test manager.
    return newInstance(applicationProvider.get(), gsonProvider.get(), adapterApiServiceProvider.get(), abTestManagerProvider.get());
  }

  public static GroupStatisticsPusher_Factory create(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider,
      Provider<AdapterApiService> adapterApiServiceProvider,
      Provider<AbTestManager> abTestManagerProvider) {
    return new GroupStatisticsPusher_Factory(applicationProvider, gsonProvider, adapterApiServiceProvider, abTestManagerProvider);
  }

  /**
   * Builds the pusher straight from its four values without any provider. Each pusher made here
   * starts with an empty batch.
   */
  public static GroupStatisticsPusher newInstance(Application application, Gson gson, AdapterApiService adapterApiService, AbTestManager abTestManager) {
    return new GroupStatisticsPusher(application, gson, adapterApiService, abTestManager);
  }
}
