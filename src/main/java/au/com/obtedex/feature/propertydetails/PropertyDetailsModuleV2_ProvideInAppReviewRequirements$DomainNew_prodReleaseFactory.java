/*
 * Supplies the PropertyDetailsInAppReviewHelper binding for Dagger. get() asks the provider for a
 * PropertyDetailsInAppReviewHelperImpl and hands it to
 * PropertyDetailsModuleV2.provideInAppReviewRequirements$DomainNew_prodRelease, which returns it
 * as the interface type. The static provide method does the same for a caller that already holds
 * an instance. Either way, checkNotNullFromProvides throws a NullPointerException if the module
 * method returns null.
 */
package au.com.obtedex.feature.propertydetails;

import au.com.obtedex.feature.inappreview.PropertyDetailsInAppReviewHelper;
import au.com.obtedex.feature.inappreview.PropertyDetailsInAppReviewHelperImpl;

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
public final class PropertyDetailsModuleV2_ProvideInAppReviewRequirements$DomainNew_prodReleaseFactory implements Factory<PropertyDetailsInAppReviewHelper> {
  // Read once on every get(). Whether that gives a new or a shared instance depends on the
  // provider's own binding, not on this factory.
  private final Provider<PropertyDetailsInAppReviewHelperImpl> reviewHelperImplProvider;

  public PropertyDetailsModuleV2_ProvideInAppReviewRequirements$DomainNew_prodReleaseFactory(Provider<PropertyDetailsInAppReviewHelperImpl> reviewHelperImplProvider) {
    this.reviewHelperImplProvider = reviewHelperImplProvider;
  }

  @Override
  public PropertyDetailsInAppReviewHelper get() {
    return provideInAppReviewRequirements$DomainNew_prodRelease(reviewHelperImplProvider.get());
  }

  // Static form of the constructor, taking the same provider.
  public static PropertyDetailsModuleV2_ProvideInAppReviewRequirements$DomainNew_prodReleaseFactory create(Provider<PropertyDetailsInAppReviewHelperImpl> reviewHelperImplProvider) {
    return new PropertyDetailsModuleV2_ProvideInAppReviewRequirements$DomainNew_prodReleaseFactory(reviewHelperImplProvider);
  }

  public static PropertyDetailsInAppReviewHelper provideInAppReviewRequirements$DomainNew_prodRelease(PropertyDetailsInAppReviewHelperImpl reviewHelperImpl) {
    return Preconditions.checkNotNullFromProvides(PropertyDetailsModuleV2.provideInAppReviewRequirements$DomainNew_prodRelease(reviewHelperImpl));
  }
}
