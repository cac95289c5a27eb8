/*
 * Builds ShortlistHelperImpl objects from six Provider handles: the DispatcherProvider, the save,
 * delete and get shortlisted-listings use cases, and two tracking event helpers. create only
 * stores the providers. get resolves all six in parameter order and hands them to newInstance,
 * which calls the ShortlistHelperImpl constructor. The providers are fixed when the factory is
 * created, so one factory can be asked for any number of instances.
 */
package au.com.obtedex.searchui.presentation.viewmodel;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.searchui.tracking.TrackingEventHelper;
import au.com.obtedex.searchui.util.SearchGA4TrackingEventHelper;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.DeleteShortlistedListingsUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetShortlistedListingsUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.SaveShortlistedListingsUseCase;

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
public final class ShortlistHelperImpl_Factory implements Factory<ShortlistHelperImpl> {
  // These final fields are not read until get runs, so a failure inside a provider appears when an
  // instance is requested rather than when the factory is created.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SaveShortlistedListingsUseCase> saveShortlistedListingsUseCaseProvider;

  private final Provider<DeleteShortlistedListingsUseCase> deleteShortlistedListingsUseCaseProvider;

  private final Provider<GetShortlistedListingsUseCase> getShortlistedListingsUseCaseProvider;

  private final Provider<TrackingEventHelper> trackingEventHelperProvider;

  private final Provider<SearchGA4TrackingEventHelper> searchGA4TrackingEventHelperProvider;

  // Private, so factories come only through create. There are no null checks: a null Provider is
  // stored as given and fails with a NullPointerException on the first get.
  private ShortlistHelperImpl_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<SaveShortlistedListingsUseCase> saveShortlistedListingsUseCaseProvider,
      Provider<DeleteShortlistedListingsUseCase> deleteShortlistedListingsUseCaseProvider,
      Provider<GetShortlistedListingsUseCase> getShortlistedListingsUseCaseProvider,
      Provider<TrackingEventHelper> trackingEventHelperProvider,
      Provider<SearchGA4TrackingEventHelper> searchGA4TrackingEventHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.saveShortlistedListingsUseCaseProvider = saveShortlistedListingsUseCaseProvider;
    this.deleteShortlistedListingsUseCaseProvider = deleteShortlistedListingsUseCaseProvider;
    this.getShortlistedListingsUseCaseProvider = getShortlistedListingsUseCaseProvider;
    this.trackingEventHelperProvider = trackingEventHelperProvider;
    this.searchGA4TrackingEventHelperProvider = searchGA4TrackingEventHelperProvider;
  }

  // Each call asks all six providers for a value, left to right from dispatcherProvider to
  // searchGA4TrackingEventHelperProvider, and returns a new ShortlistHelperImpl. If one provider
  // throws, the providers after it are not called. Whether two calls share one
  // TrackingEventHelper, for example, is decided by that provider's binding.
  @Override
  public ShortlistHelperImpl get() {
    return newInstance(dispatcherProvider.get(), saveShortlistedListingsUseCaseProvider.get(), deleteShortlistedListingsUseCaseProvider.get(), getShortlistedListingsUseCaseProvider.get(), trackingEventHelperProvider.get(), searchGA4TrackingEventHelperProvider.get());
  }

  // Wraps the providers in a new factory without querying any of them, so creation never triggers
  // dependency resolution.
  public static ShortlistHelperImpl_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SaveShortlistedListingsUseCase> saveShortlistedListingsUseCaseProvider,
      Provider<DeleteShortlistedListingsUseCase> deleteShortlistedListingsUseCaseProvider,
      Provider<GetShortlistedListingsUseCase> getShortlistedListingsUseCaseProvider,
      Provider<TrackingEventHelper> trackingEventHelperProvider,
      Provider<SearchGA4TrackingEventHelper> searchGA4TrackingEventHelperProvider) {
    return new ShortlistHelperImpl_Factory(dispatcherProvider, saveShortlistedListingsUseCaseProvider, deleteShortlistedListingsUseCaseProvider, getShortlistedListingsUseCaseProvider, trackingEventHelperProvider, searchGA4TrackingEventHelperProvider);
  }

  // Lets a caller that already holds the six resolved objects build a ShortlistHelperImpl
  // directly. get routes through here, so this argument order must stay aligned with the
  // ShortlistHelperImpl constructor and with the order get resolves its providers.
  public static ShortlistHelperImpl newInstance(DispatcherProvider dispatcherProvider,
      SaveShortlistedListingsUseCase saveShortlistedListingsUseCase,
      DeleteShortlistedListingsUseCase deleteShortlistedListingsUseCase,
      GetShortlistedListingsUseCase getShortlistedListingsUseCase,
      TrackingEventHelper trackingEventHelper, SearchGA4TrackingEventHelper searchGA4TrackingEventHelper) {
    return new ShortlistHelperImpl(dispatcherProvider, saveShortlistedListingsUseCase, deleteShortlistedListingsUseCase, getShortlistedListingsUseCase, trackingEventHelper, searchGA4TrackingEventHelper);
  }
}
