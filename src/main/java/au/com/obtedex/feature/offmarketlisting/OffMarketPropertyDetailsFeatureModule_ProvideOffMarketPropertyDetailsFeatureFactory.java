/*
 * Supplies the off-market feature interface. On each get it takes an implementation from the given
 * provider and passes it through the module's method.
 */
package au.com.obtedex.feature.offmarketlisting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OffMarketPropertyDetailsFeatureModule_ProvideOffMarketPropertyDetailsFeatureFactory implements Factory<OffMarketPropertyDetailsFeature> {
  /**
   * A new instance is requested on each get, so whether instances are shared depends on how this
   * provider is scoped.
   */
  private final Provider<OffMarketPropertyDetailsFeatureImpl> implProvider;

  public OffMarketPropertyDetailsFeatureModule_ProvideOffMarketPropertyDetailsFeatureFactory(
      Provider<OffMarketPropertyDetailsFeatureImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public OffMarketPropertyDetailsFeature get() {
    return provideOffMarketPropertyDetailsFeature(implProvider.get());
  }

  public static OffMarketPropertyDetailsFeatureModule_ProvideOffMarketPropertyDetailsFeatureFactory create(
      Provider<OffMarketPropertyDetailsFeatureImpl> implProvider) {
    return new OffMarketPropertyDetailsFeatureModule_ProvideOffMarketPropertyDetailsFeatureFactory(implProvider);
  }

  public static OffMarketPropertyDetailsFeature provideOffMarketPropertyDetailsFeature(
      OffMarketPropertyDetailsFeatureImpl impl) {
    // A null returned from the module method fails here with an exception instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(OffMarketPropertyDetailsFeatureModule.provideOffMarketPropertyDetailsFeature(impl));
  }
}
