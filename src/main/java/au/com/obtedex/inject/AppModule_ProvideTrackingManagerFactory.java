/*
 * Turns a MetaTrackingManager into the DomainTrackingManager binding: get pulls a
 * MetaTrackingManager from its provider, and the static provideTrackingManager helper passes it to
 * the module, whose return value is what callers receive. The declared type is
 * DomainTrackingManager, so injection sites depend only on that type and not on the
 * MetaTrackingManager input.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.manager.MetaTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("au.com.obtedex.inject.annotations.SingleInstanceIn")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideTrackingManagerFactory implements Factory<DomainTrackingManager> {
  private final AppModule module;

  private final Provider<MetaTrackingManager> metaTrackingManagerProvider;

  public AppModule_ProvideTrackingManagerFactory(AppModule module,
      Provider<MetaTrackingManager> metaTrackingManagerProvider) {
    this.module = module;
    this.metaTrackingManagerProvider = metaTrackingManagerProvider;
  }

  @Override
  public DomainTrackingManager get() {
    // A fresh provider lookup and module call happen per invocation; this class keeps no instance
    // between calls.
    return provideTrackingManager(module, metaTrackingManagerProvider.get());
  }

  public static AppModule_ProvideTrackingManagerFactory create(AppModule module,
      Provider<MetaTrackingManager> metaTrackingManagerProvider) {
    return new AppModule_ProvideTrackingManagerFactory(module, metaTrackingManagerProvider);
  }

  public static DomainTrackingManager provideTrackingManager(AppModule instance,
      MetaTrackingManager metaTrackingManager) {
    // Null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingManager(metaTrackingManager));
  }
}
