/*
 * Supplies EnquiryModel.Observables. It asks an EnquiryModel provider for the model and returns
 * its observable property through ModelsObservablesV2.enquiryModel.
 */
package au.com.obtedex.common.model;

import au.com.obtedex.feature.propertydetails.model.EnquiryModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModelsObservablesV2_EnquiryModelFactory implements Factory<EnquiryModel.Observables> {
  private final Provider<EnquiryModel> enquiryModelProvider;

  public ModelsObservablesV2_EnquiryModelFactory(Provider<EnquiryModel> enquiryModelProvider) {
    this.enquiryModelProvider = enquiryModelProvider;
  }

  @Override
  public EnquiryModel.Observables get() {
    // The observables belong to whichever model instance the provider returns on this call. No
    // instance is kept between calls.
    return enquiryModel(enquiryModelProvider.get());
  }

  public static ModelsObservablesV2_EnquiryModelFactory create(
      Provider<EnquiryModel> enquiryModelProvider) {
    return new ModelsObservablesV2_EnquiryModelFactory(enquiryModelProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the provides method gives null, so a
   * null never reaches an injection site.
   */
  public static EnquiryModel.Observables enquiryModel(EnquiryModel enquiryModel) {
    return Preconditions.checkNotNullFromProvides(ModelsObservablesV2.enquiryModel(enquiryModel));
  }
}
