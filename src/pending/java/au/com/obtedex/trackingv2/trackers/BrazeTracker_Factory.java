/*
 * Assembles BrazeTracker objects for Dagger from four providers: the Braze client, the
 * DomainTrackingContext, the GdprCheckV3 check and a qualified CoroutineScope. create() only
 * stores the providers, so nothing is resolved until get(), which pulls one value from each and
 * forwards them through newInstance to the constructor in that fixed order.
 */
package au.com.obtedex.trackingv2.trackers;

import au.com.obtedex.tracking.setup.GdprCheckV3;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import com.braze.Braze;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier metadata names TrackingCoroutineScope, matching the CoroutineScope dependency, so
 * that parameter is bound to the qualified scope rather than any unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("au.com.obtedex.tracking.di.TrackingCoroutineScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrazeTracker_Factory implements Factory<BrazeTracker> {
  private final Provider<Braze> brazeProvider;

  private final Provider<DomainTrackingContext> domainTrackingContextProvider;

  private final Provider<GdprCheckV3> gdprCheckV3Provider;

  private final Provider<CoroutineScope> trackingCoroutineScopeProvider;

  private BrazeTracker_Factory(Provider<Braze> brazeProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<GdprCheckV3> gdprCheckV3Provider,
      Provider<CoroutineScope> trackingCoroutineScopeProvider) {
    this.brazeProvider = brazeProvider;
    this.domainTrackingContextProvider = domainTrackingContextProvider;
    this.gdprCheckV3Provider = gdprCheckV3Provider;
    this.trackingCoroutineScopeProvider = trackingCoroutineScopeProvider;
  }

  @Override
  public BrazeTracker get() {
    // Arguments resolve left to right, so the Braze client is fetched first and the scope last; if
    // any provider throws, no tracker is made.
    return newInstance(brazeProvider.get(), domainTrackingContextProvider.get(), gdprCheckV3Provider.get(), trackingCoroutineScopeProvider.get());
  }

  public static BrazeTracker_Factory create(Provider<Braze> brazeProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<GdprCheckV3> gdprCheckV3Provider,
      Provider<CoroutineScope> trackingCoroutineScopeProvider) {
    return new BrazeTracker_Factory(brazeProvider, domainTrackingContextProvider, gdprCheckV3Provider, trackingCoroutineScopeProvider);
  }

  // Lets code that already holds all four values build a tracker directly, without going through
  // providers.
  public static BrazeTracker newInstance(Braze braze,
      DomainTrackingContext domainTrackingContext, GdprCheckV3 gdprCheckV3,
      CoroutineScope trackingCoroutineScope) {
    return new BrazeTracker(braze, domainTrackingContext, gdprCheckV3, trackingCoroutineScope);
  }
}
