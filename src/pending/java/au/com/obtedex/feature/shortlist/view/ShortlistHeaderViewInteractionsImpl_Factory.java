/*
 * Produces ShortlistHeaderViewInteractionsImpl objects for Dagger from the ShortlistViewState, a
 * weakly held Activity and a DomainTrackingContext. The constructor or create() stores the
 * providers, which are called only in get(). Their results go through newInstance() to the
 * constructor.
 */
package au.com.obtedex.feature.shortlist.view;

import android.app.Activity;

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
public final class ShortlistHeaderViewInteractionsImpl_Factory implements Factory<ShortlistHeaderViewInteractionsImpl> {
  private final Provider<ShortlistViewState> viewStateProvider;

  // Supplies a WeakReference, not the Activity itself; the factory hands it on untouched, so a
  // reference that is already cleared still reaches the constructor.
  private final Provider<WeakReference<Activity>> contextRefProvider;

  private final Provider<DomainTrackingContext> trackingProvider;

  public ShortlistHeaderViewInteractionsImpl_Factory(
      Provider<ShortlistViewState> viewStateProvider,
      Provider<WeakReference<Activity>> contextRefProvider,
      Provider<DomainTrackingContext> trackingProvider) {
    this.viewStateProvider = viewStateProvider;
    this.contextRefProvider = contextRefProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public ShortlistHeaderViewInteractionsImpl get() {
    // Calls the view-state, context and tracking providers in that order on every call, giving a
    // new instance each time rather than a shared one.
    return newInstance(viewStateProvider.get(), contextRefProvider.get(), trackingProvider.get());
  }

  public static ShortlistHeaderViewInteractionsImpl_Factory create(
      Provider<ShortlistViewState> viewStateProvider,
      Provider<WeakReference<Activity>> contextRefProvider,
      Provider<DomainTrackingContext> trackingProvider) {
    return new ShortlistHeaderViewInteractionsImpl_Factory(viewStateProvider, contextRefProvider, trackingProvider);
  }

  // Skips the providers for callers that already hold all three values.
  public static ShortlistHeaderViewInteractionsImpl newInstance(ShortlistViewState viewState,
      WeakReference<Activity> contextRef, DomainTrackingContext tracking) {
    return new ShortlistHeaderViewInteractionsImpl(viewState, contextRef, tracking);
  }
}
