/*
 * Supplies SharedShortlistViewModel instances built from a dispatcher provider, a QR code
 * generator, a tracking helper, a use case that gets a shared-shortlist invite link and a use case
 * that deletes a shared partner. The five providers are held as final fields and only resolved
 * inside get(). get() passes the results to newInstance in the same order as the constructor's
 * parameters. A change to that constructor must be mirrored in the fields, in this class's
 * constructor and in create(), get() and newInstance.
 */
package au.com.obtedex.shortlistui.presentation.viewmodel;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.DeleteSharedPartnerUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetSharedShortlistInviteLinkUseCase;
import au.com.obtedex.shortlistui.tracking.ShortlistTrackingHelper;
import au.com.obtedex.utilities.util.QRCodeGenerator;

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
public final class SharedShortlistViewModel_Factory implements Factory<SharedShortlistViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<QRCodeGenerator> qrCodeGeneratorProvider;

  private final Provider<ShortlistTrackingHelper> shortlistTrackingHelperProvider;

  private final Provider<GetSharedShortlistInviteLinkUseCase> getSharedShortlistInviteLinkUseCaseProvider;

  private final Provider<DeleteSharedPartnerUseCase> deleteSharedPartnerUseCaseProvider;

  // The constructor is private, so callers go through create(). The providers are stored
  // unresolved, so creating this factory builds none of the dependencies.
  private SharedShortlistViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<QRCodeGenerator> qrCodeGeneratorProvider,
      Provider<ShortlistTrackingHelper> shortlistTrackingHelperProvider,
      Provider<GetSharedShortlistInviteLinkUseCase> getSharedShortlistInviteLinkUseCaseProvider,
      Provider<DeleteSharedPartnerUseCase> deleteSharedPartnerUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.qrCodeGeneratorProvider = qrCodeGeneratorProvider;
    this.shortlistTrackingHelperProvider = shortlistTrackingHelperProvider;
    this.getSharedShortlistInviteLinkUseCaseProvider = getSharedShortlistInviteLinkUseCaseProvider;
    this.deleteSharedPartnerUseCaseProvider = deleteSharedPartnerUseCaseProvider;
  }

  @Override
  public SharedShortlistViewModel get() {
    return newInstance(dispatcherProvider.get(), qrCodeGeneratorProvider.get(), shortlistTrackingHelperProvider.get(), getSharedShortlistInviteLinkUseCaseProvider.get(), deleteSharedPartnerUseCaseProvider.get());
  }

  public static SharedShortlistViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<QRCodeGenerator> qrCodeGeneratorProvider,
      Provider<ShortlistTrackingHelper> shortlistTrackingHelperProvider,
      Provider<GetSharedShortlistInviteLinkUseCase> getSharedShortlistInviteLinkUseCaseProvider,
      Provider<DeleteSharedPartnerUseCase> deleteSharedPartnerUseCaseProvider) {
    return new SharedShortlistViewModel_Factory(dispatcherProvider, qrCodeGeneratorProvider, shortlistTrackingHelperProvider, getSharedShortlistInviteLinkUseCaseProvider, deleteSharedPartnerUseCaseProvider);
  }

  // Static, so a view model can be built from concrete dependencies without providers. get() also
  // uses this method so there is one construction path.
  public static SharedShortlistViewModel newInstance(DispatcherProvider dispatcherProvider,
      QRCodeGenerator qrCodeGenerator, ShortlistTrackingHelper shortlistTrackingHelper,
      GetSharedShortlistInviteLinkUseCase getSharedShortlistInviteLinkUseCase,
      DeleteSharedPartnerUseCase deleteSharedPartnerUseCase) {
    return new SharedShortlistViewModel(dispatcherProvider, qrCodeGenerator, shortlistTrackingHelper, getSharedShortlistInviteLinkUseCase, deleteSharedPartnerUseCase);
  }
}
