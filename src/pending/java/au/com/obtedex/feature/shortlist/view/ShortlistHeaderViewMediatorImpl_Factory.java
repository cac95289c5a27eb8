/*
 * Makes ShortlistHeaderViewMediatorImpl objects for Dagger from the header's View, its
 * ShortlistHeaderView.Interactions and an ImageLoadHelper. get() resolves the three stored
 * providers in order and passes the results through newInstance() to the constructor. A new
 * mediator is created on each call.
 */
package au.com.obtedex.feature.shortlist.view;

import android.view.View;

import au.com.obtedex.util.ImageLoadHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShortlistHeaderViewMediatorImpl_Factory implements Factory<ShortlistHeaderViewMediatorImpl> {
  private final Provider<View> viewProvider;

  // Typed by the Interactions interface; this factory never builds the interactions object itself
  // and only asks this provider for one during get().
  private final Provider<ShortlistHeaderView.Interactions> interactionsProvider;

  private final Provider<ImageLoadHelper> imageLoaderProvider;

  public ShortlistHeaderViewMediatorImpl_Factory(Provider<View> viewProvider,
      Provider<ShortlistHeaderView.Interactions> interactionsProvider,
      Provider<ImageLoadHelper> imageLoaderProvider) {
    this.viewProvider = viewProvider;
    this.interactionsProvider = interactionsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ShortlistHeaderViewMediatorImpl get() {
    return newInstance(viewProvider.get(), interactionsProvider.get(), imageLoaderProvider.get());
  }

  public static ShortlistHeaderViewMediatorImpl_Factory create(Provider<View> viewProvider,
      Provider<ShortlistHeaderView.Interactions> interactionsProvider,
      Provider<ImageLoadHelper> imageLoaderProvider) {
    return new ShortlistHeaderViewMediatorImpl_Factory(viewProvider, interactionsProvider, imageLoaderProvider);
  }

  // Takes ready values and makes no null or state checks before constructing.
  public static ShortlistHeaderViewMediatorImpl newInstance(View view,
      ShortlistHeaderView.Interactions interactions, ImageLoadHelper imageLoader) {
    return new ShortlistHeaderViewMediatorImpl(view, interactions, imageLoader);
  }
}
