/*
 * Builds ContentIndexViewModel instances. create stores four providers, and each get() pulls one
 * value from every provider and passes them, in constructor order, to newInstance, which calls the
 * view model constructor. Nothing is cached here, so every get() yields a new view model.
 */
package au.com.obtedex.contentui.presentation.viewmodel;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.contentclient.businesslogic.usecases.GetArticleListUseCase;
import au.com.obtedex.contentui.tracking.ContentIndexTrackingHelper;
import au.com.obtedex.featureflag.feature.ContentFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContentIndexViewModel_Factory implements Factory<ContentIndexViewModel> {
  /**
   * Kept as a provider, like the other three fields, so the value is resolved at each get() rather
   * than when this factory is created.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetArticleListUseCase> getArticleListUseCaseProvider;

  private final Provider<ContentIndexTrackingHelper> trackingHelperProvider;

  private final Provider<ContentFeature> contentFeatureProvider;

  private ContentIndexViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetArticleListUseCase> getArticleListUseCaseProvider,
      Provider<ContentIndexTrackingHelper> trackingHelperProvider,
      Provider<ContentFeature> contentFeatureProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getArticleListUseCaseProvider = getArticleListUseCaseProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.contentFeatureProvider = contentFeatureProvider;
  }

  @Override
  public ContentIndexViewModel get() {
    // Argument order matches the ContentIndexViewModel constructor: dispatcher, article list use
    // case, tracking helper, content feature. The providers are called left to right, so if one
    // throws, the later ones are never asked and no view model is built.
    return newInstance(dispatcherProvider.get(), getArticleListUseCaseProvider.get(), trackingHelperProvider.get(), contentFeatureProvider.get());
  }

  public static ContentIndexViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetArticleListUseCase> getArticleListUseCaseProvider,
      Provider<ContentIndexTrackingHelper> trackingHelperProvider,
      Provider<ContentFeature> contentFeatureProvider) {
    return new ContentIndexViewModel_Factory(dispatcherProvider, getArticleListUseCaseProvider, trackingHelperProvider, contentFeatureProvider);
  }

  /**
   * Builds the view model from values already in hand without touching any provider, so it is the
   * one place that mirrors the constructor signature.
   */
  public static ContentIndexViewModel newInstance(DispatcherProvider dispatcherProvider,
      GetArticleListUseCase getArticleListUseCase, ContentIndexTrackingHelper trackingHelper,
      ContentFeature contentFeature) {
    return new ContentIndexViewModel(dispatcherProvider, getArticleListUseCase, trackingHelper, contentFeature);
  }
}
