/*
 * Assembles ShortlistAdapterViewInteractionImpl objects for Dagger from nine dependencies: the
 * view, the shortlist view state, a weakly held Activity, the selected-property, shared-shortlist,
 * shortlist and user-note models, the ShortlistFeature and a DomainTrackingContext. The
 * constructor or create() keeps one provider per dependency. get() resolves all nine and forwards
 * them through newInstance() to the constructor, so the three parameter lists must stay in the
 * same order.
 */
package au.com.obtedex.feature.shortlist.adapter.viewholders;

import android.app.Activity;
import android.view.View;

import au.com.obtedex.common.model.shortlist.SharedShortlistModel;
import au.com.obtedex.common.model.shortlist.ShortlistModel;
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel;
import au.com.obtedex.feature.propertydetails.model.UserNoteModel;
import au.com.obtedex.feature.shortlist.ShortlistFeature;
import au.com.obtedex.feature.shortlist.model.ShortlistViewState;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShortlistAdapterViewInteractionImpl_Factory implements Factory<ShortlistAdapterViewInteractionImpl> {
  // There is one provider per constructor parameter. The fields are final and set only in the
  // constructor, so a factory keeps the providers it was created with for its whole life.
  private final Provider<View> viewProvider;

  private final Provider<ShortlistViewState> viewStateProvider;

  // The Activity arrives wrapped in a WeakReference and is never unwrapped here, so this factory
  // keeps no strong reference to it.
  private final Provider<WeakReference<Activity>> contextProvider;

  private final Provider<SelectedPropertyModel> selectedPropertyModelProvider;

  private final Provider<SharedShortlistModel> sharedShortlistModelProvider;

  private final Provider<ShortlistModel> shortlistModelProvider;

  // Declared as the ShortlistFeature interface rather than ShortlistFeatureImpl, so the instance
  // passed on is whatever the graph binds for that interface.
  private final Provider<ShortlistFeature> shortlistFeatureProvider;

  private final Provider<UserNoteModel> userNoteModelProvider;

  private final Provider<DomainTrackingContext> domainTrackingContextProvider;

  // A null provider is accepted here without error; the failure shows up as a NullPointerException
  // only when get() reaches that provider.
  public ShortlistAdapterViewInteractionImpl_Factory(Provider<View> viewProvider,
      Provider<ShortlistViewState> viewStateProvider,
      Provider<WeakReference<Activity>> contextProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<SharedShortlistModel> sharedShortlistModelProvider,
      Provider<ShortlistModel> shortlistModelProvider,
      Provider<ShortlistFeature> shortlistFeatureProvider,
      Provider<UserNoteModel> userNoteModelProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider) {
    this.viewProvider = viewProvider;
    this.viewStateProvider = viewStateProvider;
    this.contextProvider = contextProvider;
    this.selectedPropertyModelProvider = selectedPropertyModelProvider;
    this.sharedShortlistModelProvider = sharedShortlistModelProvider;
    this.shortlistModelProvider = shortlistModelProvider;
    this.shortlistFeatureProvider = shortlistFeatureProvider;
    this.userNoteModelProvider = userNoteModelProvider;
    this.domainTrackingContextProvider = domainTrackingContextProvider;
  }

  @Override
  public ShortlistAdapterViewInteractionImpl get() {
    // Resolves the nine providers left to right on every call and returns a new object each time.
    // For example, two calls ask each provider twice and produce two separate interaction objects,
    // which share only what the providers themselves reuse.
    return newInstance(viewProvider.get(), viewStateProvider.get(), contextProvider.get(), selectedPropertyModelProvider.get(), sharedShortlistModelProvider.get(), shortlistModelProvider.get(), shortlistFeatureProvider.get(), userNoteModelProvider.get(), domainTrackingContextProvider.get());
  }

  public static ShortlistAdapterViewInteractionImpl_Factory create(Provider<View> viewProvider,
      Provider<ShortlistViewState> viewStateProvider,
      Provider<WeakReference<Activity>> contextProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<SharedShortlistModel> sharedShortlistModelProvider,
      Provider<ShortlistModel> shortlistModelProvider,
      Provider<ShortlistFeature> shortlistFeatureProvider,
      Provider<UserNoteModel> userNoteModelProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider) {
    return new ShortlistAdapterViewInteractionImpl_Factory(viewProvider, viewStateProvider, contextProvider, selectedPropertyModelProvider, sharedShortlistModelProvider, shortlistModelProvider, shortlistFeatureProvider, userNoteModelProvider, domainTrackingContextProvider);
  }

  // Serves callers that already have the nine values; it adds no checks, so null arguments reach
  // the constructor unchanged.
  public static ShortlistAdapterViewInteractionImpl newInstance(View view,
      ShortlistViewState viewState, WeakReference<Activity> context,
      SelectedPropertyModel selectedPropertyModel, SharedShortlistModel sharedShortlistModel,
      ShortlistModel shortlistModel, ShortlistFeature shortlistFeature, UserNoteModel userNoteModel,
      DomainTrackingContext domainTrackingContext) {
    return new ShortlistAdapterViewInteractionImpl(view, viewState, context, selectedPropertyModel, sharedShortlistModel, shortlistModel, shortlistFeature, userNoteModel, domainTrackingContext);
  }
}
