/*
 * Builds ContentFeatureImpl objects, each from an AbTestManager fetched from the stored provider
 * at the moment get() runs. create() is the entry point for supplying the provider. newInstance is
 * the construction step that get() uses, and it can also be called directly with an existing
 * AbTestManager.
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
public final class ContentFeatureImpl_Factory implements Factory<ContentFeatureImpl> {
  private final Provider<AbTestManager> abTestManagerProvider;

  private ContentFeatureImpl_Factory(Provider<AbTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public ContentFeatureImpl get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static ContentFeatureImpl_Factory create(Provider<AbTestManager> abTestManagerProvider) {
    return new ContentFeatureImpl_Factory(abTestManagerProvider);
  }

  public static ContentFeatureImpl newInstance(AbTestManager abTestManager) {
    return new ContentFeatureImpl(abTestManager);
  }
}
