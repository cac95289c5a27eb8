/*
 * Builds LocalSearchDataHelperImpl instances from providers for two search-criteria use cases, a
 * SearchCriteriaCreator and a DispatcherProvider. The providers are fixed once by create. Each get
 * call resolves all four, in field order, and passes them to newInstance, which calls the helper
 * constructor. No built helper is cached here, so repeated get calls give separate helpers.
 */
package au.com.obtedex.searchui.presentation.viewmodel;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchCriteriaUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.SaveSearchCriteriaUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalSearchDataHelperImpl_Factory implements Factory<LocalSearchDataHelperImpl> {
  /**
   * The field order mirrors the helper constructor's parameter order, which get keeps when it
   * forwards the values through newInstance.
   */
  private final Provider<GetSavedSearchCriteriaUseCase> getSavedSearchCriteriaUseCaseProvider;

  private final Provider<SaveSearchCriteriaUseCase> saveSearchCriteriaUseCaseProvider;

  private final Provider<SearchCriteriaCreator> searchCriteriaCreatorProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Private, so create is the only entry point. The providers are stored without null checks, so a
   * null one surfaces only when get is called.
   */
  private LocalSearchDataHelperImpl_Factory(
      Provider<GetSavedSearchCriteriaUseCase> getSavedSearchCriteriaUseCaseProvider,
      Provider<SaveSearchCriteriaUseCase> saveSearchCriteriaUseCaseProvider,
      Provider<SearchCriteriaCreator> searchCriteriaCreatorProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.getSavedSearchCriteriaUseCaseProvider = getSavedSearchCriteriaUseCaseProvider;
    this.saveSearchCriteriaUseCaseProvider = saveSearchCriteriaUseCaseProvider;
    this.searchCriteriaCreatorProvider = searchCriteriaCreatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call asks all four providers again. Whether the new helper shares its
   * SearchCriteriaCreator or DispatcherProvider with other objects depends on those providers, not
   * on this factory.
   */
  @Override
  public LocalSearchDataHelperImpl get() {
    return newInstance(getSavedSearchCriteriaUseCaseProvider.get(), saveSearchCriteriaUseCaseProvider.get(), searchCriteriaCreatorProvider.get(), dispatcherProvider.get());
  }

  /**
   * Wraps the four providers without calling any of them, so creating the factory never builds a
   * dependency.
   */
  public static LocalSearchDataHelperImpl_Factory create(
      Provider<GetSavedSearchCriteriaUseCase> getSavedSearchCriteriaUseCaseProvider,
      Provider<SaveSearchCriteriaUseCase> saveSearchCriteriaUseCaseProvider,
      Provider<SearchCriteriaCreator> searchCriteriaCreatorProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LocalSearchDataHelperImpl_Factory(getSavedSearchCriteriaUseCaseProvider, saveSearchCriteriaUseCaseProvider, searchCriteriaCreatorProvider, dispatcherProvider);
  }

  /**
   * Constructs the helper directly from already-resolved values. The parameter order must stay in
   * step with the LocalSearchDataHelperImpl constructor.
   */
  public static LocalSearchDataHelperImpl newInstance(
      GetSavedSearchCriteriaUseCase getSavedSearchCriteriaUseCase,
      SaveSearchCriteriaUseCase saveSearchCriteriaUseCase, SearchCriteriaCreator searchCriteriaCreator,
      DispatcherProvider dispatcherProvider) {
    return new LocalSearchDataHelperImpl(getSavedSearchCriteriaUseCase, saveSearchCriteriaUseCase, searchCriteriaCreator, dispatcherProvider);
  }
}
