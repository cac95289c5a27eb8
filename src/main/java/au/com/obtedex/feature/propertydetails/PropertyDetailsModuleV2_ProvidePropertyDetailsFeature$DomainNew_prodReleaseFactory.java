/*
 * Supplies the PropertyDetailsFeature binding. get() takes a PropertyDetailsFeatureImpl from its
 * provider and passes it through
 * PropertyDetailsModuleV2.providePropertyDetailsFeature$DomainNew_prodRelease, so consumers
 * receive the interface. The static provide method also accepts an instance directly. In both
 * cases checkNotNullFromProvides throws a NullPointerException when the module returns null.
 */
package au.com.obtedex.feature.propertydetails;

import au.com.obtedex.feature.PropertyDetailsFeatureImpl;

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
public final class PropertyDetailsModuleV2_ProvidePropertyDetailsFeature$DomainNew_prodReleaseFactory implements Factory<PropertyDetailsFeature> {
  private final Provider<PropertyDetailsFeatureImpl> featureProvider;

  public PropertyDetailsModuleV2_ProvidePropertyDetailsFeature$DomainNew_prodReleaseFactory(Provider<PropertyDetailsFeatureImpl> featureProvider) {
    this.featureProvider = featureProvider;
  }

  @Override
  public PropertyDetailsFeature get() {
    // The provider is read on each call, so any scoping comes from the provider rather than from
    // this factory.
    return providePropertyDetailsFeature$DomainNew_prodRelease(featureProvider.get());
  }

  public static PropertyDetailsModuleV2_ProvidePropertyDetailsFeature$DomainNew_prodReleaseFactory create(Provider<PropertyDetailsFeatureImpl> featureProvider) {
    return new PropertyDetailsModuleV2_ProvidePropertyDetailsFeature$DomainNew_prodReleaseFactory(featureProvider);
  }

  public static PropertyDetailsFeature providePropertyDetailsFeature$DomainNew_prodRelease(PropertyDetailsFeatureImpl feature) {
    return Preconditions.checkNotNullFromProvides(PropertyDetailsModuleV2.providePropertyDetailsFeature$DomainNew_prodRelease(feature));
  }
}
