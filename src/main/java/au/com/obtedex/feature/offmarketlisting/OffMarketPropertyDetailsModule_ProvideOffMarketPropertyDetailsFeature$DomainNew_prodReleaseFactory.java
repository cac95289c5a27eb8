/*
 * Exposes OffMarketPropertyDetailsFeature to Dagger by taking the implementation from the injected
 * provider and passing it to the module's static provide method, then returning that method's
 * result as the feature. The result is null-checked, so a module method that returns null raises a
 * NullPointerException with the message shown instead of injecting null.
 */
package au.com.obtedex.feature.offmarketlisting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OffMarketPropertyDetailsModule_ProvideOffMarketPropertyDetailsFeature$DomainNew_prodReleaseFactory implements Factory<OffMarketPropertyDetailsFeature> {
  private final Provider<OffMarketPropertyDetailsFeatureImpl> implProvider;

  public OffMarketPropertyDetailsModule_ProvideOffMarketPropertyDetailsFeature$DomainNew_prodReleaseFactory(
      Provider<OffMarketPropertyDetailsFeatureImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public OffMarketPropertyDetailsFeature get() {
    return provideOffMarketPropertyDetailsFeature$DomainNew_prodRelease(implProvider.get());
  }

  public static OffMarketPropertyDetailsFeature provideOffMarketPropertyDetailsFeature$DomainNew_prodRelease(
      OffMarketPropertyDetailsFeatureImpl impl) {
    return Preconditions.checkNotNull(OffMarketPropertyDetailsModule.provideOffMarketPropertyDetailsFeature$DomainNew_prodRelease(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
