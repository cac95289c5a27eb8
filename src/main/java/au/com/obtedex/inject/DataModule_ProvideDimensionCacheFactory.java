/*
 * Returns the DimensionsCache made by DataModule.provideDimensionCache, taking no inputs and
 * rejecting a null result.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.util.DimensionsCache;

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
    "rawtypes"
})
public final class DataModule_ProvideDimensionCacheFactory implements Factory<DimensionsCache> {
  private final DataModule module;

  public DataModule_ProvideDimensionCacheFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DimensionsCache get() {
    // Nothing is stored in this factory, so each call asks the module again; any sharing of one
    // cache lives inside DataModule.
    return provideDimensionCache(module);
  }

  public static DataModule_ProvideDimensionCacheFactory create(DataModule module) {
    return new DataModule_ProvideDimensionCacheFactory(module);
  }

  public static DimensionsCache provideDimensionCache(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDimensionCache());
  }
}
