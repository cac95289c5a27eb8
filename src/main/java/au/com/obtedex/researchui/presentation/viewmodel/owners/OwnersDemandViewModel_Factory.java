/*
 * Builds OwnersDemandViewModel objects from three providers: a supply-and-demand details use case,
 * a tracking submission and a dispatcher provider. create captures the providers once in final
 * fields. get resolves each one per call and passes them to newInstance, which runs the view model
 * constructor, so every get produces a separate view model.
 */
package au.com.obtedex.researchui.presentation.viewmodel.owners;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetPropertySupplyDemandDetailsUseCase;
import au.com.obtedex.tracking.context.TrackingSubmissionV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OwnersDemandViewModel_Factory implements Factory<OwnersDemandViewModel> {
  private final Provider<GetPropertySupplyDemandDetailsUseCase> getPropertySupplyDemandDetailsUseCaseProvider;

  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  // Providers are kept exactly as given. Nothing checks them for null here, so a null provider
  // surfaces only when get calls it.
  private OwnersDemandViewModel_Factory(
      Provider<GetPropertySupplyDemandDetailsUseCase> getPropertySupplyDemandDetailsUseCaseProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.getPropertySupplyDemandDetailsUseCaseProvider = getPropertySupplyDemandDetailsUseCaseProvider;
    this.trackingSubmissionProvider = trackingSubmissionProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OwnersDemandViewModel get() {
    // Order follows the constructor: use case, tracking submission, then dispatcher. All three
    // have distinct types, so a misordered argument fails to compile rather than wiring the wrong
    // dependency.
    return newInstance(getPropertySupplyDemandDetailsUseCaseProvider.get(), trackingSubmissionProvider.get(), dispatcherProvider.get());
  }

  public static OwnersDemandViewModel_Factory create(
      Provider<GetPropertySupplyDemandDetailsUseCase> getPropertySupplyDemandDetailsUseCaseProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new OwnersDemandViewModel_Factory(getPropertySupplyDemandDetailsUseCaseProvider, trackingSubmissionProvider, dispatcherProvider);
  }

  public static OwnersDemandViewModel newInstance(
      GetPropertySupplyDemandDetailsUseCase getPropertySupplyDemandDetailsUseCase,
      TrackingSubmissionV3 trackingSubmission, DispatcherProvider dispatcherProvider) {
    return new OwnersDemandViewModel(getPropertySupplyDemandDetailsUseCase, trackingSubmission, dispatcherProvider);
  }
}
