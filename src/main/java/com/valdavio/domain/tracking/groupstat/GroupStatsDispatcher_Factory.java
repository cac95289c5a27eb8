/*
 * Creates GroupStatsDispatcher objects for Dagger from two providers: the REST API service and the
 * background work executor manager. get fetches one value from each provider, API service first,
 * and passes both to newInstance, which calls the constructor. Nothing is cached here, so every
 * get call runs both providers and returns a new dispatcher.
 */
package com.valdavio.domain.tracking.groupstat;

import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import com.valdavio.domain.rest.AdapterApiService;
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
public final class GroupStatsDispatcher_Factory implements Factory<GroupStatsDispatcher> {
  private final Provider<AdapterApiService> adapterApiServiceProvider;

  private final Provider<BackgroundWorkExecutorManager> backgroundWorkExecutorManagerProvider;

  // Stores the providers without calling them, so neither dependency is built until get runs.
  public GroupStatsDispatcher_Factory(Provider<AdapterApiService> adapterApiServiceProvider, Provider<BackgroundWorkExecutorManager> backgroundWorkExecutorManagerProvider) {
    this.adapterApiServiceProvider = adapterApiServiceProvider;
    this.backgroundWorkExecutorManagerProvider = backgroundWorkExecutorManagerProvider;
  }

  @Override
  public GroupStatsDispatcher get() {
    // The argument order must match the constructor's parameters: the API service, then the
    // executor manager.
    return newInstance(adapterApiServiceProvider.get(), backgroundWorkExecutorManagerProvider.get());
  }

  // Static entry that wraps the constructor, taking the providers in the same order.
  public static GroupStatsDispatcher_Factory create(Provider<AdapterApiService> adapterApiServiceProvider, Provider<BackgroundWorkExecutorManager> backgroundWorkExecutorManagerProvider) {
    return new GroupStatsDispatcher_Factory(adapterApiServiceProvider, backgroundWorkExecutorManagerProvider);
  }

  // Static, so a caller that already holds both values can build a dispatcher without providers.
  public static GroupStatsDispatcher newInstance(AdapterApiService adapterApiService, BackgroundWorkExecutorManager backgroundWorkExecutorManager) {
    return new GroupStatsDispatcher(adapterApiService, backgroundWorkExecutorManager);
  }
}
