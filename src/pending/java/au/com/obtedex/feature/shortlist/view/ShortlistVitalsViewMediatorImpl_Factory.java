/*
 * Creates ShortlistVitalsViewMediatorImpl objects for Dagger from a weakly held Activity, a View,
 * an ImageLoadHelper and a ListingVitalsView.VitalsViewInteraction. The constructor or create()
 * records four providers without invoking them. get() invokes each and routes the results through
 * newInstance() to the mediator's constructor, building one new mediator per call.
 */
package au.com.obtedex.feature.shortlist.view;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShortlistVitalsViewMediatorImpl_Factory implements Factory<ShortlistVitalsViewMediatorImpl> {
  // The WeakReference is passed along without being read, so the factory neither keeps the
  // Activity alive nor checks whether it is still there.
  private final Provider<WeakReference<Activity>> contextProvider;

  private final Provider<View> viewProvider;

  private final Provider<ImageLoadHelper> imageLoadHelperProvider;

  private final Provider<ListingVitalsView.VitalsViewInteraction> interactionsProvider;

  // Stores providers only, so creating the factory builds none of the four dependencies; they are
  // built or fetched only when get() runs.
  public ShortlistVitalsViewMediatorImpl_Factory(Provider<WeakReference<Activity>> contextProvider,
      Provider<View> viewProvider, Provider<ImageLoadHelper> imageLoadHelperProvider,
      Provider<ListingVitalsView.VitalsViewInteraction> interactionsProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.imageLoadHelperProvider = imageLoadHelperProvider;
    this.interactionsProvider = interactionsProvider;
  }

  @Override
  public ShortlistVitalsViewMediatorImpl get() {
    return newInstance(contextProvider.get(), viewProvider.get(), imageLoadHelperProvider.get(), interactionsProvider.get());
  }

  public static ShortlistVitalsViewMediatorImpl_Factory create(
      Provider<WeakReference<Activity>> contextProvider, Provider<View> viewProvider,
      Provider<ImageLoadHelper> imageLoadHelperProvider,
      Provider<ListingVitalsView.VitalsViewInteraction> interactionsProvider) {
    return new ShortlistVitalsViewMediatorImpl_Factory(contextProvider, viewProvider, imageLoadHelperProvider, interactionsProvider);
  }

  // For callers that hold the four values directly.
  public static ShortlistVitalsViewMediatorImpl newInstance(WeakReference<Activity> context,
      View view, ImageLoadHelper imageLoadHelper,
      ListingVitalsView.VitalsViewInteraction interactions) {
    return new ShortlistVitalsViewMediatorImpl(context, view, imageLoadHelper, interactions);
  }
}
