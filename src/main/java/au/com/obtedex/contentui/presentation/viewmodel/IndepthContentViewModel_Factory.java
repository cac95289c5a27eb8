/*
 * Builds IndepthContentViewModel instances from eight dependencies. create stores a provider per
 * dependency, and each get() resolves all eight and forwards them through newInstance to the view
 * model constructor. The view model receives a full-article loader, three shortlist use cases, a
 * last-search lookup, a tracking helper and Gson, so it draws on the content, shortlist and search
 * clients. This class only wires them, keeps no other state, and returns a fresh view model from
 * every get().
 */
package au.com.obtedex.contentui.presentation.viewmodel;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.contentclient.businesslogic.usecases.GetFullArticleByIdUseCase;
import au.com.obtedex.contentui.tracking.ContentDetailsTrackingHelper;
import au.com.obtedex.searchclient.businesslogic.usecases.GetLastSearchForArticleUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.DeleteShortlistedListingsUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetShortlistedListingsUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.SaveShortlistedListingsUseCase;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IndepthContentViewModel_Factory implements Factory<IndepthContentViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Provides the use case that loads a full article by ID, as opposed to the GetArticleByIdUseCase
   * handed to ContentSummaryViewModel.
   */
  private final Provider<GetFullArticleByIdUseCase> getFullArticleByIdUseCaseProvider;

  /**
   * The read, save and delete use cases for shortlisted listings arrive as three separate
   * providers, each resolved independently on every get().
   */
  private final Provider<GetShortlistedListingsUseCase> getShortlistedListingsUseCaseProvider;

  private final Provider<SaveShortlistedListingsUseCase> saveShortlistedListingsUseCaseProvider;

  private final Provider<DeleteShortlistedListingsUseCase> deleteShortlistedListingsUseCaseProvider;

  private final Provider<GetLastSearchForArticleUseCase> getLastSearchForArticleUseCaseProvider;

  /**
   * Same tracking helper type that the summary view model receives, named
   * contentDetailsTrackingHelper here.
   */
  private final Provider<ContentDetailsTrackingHelper> contentDetailsTrackingHelperProvider;

  /**
   * Gson is only forwarded to the view model; nothing in this class serializes.
   */
  private final Provider<Gson> gsonProvider;

  private IndepthContentViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetFullArticleByIdUseCase> getFullArticleByIdUseCaseProvider,
      Provider<GetShortlistedListingsUseCase> getShortlistedListingsUseCaseProvider,
      Provider<SaveShortlistedListingsUseCase> saveShortlistedListingsUseCaseProvider,
      Provider<DeleteShortlistedListingsUseCase> deleteShortlistedListingsUseCaseProvider,
      Provider<GetLastSearchForArticleUseCase> getLastSearchForArticleUseCaseProvider,
      Provider<ContentDetailsTrackingHelper> contentDetailsTrackingHelperProvider,
      Provider<Gson> gsonProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getFullArticleByIdUseCaseProvider = getFullArticleByIdUseCaseProvider;
    this.getShortlistedListingsUseCaseProvider = getShortlistedListingsUseCaseProvider;
    this.saveShortlistedListingsUseCaseProvider = saveShortlistedListingsUseCaseProvider;
    this.deleteShortlistedListingsUseCaseProvider = deleteShortlistedListingsUseCaseProvider;
    this.getLastSearchForArticleUseCaseProvider = getLastSearchForArticleUseCaseProvider;
    this.contentDetailsTrackingHelperProvider = contentDetailsTrackingHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public IndepthContentViewModel get() {
    // Each provider is called once per get(), left to right in constructor order. If one throws,
    // the later ones are not called and no view model is built.
    return newInstance(dispatcherProvider.get(), getFullArticleByIdUseCaseProvider.get(), getShortlistedListingsUseCaseProvider.get(), saveShortlistedListingsUseCaseProvider.get(), deleteShortlistedListingsUseCaseProvider.get(), getLastSearchForArticleUseCaseProvider.get(), contentDetailsTrackingHelperProvider.get(), gsonProvider.get());
  }

  /**
   * Parameter order mirrors the constructor and newInstance, so a new dependency must be added in
   * the same position here, in the private constructor, in get() and in newInstance.
   */
  public static IndepthContentViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetFullArticleByIdUseCase> getFullArticleByIdUseCaseProvider,
      Provider<GetShortlistedListingsUseCase> getShortlistedListingsUseCaseProvider,
      Provider<SaveShortlistedListingsUseCase> saveShortlistedListingsUseCaseProvider,
      Provider<DeleteShortlistedListingsUseCase> deleteShortlistedListingsUseCaseProvider,
      Provider<GetLastSearchForArticleUseCase> getLastSearchForArticleUseCaseProvider,
      Provider<ContentDetailsTrackingHelper> contentDetailsTrackingHelperProvider,
      Provider<Gson> gsonProvider) {
    return new IndepthContentViewModel_Factory(dispatcherProvider, getFullArticleByIdUseCaseProvider, getShortlistedListingsUseCaseProvider, saveShortlistedListingsUseCaseProvider, deleteShortlistedListingsUseCaseProvider, getLastSearchForArticleUseCaseProvider, contentDetailsTrackingHelperProvider, gsonProvider);
  }

  /**
   * Builds the view model from ready values without touching any provider. The shortlist use cases
   * stay in get, save, delete order to match the constructor.
   */
  public static IndepthContentViewModel newInstance(DispatcherProvider dispatcherProvider,
      GetFullArticleByIdUseCase getFullArticleByIdUseCase,
      GetShortlistedListingsUseCase getShortlistedListingsUseCase,
      SaveShortlistedListingsUseCase saveShortlistedListingsUseCase,
      DeleteShortlistedListingsUseCase deleteShortlistedListingsUseCase,
      GetLastSearchForArticleUseCase getLastSearchForArticleUseCase,
      ContentDetailsTrackingHelper contentDetailsTrackingHelper, Gson gson) {
    return new IndepthContentViewModel(dispatcherProvider, getFullArticleByIdUseCase, getShortlistedListingsUseCase, saveShortlistedListingsUseCase, deleteShortlistedListingsUseCase, getLastSearchForArticleUseCase, contentDetailsTrackingHelper, gson);
  }
}
