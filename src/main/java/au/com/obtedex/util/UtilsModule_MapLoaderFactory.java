/*
 * Exposes the map loader interface to Dagger. Each get takes a MapLoadHelperImpl from the provider
 * and returns it through UtilsModule.mapLoader, which adds nothing.
 */
package au.com.obtedex.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The map loader under its interface.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilsModule_MapLoaderFactory implements Factory<MapLoadHelper> {
  private final Provider<MapLoadHelperImpl> implProvider;

  private UtilsModule_MapLoaderFactory(Provider<MapLoadHelperImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public MapLoadHelper get() {
    // Nothing is cached here, so repeated gets return whatever the implementation provider yields
    // each time.
    return mapLoader(implProvider.get());
  }

  public static UtilsModule_MapLoaderFactory create(Provider<MapLoadHelperImpl> implProvider) {
    return new UtilsModule_MapLoaderFactory(implProvider);
  }

  public static MapLoadHelper mapLoader(MapLoadHelperImpl impl) {
    // The module's result passes a null check that throws rather than let a null binding escape.
    return Preconditions.checkNotNullFromProvides(UtilsModule.mapLoader(impl));
  }
}
