/*
 * Constructs ShortlistViewMediatorImpl objects for Dagger from a View, a
 * ShortlistView.Interactions and a ListingListView.SwipeRefreshLayoutInteraction. The three
 * providers are fixed at construction. get() queries them and forwards the values to
 * newInstance(), so each call to get() creates a new mediator.
 */
package au.com.obtedex.feature.shortlist.view;

import android.view.View;

import au.com.obtedex.common.maplist.ListingListView;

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
public final class ShortlistViewMediatorImpl_Factory implements Factory<ShortlistViewMediatorImpl> {
  private final Provider<View> viewProvider;

  private final Provider<ShortlistView.Interactions> interactionProvider;

  // The swipe-refresh interaction is injected as its own interface type, separate from the
  // Interactions provider above, so each comes from its own binding.
  private final Provider<ListingListView.SwipeRefreshLayoutInteraction> swipeLayoutInteractionImplProvider;

  public ShortlistViewMediatorImpl_Factory(Provider<View> viewProvider,
      Provider<ShortlistView.Interactions> interactionProvider,
      Provider<ListingListView.SwipeRefreshLayoutInteraction> swipeLayoutInteractionImplProvider) {
    this.viewProvider = viewProvider;
    this.interactionProvider = interactionProvider;
    this.swipeLayoutInteractionImplProvider = swipeLayoutInteractionImplProvider;
  }

  @Override
  public ShortlistViewMediatorImpl get() {
    // Provider order matches the constructor: view, then interactions, then swipe interaction. A
    // provider that returns null passes that null straight to the constructor.
    return newInstance(viewProvider.get(), interactionProvider.get(), swipeLayoutInteractionImplProvider.get());
  }

  public static ShortlistViewMediatorImpl_Factory create(Provider<View> viewProvider,
      Provider<ShortlistView.Interactions> interactionProvider,
      Provider<ListingListView.SwipeRefreshLayoutInteraction> swipeLayoutInteractionImplProvider) {
    return new ShortlistViewMediatorImpl_Factory(viewProvider, interactionProvider, swipeLayoutInteractionImplProvider);
  }

  public static ShortlistViewMediatorImpl newInstance(View view,
      ShortlistView.Interactions interaction,
      ListingListView.SwipeRefreshLayoutInteraction swipeLayoutInteractionImpl) {
    return new ShortlistViewMediatorImpl(view, interaction, swipeLayoutInteractionImpl);
  }
}
