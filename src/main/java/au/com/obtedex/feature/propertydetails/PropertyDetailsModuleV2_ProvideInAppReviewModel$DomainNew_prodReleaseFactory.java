/*
 * Supplies InAppReviewModel, the type InjectorV2 exposes as reviewModel(). It hands an
 * InAppReviewModelImpl from its provider to the matching PropertyDetailsModuleV2 method and checks
 * the result. Each get() resolves the model provider again.
 */
package au.com.obtedex.feature.propertydetails;

import au.com.obtedex.feature.inappreview.InAppReviewModel;
import au.com.obtedex.feature.inappreview.InAppReviewModelImpl;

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
public final class PropertyDetailsModuleV2_ProvideInAppReviewModel$DomainNew_prodReleaseFactory implements Factory<InAppReviewModel> {
  private final Provider<InAppReviewModelImpl> modelProvider;

  public PropertyDetailsModuleV2_ProvideInAppReviewModel$DomainNew_prodReleaseFactory(Provider<InAppReviewModelImpl> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public InAppReviewModel get() {
    // Nothing is cached here, so sharing one model depends on how the model provider is bound.
    return provideInAppReviewModel$DomainNew_prodRelease(modelProvider.get());
  }

  public static PropertyDetailsModuleV2_ProvideInAppReviewModel$DomainNew_prodReleaseFactory create(Provider<InAppReviewModelImpl> modelProvider) {
    return new PropertyDetailsModuleV2_ProvideInAppReviewModel$DomainNew_prodReleaseFactory(modelProvider);
  }

  public static InAppReviewModel provideInAppReviewModel$DomainNew_prodRelease(InAppReviewModelImpl model) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PropertyDetailsModuleV2.provideInAppReviewModel$DomainNew_prodRelease(model));
  }
}
