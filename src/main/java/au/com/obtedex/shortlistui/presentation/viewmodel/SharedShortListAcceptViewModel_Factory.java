/*
 * Supplies SharedShortListAcceptViewModel instances built from a dispatcher provider, a tracking
 * helper, a shortlist service helper and two use cases: one fetches shared-shortlist partner info
 * and the other adds a user to a shared shortlist. create() stores the five providers unevaluated
 * as final fields. get() then resolves each provider in field order and forwards the results to
 * newInstance, which invokes the view model's constructor. Adding a constructor dependency means
 * adding a field and a constructor parameter here, plus a matching argument in create(), get() and
 * newInstance.
 */
package au.com.obtedex.shortlistui.presentation.viewmodel;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.AddUserToSharedShortListUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.FetchSharedShortListPartnerInfoUseCase;
import au.com.obtedex.shortlistui.presentation.service.ShortlistServiceHelper;
import au.com.obtedex.shortlistui.tracking.ShortlistTrackingHelper;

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
public final class SharedShortListAcceptViewModel_Factory implements Factory<SharedShortListAcceptViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ShortlistTrackingHelper> shortlistTrackingHelperProvider;

  private final Provider<ShortlistServiceHelper> shortlistHelperProvider;

  private final Provider<FetchSharedShortListPartnerInfoUseCase> fetchSharedShortListPartnerInfoUseCaseProvider;

  private final Provider<AddUserToSharedShortListUseCase> addUserToSharedShortListUseCaseProvider;

  // The constructor is private, so instances come only from create(). Because providers are passed
  // in without being resolved, nothing is built until get() is called.
  private SharedShortListAcceptViewModel_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ShortlistTrackingHelper> shortlistTrackingHelperProvider,
      Provider<ShortlistServiceHelper> shortlistHelperProvider,
      Provider<FetchSharedShortListPartnerInfoUseCase> fetchSharedShortListPartnerInfoUseCaseProvider,
      Provider<AddUserToSharedShortListUseCase> addUserToSharedShortListUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.shortlistTrackingHelperProvider = shortlistTrackingHelperProvider;
    this.shortlistHelperProvider = shortlistHelperProvider;
    this.fetchSharedShortListPartnerInfoUseCaseProvider = fetchSharedShortListPartnerInfoUseCaseProvider;
    this.addUserToSharedShortListUseCaseProvider = addUserToSharedShortListUseCaseProvider;
  }

  @Override
  public SharedShortListAcceptViewModel get() {
    return newInstance(dispatcherProvider.get(), shortlistTrackingHelperProvider.get(), shortlistHelperProvider.get(), fetchSharedShortListPartnerInfoUseCaseProvider.get(), addUserToSharedShortListUseCaseProvider.get());
  }

  public static SharedShortListAcceptViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ShortlistTrackingHelper> shortlistTrackingHelperProvider,
      Provider<ShortlistServiceHelper> shortlistHelperProvider,
      Provider<FetchSharedShortListPartnerInfoUseCase> fetchSharedShortListPartnerInfoUseCaseProvider,
      Provider<AddUserToSharedShortListUseCase> addUserToSharedShortListUseCaseProvider) {
    return new SharedShortListAcceptViewModel_Factory(dispatcherProvider, shortlistTrackingHelperProvider, shortlistHelperProvider, fetchSharedShortListPartnerInfoUseCaseProvider, addUserToSharedShortListUseCaseProvider);
  }

  // Builds the view model directly from five ready dependencies, skipping the providers. get()
  // delegates here so construction happens in a single place.
  public static SharedShortListAcceptViewModel newInstance(DispatcherProvider dispatcherProvider,
      ShortlistTrackingHelper shortlistTrackingHelper, ShortlistServiceHelper shortlistHelper,
      FetchSharedShortListPartnerInfoUseCase fetchSharedShortListPartnerInfoUseCase,
      AddUserToSharedShortListUseCase addUserToSharedShortListUseCase) {
    return new SharedShortListAcceptViewModel(dispatcherProvider, shortlistTrackingHelper, shortlistHelper, fetchSharedShortListPartnerInfoUseCase, addUserToSharedShortListUseCase);
  }
}
