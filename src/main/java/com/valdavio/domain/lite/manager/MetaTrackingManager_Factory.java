/*
 * Builds MetaTrackingManager for Dagger from two providers: the set of trackers and the background
 * executor manager. get asks both providers afresh and passes the results to newInstance, which
 * calls the constructor.
 */
package com.valdavio.domain.lite.manager;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Set;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MetaTrackingManager_Factory implements Factory<MetaTrackingManager> {
  private final Provider<Set<DomainTrackingManager>> trackingManagersProvider;

  private final Provider<BackgroundWorkExecutorManager> backgroundWorkExecutorManagerProvider;

  public MetaTrackingManager_Factory(Provider<Set<DomainTrackingManager>> trackingManagersProvider, Provider<BackgroundWorkExecutorManager> backgroundWorkExecutorManagerProvider) {
    this.trackingManagersProvider = trackingManagersProvider;
    this.backgroundWorkExecutorManagerProvider = backgroundWorkExecutorManagerProvider;
  }

  @Override
  public MetaTrackingManager get() {
    // Each call builds a new MetaTrackingManager; this factory keeps no instance of its own.
    return newInstance(trackingManagersProvider.get(), backgroundWorkExecutorManagerProvider.get());
  }

  public static MetaTrackingManager_Factory create(Provider<Set<DomainTrackingManager>> trackingManagersProvider, Provider<BackgroundWorkExecutorManager> backgroundWorkExecutorManagerProvider) {
    return new MetaTrackingManager_Factory(trackingManagersProvider, backgroundWorkExecutorManagerProvider);
  }

  /**
   * Static, so a manager can be built from ready values without any providers.
   */
  public static MetaTrackingManager newInstance(Set<DomainTrackingManager> trackingManagers, BackgroundWorkExecutorManager backgroundWorkExecutorManager) {
    return new MetaTrackingManager(trackingManagers, backgroundWorkExecutorManager);
  }
}
