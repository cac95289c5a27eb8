/*
 * Dagger factory for TheBlockModule's TheBlockFeature binding. get takes a TheBlockFeatureImpl
 * from its provider and passes it through the module method, which returns the same object. The
 * public constructor and create only wrap the provider, and no instance is cached.
 */
package au.com.obtedex.feature.theblock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TheBlockModule_TheBlockFeature$DomainNew_prodReleaseFactory implements Factory<TheBlockFeature> {
  private final Provider<TheBlockFeatureImpl> theBlockFeatureImplProvider;

  public TheBlockModule_TheBlockFeature$DomainNew_prodReleaseFactory(
      Provider<TheBlockFeatureImpl> theBlockFeatureImplProvider) {
    this.theBlockFeatureImplProvider = theBlockFeatureImplProvider;
  }

  @Override
  public TheBlockFeature get() {
    return theBlockFeature$DomainNew_prodRelease(theBlockFeatureImplProvider.get());
  }

  public static TheBlockModule_TheBlockFeature$DomainNew_prodReleaseFactory create(
      Provider<TheBlockFeatureImpl> theBlockFeatureImplProvider) {
    return new TheBlockModule_TheBlockFeature$DomainNew_prodReleaseFactory(theBlockFeatureImplProvider);
  }

  public static TheBlockFeature theBlockFeature$DomainNew_prodRelease(
      TheBlockFeatureImpl theBlockFeatureImpl) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method ever yields null.
    return Preconditions.checkNotNull(TheBlockModule.theBlockFeature$DomainNew_prodRelease(theBlockFeatureImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
