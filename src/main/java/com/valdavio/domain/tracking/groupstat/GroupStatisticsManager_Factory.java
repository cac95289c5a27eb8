/*
 * Creates GroupStatisticsManager objects for Dagger from four providers: the application, the
 * event pusher, the mapper and the shared preferences. get draws one value from each provider, in
 * the order of the constructor's parameters, and passes them through newInstance to the
 * constructor. get itself builds a new manager on every call, even though the scope metadata names
 * javax.inject.Singleton, so whether only one instance exists depends on how this factory is used.
 */
package com.valdavio.domain.tracking.groupstat;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupStatisticsManager_Factory implements Factory<GroupStatisticsManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<GroupStatsEventPusher> pusherProvider;

  private final Provider<GroupStatMapper> mapperProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public GroupStatisticsManager_Factory(Provider<Application> applicationProvider, Provider<GroupStatsEventPusher> pusherProvider, Provider<GroupStatMapper> mapperProvider, Provider<SharedPreferences> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.pusherProvider = pusherProvider;
    this.mapperProvider = mapperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GroupStatisticsManager get() {
    // All four values are fetched right here, so building a manager also runs the pusher and
    // mapper providers.
    return newInstance(applicationProvider.get(), pusherProvider.get(), mapperProvider.get(), preferencesProvider.get());
  }

  // Static entry that wraps the constructor, taking the providers in the same order.
  public static GroupStatisticsManager_Factory create(Provider<Application> applicationProvider, Provider<GroupStatsEventPusher> pusherProvider, Provider<GroupStatMapper> mapperProvider, Provider<SharedPreferences> preferencesProvider) {
    return new GroupStatisticsManager_Factory(applicationProvider, pusherProvider, mapperProvider, preferencesProvider);
  }

  // Static, so a caller that already holds the four values can build a manager without providers.
  public static GroupStatisticsManager newInstance(Application application, GroupStatsEventPusher pusher, GroupStatMapper mapper, SharedPreferences preferences) {
    return new GroupStatisticsManager(application, pusher, mapper, preferences);
  }
}
