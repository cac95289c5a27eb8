/*
 * Supplies SearchViewMediatorImpl instances to Dagger from four providers: a view, a weak
 * reference to the hosting Fragment, the search result Interactions callback and a swipe-refresh
 * interaction callback. Unlike the other mediators in this package, this one is tied to a Fragment
 * rather than an Activity. Every get() resolves the four providers anew, in argument order, and
 * returns a new mediator.
 */
package au.com.obtedex.feature.searchresult.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import au.com.obtedex.common.maplist.ListingListView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("all")
public final class SearchViewMediatorImpl_Factory implements Factory<SearchViewMediatorImpl> {
  private final Provider<View> viewProvider;

  /**
   * The fragment is only weakly referenced, so the mediator alone does not keep it from being
   * collected. Code that holds the mediator must expect get() on this reference to return null
   * later.
   */
  private final Provider<WeakReference<Fragment>> fragmentRefProvider;

  private final Provider<SearchResultView.Interactions> interactionProvider;

  private final Provider<ListingListView.SwipeRefreshLayoutInteraction> swipeRefreshLayoutInteractionProvider;

  public SearchViewMediatorImpl_Factory(Provider<View> viewProvider,
      Provider<WeakReference<Fragment>> fragmentRefProvider,
      Provider<SearchResultView.Interactions> interactionProvider,
      Provider<ListingListView.SwipeRefreshLayoutInteraction> swipeRefreshLayoutInteractionProvider) {
    this.viewProvider = viewProvider;
    this.fragmentRefProvider = fragmentRefProvider;
    this.interactionProvider = interactionProvider;
    this.swipeRefreshLayoutInteractionProvider = swipeRefreshLayoutInteractionProvider;
  }

  @Override
  public SearchViewMediatorImpl get() {
    // These provider calls must follow the mediator's constructor parameters: view first, then
    // fragment, then the two callbacks.
    return newInstance(viewProvider.get(), fragmentRefProvider.get(), interactionProvider.get(), swipeRefreshLayoutInteractionProvider.get());
  }

  public static SearchViewMediatorImpl_Factory create(Provider<View> viewProvider,
      Provider<WeakReference<Fragment>> fragmentRefProvider,
      Provider<SearchResultView.Interactions> interactionProvider,
      Provider<ListingListView.SwipeRefreshLayoutInteraction> swipeRefreshLayoutInteractionProvider) {
    return new SearchViewMediatorImpl_Factory(viewProvider, fragmentRefProvider, interactionProvider, swipeRefreshLayoutInteractionProvider);
  }

  public static SearchViewMediatorImpl newInstance(View view,
      WeakReference<Fragment> fragmentRef, SearchResultView.Interactions interaction,
      ListingListView.SwipeRefreshLayoutInteraction swipeRefreshLayoutInteraction) {
    return new SearchViewMediatorImpl(view, fragmentRef, interaction, swipeRefreshLayoutInteraction);
  }
}
