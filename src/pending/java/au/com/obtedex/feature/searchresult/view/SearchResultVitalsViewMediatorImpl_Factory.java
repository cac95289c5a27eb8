/*
 * Creates SearchResultVitalsViewMediatorImpl objects for Dagger from four providers: a weak
 * activity reference, the root view, an ImageLoadHelper and the vitals interaction callback.
 * Construction only stores the providers. Each get() call resolves all four in order and
 * constructs a new mediator, with no reuse between calls.
 */
package au.com.obtedex.feature.searchresult.view;

import android.app.Activity;
import android.view.View;

import au.com.obtedex.common.maplist.ListingVitalsView;
import au.com.obtedex.util.ImageLoadHelper;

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
public final class SearchResultVitalsViewMediatorImpl_Factory implements Factory<SearchResultVitalsViewMediatorImpl> {
  /**
   * The activity reaches the mediator through a WeakReference, so the mediator does not hold the
   * activity strongly.
   */
  private final Provider<WeakReference<Activity>> contextProvider;

  private final Provider<View> viewProvider;

  private final Provider<ImageLoadHelper> imageLoadHelperProvider;

  private final Provider<ListingVitalsView.VitalsViewInteraction> interactionsProvider;

  public SearchResultVitalsViewMediatorImpl_Factory(
      Provider<WeakReference<Activity>> contextProvider, Provider<View> viewProvider,
      Provider<ImageLoadHelper> imageLoadHelperProvider,
      Provider<ListingVitalsView.VitalsViewInteraction> interactionsProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.imageLoadHelperProvider = imageLoadHelperProvider;
    this.interactionsProvider = interactionsProvider;
  }

  @Override
  public SearchResultVitalsViewMediatorImpl get() {
    // No check is made on what a provider returns; whatever it yields, null included, is passed
    // straight into the mediator's constructor.
    return newInstance(contextProvider.get(), viewProvider.get(), imageLoadHelperProvider.get(), interactionsProvider.get());
  }

  /**
   * Static equivalent of the constructor, so callers can build the factory without using new.
   */
  public static SearchResultVitalsViewMediatorImpl_Factory create(
      Provider<WeakReference<Activity>> contextProvider, Provider<View> viewProvider,
      Provider<ImageLoadHelper> imageLoadHelperProvider,
      Provider<ListingVitalsView.VitalsViewInteraction> interactionsProvider) {
    return new SearchResultVitalsViewMediatorImpl_Factory(contextProvider, viewProvider, imageLoadHelperProvider, interactionsProvider);
  }

  /**
   * Builds the mediator directly from values that are already resolved, bypassing the providers.
   */
  public static SearchResultVitalsViewMediatorImpl newInstance(WeakReference<Activity> context,
      View view, ImageLoadHelper imageLoadHelper,
      ListingVitalsView.VitalsViewInteraction interactions) {
    return new SearchResultVitalsViewMediatorImpl(context, view, imageLoadHelper, interactions);
  }
}
