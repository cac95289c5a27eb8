/*
 * Creates UpdatePhoneNumberViewModel instances from five providers: the update, verify and
 * verify-delete phone number use cases, the country code use case and TrackingSubmissionV3. The
 * component creates the factory once through create() and calls get() each time a view model is
 * needed. newInstance() builds one directly when the caller already holds all five values. All
 * three entry points keep one argument order, with tracking always last.
 */
package au.com.obtedex.preferencesui.presentation.viewmodel;

import au.com.obtedex.tracking.context.TrackingSubmissionV3;
import au.com.obtedex.userclient.businesslogic.usecases.GetCountryCodesUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.UpdatePhoneNumberUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.VerifyDeletePhoneNumberUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.VerifyPhoneNumberUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata mean the view model itself is unscoped and none of its
 * five dependencies is told apart by a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdatePhoneNumberViewModel_Factory implements Factory<UpdatePhoneNumberViewModel> {
  private final Provider<UpdatePhoneNumberUseCase> updatePhoneNumberUseCaseProvider;

  private final Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider;

  private final Provider<VerifyDeletePhoneNumberUseCase> verifyDeletePhoneNumberUseCaseProvider;

  private final Provider<GetCountryCodesUseCase> getCountryCodesUseCaseProvider;

  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  // Providers are stored unchecked, so a null provider surfaces only as a NullPointerException
  // when get() first calls it.
  public UpdatePhoneNumberViewModel_Factory(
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

  // Every call fetches a value from all five providers in constructor order and builds a new view
  // model from them. Nothing is cached here, so any sharing depends entirely on the providers.
  @Override
  public UpdatePhoneNumberViewModel get() {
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

  // Usable without providers, for example when the caller already has each use case. The factory's
  // get() delegates here, so both paths construct the view model the same way.
  public static UpdatePhoneNumberViewModel newInstance(
      UpdatePhoneNumberUseCase updatePhoneNumberUseCase,
      VerifyPhoneNumberUseCase verifyPhoneNumberUseCase,
      VerifyDeletePhoneNumberUseCase verifyDeletePhoneNumberUseCase,
      GetCountryCodesUseCase getCountryCodesUseCase, TrackingSubmissionV3 trackingSubmission) {
    return new UpdatePhoneNumberViewModel(updatePhoneNumberUseCase, verifyPhoneNumberUseCase, verifyDeletePhoneNumberUseCase, getCountryCodesUseCase, trackingSubmission);
  }
}
