/*
 * Dagger factory for GroupStatisticsManagerV2, wiring in the EU-status preference, the A/B test
 * manager, Gson, the pusher and the event repository. get() pulls one value from each of the five
 * providers and hands them to newInstance in the constructor's order. The factory itself builds a
 * new manager on every get(). Keeping the single instance that the Singleton scope in its metadata
 * calls for is left to whatever holds the factory.
 */
package com.valdavio.domain.tracking.groupstatv2;

import au.com.obtedex.firebaseabtesting.AbTestManager;
import com.google.gson.Gson;
import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GroupStatisticsManagerV2_Factory implements Factory<GroupStatisticsManagerV2> {
  private final Provider<BooleanPreference> userInEUstatusProvider;

  private final Provider<AbTestManager> abTestManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GroupStatisticsPusher> pusherProvider;

  private final Provider<GroupStatEventRepository> groupStatEventRepositoryProvider;

  public GroupStatisticsManagerV2_Factory(Provider<BooleanPreference> userInEUstatusProvider,
      Provider<AbTestManager> abTestManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<GroupStatisticsPusher> pusherProvider,
      Provider<GroupStatEventRepository> groupStatEventRepositoryProvider) {
    this.userInEUstatusProvider = userInEUstatusProvider;
    this.abTestManagerProvider = abTestManagerProvider;
    this.gsonProvider = gsonProvider;
    this.pusherProvider = pusherProvider;
    this.groupStatEventRepositoryProvider = groupStatEventRepositoryProvider;
  }

  @Override
  public GroupStatisticsManagerV2 get() {
    // Each provider is read once per get(). A pusher provider that hands out one instance
    // therefore gives every manager the same pusher, and so the same batch of events.
    return newInstance(userInEUstatusProvider.get(), abTestManagerProvider.get(), gsonProvider.get(), pusherProvider.get(), groupStatEventRepositoryProvider.get());
  }

  public static GroupStatisticsManagerV2_Factory create(Provider<BooleanPreference> userInEUstatusProvider,
      Provider<AbTestManager> abTestManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<GroupStatisticsPusher> pusherProvider,
      Provider<GroupStatEventRepository> groupStatEventRepositoryProvider) {
    return new GroupStatisticsManagerV2_Factory(userInEUstatusProvider, abTestManagerProvider, gsonProvider, pusherProvider, groupStatEventRepositoryProvider);
  }

  public static GroupStatisticsManagerV2 newInstance(BooleanPreference userInEUstatus, AbTestManager abTestManager, Gson gson, GroupStatisticsPusher pusher, GroupStatEventRepository groupStatEventRepository) {
    return new GroupStatisticsManagerV2(userInEUstatus, abTestManager, gson, pusher, groupStatEventRepository);
  }
}
