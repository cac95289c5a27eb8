/*
 * Dagger factory that yields the home screen's switches by taking a DomainHomeFeatureImpl from the
 * given provider and passing it through HomeFeatureModule.provideHomeFeature. get() asks the
 * provider on every call, so whether the instance is shared depends on that provider.
 */
package au.com.obtedex.feature.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class HomeFeatureModule_ProvideHomeFeatureFactory implements Factory<DomainHomeFeature> {
  private final Provider<DomainHomeFeatureImpl> domainHomeFeatureProvider;

  public HomeFeatureModule_ProvideHomeFeatureFactory(
      Provider<DomainHomeFeatureImpl> domainHomeFeatureProvider) {
    this.domainHomeFeatureProvider = domainHomeFeatureProvider;
  }

  @Override
  public DomainHomeFeature get() {
    return provideHomeFeature(domainHomeFeatureProvider.get());
  }

  public static HomeFeatureModule_ProvideHomeFeatureFactory create(
      Provider<DomainHomeFeatureImpl> domainHomeFeatureProvider) {
    return new HomeFeatureModule_ProvideHomeFeatureFactory(domainHomeFeatureProvider);
  }

  public static DomainHomeFeature provideHomeFeature(DomainHomeFeatureImpl domainHomeFeature) {
    // A null from the module method throws here at once instead of travelling into the graph.
    return Preconditions.checkNotNullFromProvides(HomeFeatureModule.provideHomeFeature(domainHomeFeature));
  }
}
