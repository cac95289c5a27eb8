/*
 * Builds ContentSummaryViewModel instances from five dependencies. create keeps a provider for
 * each, and get() resolves all five and forwards them to newInstance, which calls the view model
 * constructor. Each get() therefore returns a new view model. Whether the dependencies themselves
 * are shared depends on how their providers are bound, not on this class.
 */
package au.com.obtedex.contentui.presentation.viewmodel;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.contentclient.businesslogic.usecases.GetArticleByIdUseCase;
import au.com.obtedex.contentui.tracking.ContentDetailsTrackingHelper;
import au.com.obtedex.searchclient.businesslogic.usecases.GetLastSearchForArticleUseCase;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContentSummaryViewModel_Factory implements Factory<ContentSummaryViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetArticleByIdUseCase> getArticleByIdUseCaseProvider;

  /**
   * Supplies the use case for the last search tied to an article, which comes from the search
   * client package rather than the content client.
   */
  private final Provider<GetLastSearchForArticleUseCase> getLastSearchForArticleUseCaseProvider;

  private final Provider<ContentDetailsTrackingHelper> trackingHelperProvider;

  /**
   * The Gson instance is only forwarded to the view model; this class does no serialization
   * itself.
   */
  private final Provider<Gson> gsonProvider;

  private ContentSummaryViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetArticleByIdUseCase> getArticleByIdUseCaseProvider,
      Provider<GetLastSearchForArticleUseCase> getLastSearchForArticleUseCaseProvider,
      Provider<ContentDetailsTrackingHelper> trackingHelperProvider, Provider<Gson> gsonProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getArticleByIdUseCaseProvider = getArticleByIdUseCaseProvider;
    this.getLastSearchForArticleUseCaseProvider = getLastSearchForArticleUseCaseProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ContentSummaryViewModel get() {
    // Providers are called left to right in constructor order, so a provider that fails stops
    // construction before any later provider is asked.
    return newInstance(dispatcherProvider.get(), getArticleByIdUseCaseProvider.get(), getLastSearchForArticleUseCaseProvider.get(), trackingHelperProvider.get(), gsonProvider.get());
  }

  public static ContentSummaryViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetArticleByIdUseCase> getArticleByIdUseCaseProvider,
      Provider<GetLastSearchForArticleUseCase> getLastSearchForArticleUseCaseProvider,
      Provider<ContentDetailsTrackingHelper> trackingHelperProvider, Provider<Gson> gsonProvider) {
    return new ContentSummaryViewModel_Factory(dispatcherProvider, getArticleByIdUseCaseProvider, getLastSearchForArticleUseCaseProvider, trackingHelperProvider, gsonProvider);
  }

  /**
   * Static so it can build the view model from ready values without any providers. Its parameter
   * order must stay in step with the constructor and with get().
   */
  public static ContentSummaryViewModel newInstance(DispatcherProvider dispatcherProvider,
      GetArticleByIdUseCase getArticleByIdUseCase,
      GetLastSearchForArticleUseCase getLastSearchForArticleUseCase,
      ContentDetailsTrackingHelper trackingHelper, Gson gson) {
    return new ContentSummaryViewModel(dispatcherProvider, getArticleByIdUseCase, getLastSearchForArticleUseCase, trackingHelper, gson);
  }
}
