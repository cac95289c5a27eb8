/*
 * Builds HomeViewMediatorImpl for Dagger from nine providers, one for each constructor argument.
 * The factory only holds the providers; get() pulls a value from each on every call and builds a
 * new mediator. The static newInstance builds a mediator from values already in hand, and create
 * wraps the providers in a new factory.
 */
package au.com.obtedex.feature.home.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import au.com.obtedex.common.model.searchservice.SearchModel;
import au.com.obtedex.feature.bottomsheet.ShowBottomSheetInteraction;
import au.com.obtedex.feature.content.ContentFeature;
import au.com.obtedex.feature.home.HomeLogger;
import au.com.obtedex.util.ImageLoadHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewMediatorImpl_Factory implements Factory<HomeViewMediatorImpl> {
  // Providers are kept instead of their values, so nothing is fetched until get() runs.
  private final Provider<View> viewProvider;

  private final Provider<WeakReference<Fragment>> fragmentRefProvider;

  private final Provider<HomeView.Interaction> interactionProvider;

  private final Provider<HomeView.InternalInteractions> internalInteractionsProvider;

  private final Provider<ShowBottomSheetInteraction> bottomSheetInteractionProvider;

  private final Provider<ImageLoadHelper> imageLoaderProvider;

  private final Provider<HomeLogger> homeLoggerProvider;

  private final Provider<ContentFeature> contentFeatureProvider;

  private final Provider<SearchModel> searchModelProvider;

  // The argument order follows the mediator's constructor, and create and newInstance keep the
  // same order.
  public HomeViewMediatorImpl_Factory(Provider<View> viewProvider,
      Provider<WeakReference<Fragment>> fragmentRefProvider,
      Provider<HomeView.Interaction> interactionProvider,
      Provider<HomeView.InternalInteractions> internalInteractionsProvider,
      Provider<ShowBottomSheetInteraction> bottomSheetInteractionProvider,
      Provider<ImageLoadHelper> imageLoaderProvider, Provider<HomeLogger> homeLoggerProvider,
      Provider<ContentFeature> contentFeatureProvider, Provider<SearchModel> searchModelProvider) {
    this.viewProvider = viewProvider;
    this.fragmentRefProvider = fragmentRefProvider;
    this.interactionProvider = interactionProvider;
    this.internalInteractionsProvider = internalInteractionsProvider;
    this.bottomSheetInteractionProvider = bottomSheetInteractionProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.homeLoggerProvider = homeLoggerProvider;
    this.contentFeatureProvider = contentFeatureProvider;
    this.searchModelProvider = searchModelProvider;
  }

  @Override
  public HomeViewMediatorImpl get() {
    // Each call builds a new mediator, and since the mediator looks up its views as it is built,
    // the view provider must return an inflated home layout by then.
    return newInstance(viewProvider.get(), fragmentRefProvider.get(), interactionProvider.get(), internalInteractionsProvider.get(), bottomSheetInteractionProvider.get(), imageLoaderProvider.get(), homeLoggerProvider.get(), contentFeatureProvider.get(), searchModelProvider.get());
  }

  // Only wraps the providers; nothing is fetched until get() runs on the returned factory.
  public static HomeViewMediatorImpl_Factory create(Provider<View> viewProvider,
      Provider<WeakReference<Fragment>> fragmentRefProvider,
      Provider<HomeView.Interaction> interactionProvider,
      Provider<HomeView.InternalInteractions> internalInteractionsProvider,
      Provider<ShowBottomSheetInteraction> bottomSheetInteractionProvider,
      Provider<ImageLoadHelper> imageLoaderProvider, Provider<HomeLogger> homeLoggerProvider,
      Provider<ContentFeature> contentFeatureProvider, Provider<SearchModel> searchModelProvider) {
    return new HomeViewMediatorImpl_Factory(viewProvider, fragmentRefProvider, interactionProvider, internalInteractionsProvider, bottomSheetInteractionProvider, imageLoaderProvider, homeLoggerProvider, contentFeatureProvider, searchModelProvider);
  }

  // Builds a mediator straight from values, without providers, passing the weak fragment reference
  // along as given.
  public static HomeViewMediatorImpl newInstance(View view, WeakReference<Fragment> fragmentRef,
      HomeView.Interaction interaction, HomeView.InternalInteractions internalInteractions,
      ShowBottomSheetInteraction bottomSheetInteraction, ImageLoadHelper imageLoader,
      HomeLogger homeLogger, ContentFeature contentFeature, SearchModel searchModel) {
    return new HomeViewMediatorImpl(view, fragmentRef, interaction, internalInteractions, bottomSheetInteraction, imageLoader, homeLogger, contentFeature, searchModel);
  }
}
