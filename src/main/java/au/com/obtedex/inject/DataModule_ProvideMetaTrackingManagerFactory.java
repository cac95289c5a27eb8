/*
 * Exposes a MetaTrackingManager as the more general TrackingManager by passing it through
 * DataModule.provideMetaTrackingManager. The provided type differs from the dependency type, so
 * consumers depend only on TrackingManager.
 */
package au.com.obtedex.inject;

import au.com.obtedex.analytics.core.TrackingManager;
import com.valdavio.domain.lite.manager.MetaTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class DataModule_ProvideMetaTrackingManagerFactory implements Factory<TrackingManager> {
  private final DataModule module;

  private final Provider<MetaTrackingManager> metaTrackingManagerProvider;

  public DataModule_ProvideMetaTrackingManagerFactory(DataModule module, Provider<MetaTrackingManager> metaTrackingManagerProvider) {
    this.module = module;
    this.metaTrackingManagerProvider = metaTrackingManagerProvider;
  }

  @Override
  public TrackingManager get() {
    // The MetaTrackingManager is fetched on every call before the module method runs; an exception
    // from its provider stops the call there.
    return provideMetaTrackingManager(module, metaTrackingManagerProvider.get());
  }

  public static DataModule_ProvideMetaTrackingManagerFactory create(DataModule module, Provider<MetaTrackingManager> metaTrackingManagerProvider) {
    return new DataModule_ProvideMetaTrackingManagerFactory(module, metaTrackingManagerProvider);
  }

  public static TrackingManager provideMetaTrackingManager(DataModule instance, MetaTrackingManager metaTrackingManager) {
    // A null TrackingManager from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMetaTrackingManager(metaTrackingManager));
  }
}
