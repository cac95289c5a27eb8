/*
 * Produces UpdatePhoneNumberViewModel instances for dependency injection from five providers:
 * UpdatePhoneNumberUseCase, VerifyPhoneNumberUseCase, VerifyDeletePhoneNumberUseCase,
 * GetCountryCodesUseCase and a tracking submission. The private constructor leaves create as the
 * only way to get the factory, and create only stores the providers. get() resolves all five on
 * each call and forwards them to newInstance, which passes them positionally to the view model
 * constructor.
 */
package au.com.obtedex.userpreferencesui.presentation.viewmodel;

import au.com.obtedex.tracking.context.TrackingSubmissionV3;
import au.com.obtedex.userclient.businesslogic.usecases.GetCountryCodesUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.UpdatePhoneNumberUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.VerifyDeletePhoneNumberUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.VerifyPhoneNumberUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdatePhoneNumberViewModel_Factory implements Factory<UpdatePhoneNumberViewModel> {
  private final Provider<UpdatePhoneNumberUseCase> updatePhoneNumberUseCaseProvider;

  private final Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider;

  private final Provider<VerifyDeletePhoneNumberUseCase> verifyDeletePhoneNumberUseCaseProvider;

  private final Provider<GetCountryCodesUseCase> getCountryCodesUseCaseProvider;

  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  private UpdatePhoneNumberViewModel_Factory(
      Provider<UpdatePhoneNumberUseCase> updatePhoneNumberUseCaseProvider,
      Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider,
      Provider<VerifyDeletePhoneNumberUseCase> verifyDeletePhoneNumberUseCaseProvider,
      Provider<GetCountryCodesUseCase> getCountryCodesUseCaseProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    this.updatePhoneNumberUseCaseProvider = updatePhoneNumberUseCaseProvider;
    this.verifyPhoneNumberUseCaseProvider = verifyPhoneNumberUseCaseProvider;
    this.verifyDeletePhoneNumberUseCaseProvider = verifyDeletePhoneNumberUseCaseProvider;
    this.getCountryCodesUseCaseProvider = getCountryCodesUseCaseProvider;
    this.trackingSubmissionProvider = trackingSubmissionProvider;
  }

  @Override
  public UpdatePhoneNumberViewModel get() {
    // Each provider is asked once per call in field order, so any work a provider does to build
    // its value runs again on every get(). The view model itself is not cached.
    return newInstance(updatePhoneNumberUseCaseProvider.get(), verifyPhoneNumberUseCaseProvider.get(), verifyDeletePhoneNumberUseCaseProvider.get(), getCountryCodesUseCaseProvider.get(), trackingSubmissionProvider.get());
  }

  public static UpdatePhoneNumberViewModel_Factory create(
      Provider<UpdatePhoneNumberUseCase> updatePhoneNumberUseCaseProvider,
      Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider,
      Provider<VerifyDeletePhoneNumberUseCase> verifyDeletePhoneNumberUseCaseProvider,
      Provider<GetCountryCodesUseCase> getCountryCodesUseCaseProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    return new UpdatePhoneNumberViewModel_Factory(updatePhoneNumberUseCaseProvider, verifyPhoneNumberUseCaseProvider, verifyDeletePhoneNumberUseCaseProvider, getCountryCodesUseCaseProvider, trackingSubmissionProvider);
  }

  /**
   * Parameter order mirrors the view model constructor. Because all five types differ, reordering
   * these arguments without changing that constructor fails to compile.
   */
  public static UpdatePhoneNumberViewModel newInstance(UpdatePhoneNumberUseCase upnuc,
      VerifyPhoneNumberUseCase vpnuc, VerifyDeletePhoneNumberUseCase vdpnuc,
      GetCountryCodesUseCase gccuc, TrackingSubmissionV3 trackingSubmission) {
    return new UpdatePhoneNumberViewModel(upnuc, vpnuc, vdpnuc, gccuc, trackingSubmission);
  }
}
