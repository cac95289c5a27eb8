/*
 * Assembles a ShortlistServiceHelperImpl from a DispatcherProvider and six shortlist use cases.
 * The use cases cover reading user shortlists and shared shortlist ids, saving and deleting
 * shortlisted listings, and setting and reading the sort order. create() stores one Provider per
 * dependency, and get() resolves all seven in field order and passes them to newInstance, which
 * calls the constructor. Only the providers are held, so each get() yields a new helper built from
 * whatever the providers return at that moment.
 */
package au.com.obtedex.shortlistui.presentation.service;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.DeleteShortlistedListingsUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetAllSharedShortlistIdsUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetUserShortlistsUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.SaveShortlistedListingsUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetShortlistSortOrderUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.SetShortlistSortOrderUseCase;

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
public final class ShortlistServiceHelperImpl_Factory implements Factory<ShortlistServiceHelperImpl> {
  // This field is the Provider wrapping a DispatcherProvider, not the DispatcherProvider itself.
  // The same name in newInstance refers to the unwrapped value, so check the type before using
  // either.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetUserShortlistsUseCase> getUserShortlistsUseCaseProvider;

  private final Provider<GetAllSharedShortlistIdsUseCase> getAllSharedShortlistIdsUseCaseProvider;

  private final Provider<SaveShortlistedListingsUseCase> saveShortlistedListingsUseCaseProvider;

  private final Provider<DeleteShortlistedListingsUseCase> deleteShortlistedListingsUseCaseProvider;

  // The sort-order pair is held as set before get, the reverse of the name order elsewhere. The
  // constructor, create() and newInstance all keep this order, and because each parameter has its
  // own type, a swap is caught at compile time.
  private final Provider<SetShortlistSortOrderUseCase> setShortlistSortOrderUseCaseProvider;

  private final Provider<GetShortlistSortOrderUseCase> getShortlistSortOrderUseCaseProvider;

  // Reachable only through create(). Providers are stored without checks, so a null one shows up
  // as a NullPointerException on the first get().
  private ShortlistServiceHelperImpl_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetUserShortlistsUseCase> getUserShortlistsUseCaseProvider,
      Provider<GetAllSharedShortlistIdsUseCase> getAllSharedShortlistIdsUseCaseProvider,
      Provider<SaveShortlistedListingsUseCase> saveShortlistedListingsUseCaseProvider,
      Provider<DeleteShortlistedListingsUseCase> deleteShortlistedListingsUseCaseProvider,
      Provider<SetShortlistSortOrderUseCase> setShortlistSortOrderUseCaseProvider,
      Provider<GetShortlistSortOrderUseCase> getShortlistSortOrderUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getUserShortlistsUseCaseProvider = getUserShortlistsUseCaseProvider;
    this.getAllSharedShortlistIdsUseCaseProvider = getAllSharedShortlistIdsUseCaseProvider;
    this.saveShortlistedListingsUseCaseProvider = saveShortlistedListingsUseCaseProvider;
    this.deleteShortlistedListingsUseCaseProvider = deleteShortlistedListingsUseCaseProvider;
    this.setShortlistSortOrderUseCaseProvider = setShortlistSortOrderUseCaseProvider;
    this.getShortlistSortOrderUseCaseProvider = getShortlistSortOrderUseCaseProvider;
  }

  @Override
  public ShortlistServiceHelperImpl get() {
    // Providers are resolved left to right, so the dispatcher is fetched first and the sort-order
    // getter last. An exception from any of them stops the rest, and no helper is built.
    return newInstance(dispatcherProvider.get(), getUserShortlistsUseCaseProvider.get(), getAllSharedShortlistIdsUseCaseProvider.get(), saveShortlistedListingsUseCaseProvider.get(), deleteShortlistedListingsUseCaseProvider.get(), setShortlistSortOrderUseCaseProvider.get(), getShortlistSortOrderUseCaseProvider.get());
  }

  public static ShortlistServiceHelperImpl_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetUserShortlistsUseCase> getUserShortlistsUseCaseProvider,
      Provider<GetAllSharedShortlistIdsUseCase> getAllSharedShortlistIdsUseCaseProvider,
      Provider<SaveShortlistedListingsUseCase> saveShortlistedListingsUseCaseProvider,
      Provider<DeleteShortlistedListingsUseCase> deleteShortlistedListingsUseCaseProvider,
      Provider<SetShortlistSortOrderUseCase> setShortlistSortOrderUseCaseProvider,
      Provider<GetShortlistSortOrderUseCase> getShortlistSortOrderUseCaseProvider) {
    return new ShortlistServiceHelperImpl_Factory(dispatcherProvider, getUserShortlistsUseCaseProvider, getAllSharedShortlistIdsUseCaseProvider, saveShortlistedListingsUseCaseProvider, deleteShortlistedListingsUseCaseProvider, setShortlistSortOrderUseCaseProvider, getShortlistSortOrderUseCaseProvider);
  }

  // Callers that already hold the seven values can build the helper directly, using the same
  // argument order that get() uses.
  public static ShortlistServiceHelperImpl newInstance(DispatcherProvider dispatcherProvider,
      GetUserShortlistsUseCase getUserShortlistsUseCase,
      GetAllSharedShortlistIdsUseCase getAllSharedShortlistIdsUseCase,
      SaveShortlistedListingsUseCase saveShortlistedListingsUseCase,
      DeleteShortlistedListingsUseCase deleteShortlistedListingsUseCase,
      SetShortlistSortOrderUseCase setShortlistSortOrderUseCase,
      GetShortlistSortOrderUseCase getShortlistSortOrderUseCase) {
    return new ShortlistServiceHelperImpl(dispatcherProvider, getUserShortlistsUseCase, getAllSharedShortlistIdsUseCase, saveShortlistedListingsUseCase, deleteShortlistedListingsUseCase, setShortlistSortOrderUseCase, getShortlistSortOrderUseCase);
  }
}
