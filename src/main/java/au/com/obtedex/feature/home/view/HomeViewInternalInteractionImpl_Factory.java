/*
 * Builds HomeViewInternalInteractionImpl for Dagger from two providers, one for the tracking
 * context and one for the view. get() asks each provider for a value on every call and builds a
 * new object from those values. The static newInstance builds one from values already in hand.
 */
package au.com.obtedex.feature.home.view;

import android.view.View;

import au.com.obtedex.trackingv2.DomainTrackingContext;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewInternalInteractionImpl_Factory implements Factory<HomeViewInternalInteractionImpl> {
  private final Provider<DomainTrackingContext> trackingContextProvider;

  private final Provider<View> viewProvider;

  public HomeViewInternalInteractionImpl_Factory(
      Provider<DomainTrackingContext> trackingContextProvider, Provider<View> viewProvider) {
    this.trackingContextProvider = trackingContextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public HomeViewInternalInteractionImpl get() {
    // Each instance fetches a fresh pair of dependencies, and what each provider returns is up to
    // that provider.
    return newInstance(trackingContextProvider.get(), viewProvider.get());
  }

  public static HomeViewInternalInteractionImpl_Factory create(
      Provider<DomainTrackingContext> trackingContextProvider, Provider<View> viewProvider) {
    return new HomeViewInternalInteractionImpl_Factory(trackingContextProvider, viewProvider);
  }

  public static HomeViewInternalInteractionImpl newInstance(DomainTrackingContext trackingContext,
      View view) {
    return new HomeViewInternalInteractionImpl(trackingContext, view);
  }
}
