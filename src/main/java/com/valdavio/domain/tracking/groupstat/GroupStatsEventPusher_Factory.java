/*
 * Builds a GroupStatsEventPusher for Dagger from three providers: a mapper, a dispatcher and the
 * Application. get() asks each provider for a value on every call and passes the values to
 * newInstance in constructor order, so each call yields a new pusher. The empty scope metadata
 * marks the binding as unscoped.
 */
package com.valdavio.domain.tracking.groupstat;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupStatsEventPusher_Factory implements Factory<GroupStatsEventPusher> {
  private final Provider<GroupStatMapper> mapperProvider;

  private final Provider<GroupStatsDispatcher> dispatcherProvider;

  private final Provider<Application> applicationProvider;

  public GroupStatsEventPusher_Factory(Provider<GroupStatMapper> mapperProvider, Provider<GroupStatsDispatcher> dispatcherProvider, Provider<Application> applicationProvider) {
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GroupStatsEventPusher get() {
    // Providers are read in the constructor's parameter order. Adding a dependency to the pusher
    // means adding a provider field, a constructor argument and a newInstance parameter together.
    return newInstance(mapperProvider.get(), dispatcherProvider.get(), applicationProvider.get());
  }

  public static GroupStatsEventPusher_Factory create(Provider<GroupStatMapper> mapperProvider, Provider<GroupStatsDispatcher> dispatcherProvider, Provider<Application> applicationProvider) {
    return new GroupStatsEventPusher_Factory(mapperProvider, dispatcherProvider, applicationProvider);
  }

  public static GroupStatsEventPusher newInstance(GroupStatMapper mapper, GroupStatsDispatcher dispatcher, Application application) {
    return new GroupStatsEventPusher(mapper, dispatcher, application);
  }
}
