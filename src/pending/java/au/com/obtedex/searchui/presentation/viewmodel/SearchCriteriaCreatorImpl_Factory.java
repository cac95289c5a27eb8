/*
 * Builds SearchCriteriaCreatorImpl instances from a GetSavedSearchCriteriaUseCase provider and a
 * DispatcherProvider provider. create stores both. Each get resolves them in order and calls
 * newInstance, so every call yields a new creator.
 */
package au.com.obtedex.searchui.presentation.viewmodel;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchCriteriaUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchCriteriaCreatorImpl_Factory implements Factory<SearchCriteriaCreatorImpl> {
  private final Provider<GetSavedSearchCriteriaUseCase> getSavedSearchCriteriaUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Private, so create is the only entry point. The providers are stored unchecked and used only
   * on get.
   */
  private SearchCriteriaCreatorImpl_Factory(
      Provider<GetSavedSearchCriteriaUseCase> getSavedSearchCriteriaUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.getSavedSearchCriteriaUseCaseProvider = getSavedSearchCriteriaUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The use case provider is asked first. If it throws, the dispatcher provider is not called and
   * no creator is built.
   */
  @Override
  public SearchCriteriaCreatorImpl get() {
    return newInstance(getSavedSearchCriteriaUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static SearchCriteriaCreatorImpl_Factory create(
      Provider<GetSavedSearchCriteriaUseCase> getSavedSearchCriteriaUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SearchCriteriaCreatorImpl_Factory(getSavedSearchCriteriaUseCaseProvider, dispatcherProvider);
  }

  /**
   * Constructs a creator from ready values. The argument order must match the
   * SearchCriteriaCreatorImpl constructor.
   */
  public static SearchCriteriaCreatorImpl newInstance(
      GetSavedSearchCriteriaUseCase getSavedSearchCriteriaUseCase,
      DispatcherProvider dispatcherProvider) {
    return new SearchCriteriaCreatorImpl(getSavedSearchCriteriaUseCase, dispatcherProvider);
  }
}
