/*
 * Builds AdjustTracker objects for dagger from three providers: a tracking context, a GDPR model
 * and a coroutine scope. get pulls one value from each provider, in that order, and passes them to
 * the constructor, so every call yields a new tracker. create and newInstance let callers run the
 * same wiring without holding an instance.
 */
package au.com.obtedex.trackingv2.trackers;

import au.com.obtedex.common.model.GdprModel;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AdjustTracker_Factory implements Factory<AdjustTracker> {
  private final Provider<DomainTrackingContext> domainTrackingContextProvider;

  private final Provider<GdprModel> gdprModelProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public AdjustTracker_Factory(
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<GdprModel> gdprModelProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.domainTrackingContextProvider = domainTrackingContextProvider;
    this.gdprModelProvider = gdprModelProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AdjustTracker get() {
    // Argument order must match the AdjustTracker constructor: context, then GDPR model, then
    // scope.
    return newInstance(domainTrackingContextProvider.get(), gdprModelProvider.get(), coroutineScopeProvider.get());
  }

  public static AdjustTracker_Factory create(
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<GdprModel> gdprModelProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new AdjustTracker_Factory(domainTrackingContextProvider, gdprModelProvider, coroutineScopeProvider);
  }

  public static AdjustTracker newInstance(DomainTrackingContext domainTrackingContext,
      GdprModel gdprModel, CoroutineScope coroutineScope) {
    return new AdjustTracker(domainTrackingContext, gdprModel, coroutineScope);
  }
}
