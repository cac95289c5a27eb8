/*
 * Builds MySearchesViewInteractionImpl objects for Dagger by taking one value from each of nine
 * providers and passing them to its constructor in a fixed order. The graph creates the factory
 * through create or the public constructor, then calls get whenever it needs an interaction
 * object. Callers that already hold all nine values can use newInstance and skip the providers.
 * Nothing is cached here: every get asks each provider again, so whether any dependency is shared
 * depends only on how its provider is scoped.
 */
package au.com.obtedex.feature.mysearches;

import android.app.Activity;
import android.view.View;

import au.com.obtedex.common.model.AroundMyLocationModel;
import au.com.obtedex.common.model.savedsearch.SavedSearchModel;
import au.com.obtedex.common.model.searchservice.SearchModel;
import au.com.obtedex.data.feature.ReinventSearchFeature;
import au.com.obtedex.feature.fcm.model.NotificationModel;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MySearchesViewInteractionImpl_Factory implements Factory<MySearchesViewInteractionImpl> {
  /**
   * Supplies the view handed to the interaction; because it is held as a provider, the view is
   * looked up only when get runs, not when the factory is built.
   */
  private final Provider<View> viewProvider;

  /**
   * Supplies a weak reference to the activity, so the built interaction can reach the activity
   * without keeping it from being garbage collected.
   */
  private final Provider<WeakReference<Activity>> weakReferenceProvider;

  private final Provider<SearchModel> searchModelProvider;

  private final Provider<AroundMyLocationModel> aroundMyLocationModelProvider;

  private final Provider<MySearchesViewState> viewStateProvider;

  private final Provider<SavedSearchModel> savedSearchModelProvider;

  private final Provider<DomainTrackingContext> trackingContextProvider;

  private final Provider<NotificationModel> notificationModelProvider;

  private final Provider<ReinventSearchFeature> reinventSearchFeatureProvider;

  /**
   * Only stores the nine providers and calls none of them, so building the factory never triggers
   * creation of any dependency.
   */
  public MySearchesViewInteractionImpl_Factory(Provider<View> viewProvider,
      Provider<WeakReference<Activity>> weakReferenceProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<AroundMyLocationModel> aroundMyLocationModelProvider,
      Provider<MySearchesViewState> viewStateProvider,
      Provider<SavedSearchModel> savedSearchModelProvider,
      Provider<DomainTrackingContext> trackingContextProvider,
      Provider<NotificationModel> notificationModelProvider,
      Provider<ReinventSearchFeature> reinventSearchFeatureProvider) {
    this.viewProvider = viewProvider;
    this.weakReferenceProvider = weakReferenceProvider;
    this.searchModelProvider = searchModelProvider;
    this.aroundMyLocationModelProvider = aroundMyLocationModelProvider;
    this.viewStateProvider = viewStateProvider;
    this.savedSearchModelProvider = savedSearchModelProvider;
    this.trackingContextProvider = trackingContextProvider;
    this.notificationModelProvider = notificationModelProvider;
    this.reinventSearchFeatureProvider = reinventSearchFeatureProvider;
  }

  @Override
  public MySearchesViewInteractionImpl get() {
    // Calls each provider exactly once, in the same order as the constructor's parameters; a
    // provider that throws stops the call before any interaction object exists.
    return newInstance(viewProvider.get(), weakReferenceProvider.get(), searchModelProvider.get(), aroundMyLocationModelProvider.get(), viewStateProvider.get(), savedSearchModelProvider.get(), trackingContextProvider.get(), notificationModelProvider.get(), reinventSearchFeatureProvider.get());
  }

  /**
   * Static entry point used by generated graph code; it does the same as the public constructor.
   */
  public static MySearchesViewInteractionImpl_Factory create(Provider<View> viewProvider,
      Provider<WeakReference<Activity>> weakReferenceProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<AroundMyLocationModel> aroundMyLocationModelProvider,
      Provider<MySearchesViewState> viewStateProvider,
      Provider<SavedSearchModel> savedSearchModelProvider,
      Provider<DomainTrackingContext> trackingContextProvider,
      Provider<NotificationModel> notificationModelProvider,
      Provider<ReinventSearchFeature> reinventSearchFeatureProvider) {
    return new MySearchesViewInteractionImpl_Factory(viewProvider, weakReferenceProvider, searchModelProvider, aroundMyLocationModelProvider, viewStateProvider, savedSearchModelProvider, trackingContextProvider, notificationModelProvider, reinventSearchFeatureProvider);
  }

  /**
   * The argument order must match the MySearchesViewInteractionImpl constructor, and values go
   * straight through with no null checks here, so a null from a caller reaches the constructor
   * unchanged.
   */
  public static MySearchesViewInteractionImpl newInstance(View view,
      WeakReference<Activity> weakReference, SearchModel searchModel,
      AroundMyLocationModel aroundMyLocationModel, MySearchesViewState viewState,
      SavedSearchModel savedSearchModel, DomainTrackingContext trackingContext,
      NotificationModel notificationModel, ReinventSearchFeature reinventSearchFeature) {
    return new MySearchesViewInteractionImpl(view, weakReference, searchModel, aroundMyLocationModel, viewState, savedSearchModel, trackingContext, notificationModel, reinventSearchFeature);
  }
}
