/*
 * Builds VendorLeadsFeatureImpl objects around an AbTestManager taken from the stored provider
 * whenever get() runs. create() puts the provider into a new factory. newInstance performs the
 * constructor call, so code that already holds an AbTestManager can build the feature without a
 * provider.
 */
package au.com.obtedex.featureflag.feature;

import au.com.obtedex.featureflag.remote.firebaseabtesting.AbTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VendorLeadsFeatureImpl_Factory implements Factory<VendorLeadsFeatureImpl> {
  private final Provider<AbTestManager> abTestManagerProvider;

  private VendorLeadsFeatureImpl_Factory(Provider<AbTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public VendorLeadsFeatureImpl get() {
    // Each call asks the provider again and returns a new feature.
    return newInstance(abTestManagerProvider.get());
  }

  public static VendorLeadsFeatureImpl_Factory create(Provider<AbTestManager> abTestManagerProvider) {
    return new VendorLeadsFeatureImpl_Factory(abTestManagerProvider);
  }

  public static VendorLeadsFeatureImpl newInstance(AbTestManager abTestManager) {
    return new VendorLeadsFeatureImpl(abTestManager);
  }
}
