/*
 * Supplies the owners tab's tracking manager by calling the module's provideTrackingManager on
 * every get(), with no caching. It throws a NullPointerException if the module returns null.
 */
package com.valdavio.domain.owners.inject;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeOwnersModule_ProvideTrackingManagerFactory implements Factory<DomainTrackingManager> {
  private final HomeOwnersModule module;

  public HomeOwnersModule_ProvideTrackingManagerFactory(HomeOwnersModule module) {
    this.module = module;
  }

  @Override
  public DomainTrackingManager get() {
    return provideTrackingManager(module);
  }

  public static HomeOwnersModule_ProvideTrackingManagerFactory create(HomeOwnersModule module) {
    return new HomeOwnersModule_ProvideTrackingManagerFactory(module);
  }

  // Static, so the owners injector can call it directly without holding a factory instance.
  public static DomainTrackingManager provideTrackingManager(HomeOwnersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingManager());
  }
}
