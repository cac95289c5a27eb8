/*
 * Supplies the shared PropertyDetailsFeature type as PropertyDetailsFeatureImpl by reading its
 * provider and passing the result through the module's binding method. Only the provider is
 * stored, so each get() hands back whatever the provider returns at that moment. Building the
 * factory builds no feature.
 */
package au.com.obtedex.feature.offmarketlisting;

import au.com.obtedex.feature.PropertyDetailsFeatureImpl;
import au.com.obtedex.feature.propertydetails.PropertyDetailsFeature;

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
public final class OffMarketPropertyDetailsModule_ProvidePropertyDetailsFeature$DomainNew_prodReleaseFactory implements Factory<PropertyDetailsFeature> {
  private final Provider<PropertyDetailsFeatureImpl> featureProvider;

  public OffMarketPropertyDetailsModule_ProvidePropertyDetailsFeature$DomainNew_prodReleaseFactory(Provider<PropertyDetailsFeatureImpl> featureProvider) {
    this.featureProvider = featureProvider;
  }

  @Override
  public PropertyDetailsFeature get() {
    // The feature is looked up on each call, so repeated gets share one feature only if the
    // provider behind this factory is scoped.
    return providePropertyDetailsFeature$DomainNew_prodRelease(featureProvider.get());
  }

  public static OffMarketPropertyDetailsModule_ProvidePropertyDetailsFeature$DomainNew_prodReleaseFactory create(Provider<PropertyDetailsFeatureImpl> featureProvider) {
    return new OffMarketPropertyDetailsModule_ProvidePropertyDetailsFeature$DomainNew_prodReleaseFactory(featureProvider);
  }

  public static PropertyDetailsFeature providePropertyDetailsFeature$DomainNew_prodRelease(PropertyDetailsFeatureImpl feature) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(OffMarketPropertyDetailsModule.providePropertyDetailsFeature$DomainNew_prodRelease(feature));
  }
}
