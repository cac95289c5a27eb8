/*
 * Builds HomeScreen2FeatureImpl objects from one AbTestManager provider. create wraps the
 * provider, and each get call fetches the manager and passes it through newInstance to the
 * constructor.
 */
package au.com.obtedex.feature;

import au.com.obtedex.featureflag.remote.firebaseabtesting.AbTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeScreen2FeatureImpl_Factory implements Factory<HomeScreen2FeatureImpl> {
  private final Provider<AbTestManager> abTestManagerProvider;

  private HomeScreen2FeatureImpl_Factory(Provider<AbTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public HomeScreen2FeatureImpl get() {
    // Nothing is cached here, so two get calls give two distinct feature objects.
    return newInstance(abTestManagerProvider.get());
  }

  public static HomeScreen2FeatureImpl_Factory create(
      Provider<AbTestManager> abTestManagerProvider) {
    return new HomeScreen2FeatureImpl_Factory(abTestManagerProvider);
  }

  public static HomeScreen2FeatureImpl newInstance(AbTestManager abTestManager) {
    return new HomeScreen2FeatureImpl(abTestManager);
  }
}
