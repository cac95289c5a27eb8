/*
 * Builds GA4Tracker from eight providers: a dispatcher source, a delay, a FirebaseAnalytics
 * client, a GA4EventTransformer, tracking feature and GDPR checks, an A/B test manager and a
 * coroutine scope. create stores the providers, and get resolves them all in constructor order and
 * passes them through newInstance, which callers can also use directly with ready values. The
 * delay and the scope are the bindings tagged by the TrackingDelay and TrackingCoroutineScope
 * qualifiers named on the class.
 */
package au.com.obtedex.tracking.tracker.ga4;

import au.com.obtedex.featureflag.remote.firebaseabtesting.AbTestManager;
import au.com.obtedex.tracking.setup.GdprCheckV3;
import au.com.obtedex.tracking.setup.TrackingFeatureV3;
import au.com.obtedex.tracking.util.TrackingDispatcherProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "au.com.obtedex.tracking.di.TrackingDelay",
    "au.com.obtedex.tracking.di.TrackingCoroutineScope"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GA4Tracker_Factory implements Factory<GA4Tracker> {
  private final Provider<TrackingDispatcherProvider> dispatcherProvider;

  // Held as a boxed Long because providers supply objects; get unboxes it when calling
  // newInstance, so a provider returning null would throw NullPointerException there.
  private final Provider<Long> trackingDelayProvider;

  private final Provider<FirebaseAnalytics> ga4FirebaseAnalyticsProvider;

  private final Provider<GA4EventTransformer> gA4EventTransformerProvider;

  private final Provider<TrackingFeatureV3> trackingFeatureV3Provider;

  private final Provider<AbTestManager> testManagerProvider;

  private final Provider<GdprCheckV3> gdprCheckProvider;

  // Supplies the scope bound under the TrackingCoroutineScope qualifier rather than any
  // unqualified CoroutineScope binding.
  private final Provider<CoroutineScope> trackingCoroutineScopeProvider;

  // Private, so instances come only from create, which passes the eight providers in this same
  // order.
  private GA4Tracker_Factory(Provider<TrackingDispatcherProvider> dispatcherProvider,
      Provider<Long> trackingDelayProvider, Provider<FirebaseAnalytics> ga4FirebaseAnalyticsProvider,
      Provider<GA4EventTransformer> gA4EventTransformerProvider,
      Provider<TrackingFeatureV3> trackingFeatureV3Provider,
      Provider<AbTestManager> testManagerProvider, Provider<GdprCheckV3> gdprCheckProvider,
      Provider<CoroutineScope> trackingCoroutineScopeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.trackingDelayProvider = trackingDelayProvider;
    this.ga4FirebaseAnalyticsProvider = ga4FirebaseAnalyticsProvider;
    this.gA4EventTransformerProvider = gA4EventTransformerProvider;
    this.trackingFeatureV3Provider = trackingFeatureV3Provider;
    this.testManagerProvider = testManagerProvider;
    this.gdprCheckProvider = gdprCheckProvider;
    this.trackingCoroutineScopeProvider = trackingCoroutineScopeProvider;
  }

  @Override
  public GA4Tracker get() {
    return newInstance(dispatcherProvider.get(), trackingDelayProvider.get(), ga4FirebaseAnalyticsProvider.get(), gA4EventTransformerProvider.get(), trackingFeatureV3Provider.get(), testManagerProvider.get(), gdprCheckProvider.get(), trackingCoroutineScopeProvider.get());
  }

  public static GA4Tracker_Factory create(Provider<TrackingDispatcherProvider> dispatcherProvider,
      Provider<Long> trackingDelayProvider, Provider<FirebaseAnalytics> ga4FirebaseAnalyticsProvider,
      Provider<GA4EventTransformer> gA4EventTransformerProvider,
      Provider<TrackingFeatureV3> trackingFeatureV3Provider,
      Provider<AbTestManager> testManagerProvider, Provider<GdprCheckV3> gdprCheckProvider,
      Provider<CoroutineScope> trackingCoroutineScopeProvider) {
    return new GA4Tracker_Factory(dispatcherProvider, trackingDelayProvider, ga4FirebaseAnalyticsProvider, gA4EventTransformerProvider, trackingFeatureV3Provider, testManagerProvider, gdprCheckProvider, trackingCoroutineScopeProvider);
  }

  // Lets callers build a tracker from values they have already resolved, without providers;
  // trackingDelay is a primitive here, so it cannot be null at this point.
  public static GA4Tracker newInstance(TrackingDispatcherProvider dispatcherProvider,
      long trackingDelay, FirebaseAnalytics ga4FirebaseAnalytics,
      GA4EventTransformer gA4EventTransformer, TrackingFeatureV3 trackingFeatureV3,
      AbTestManager testManager, GdprCheckV3 gdprCheck, CoroutineScope trackingCoroutineScope) {
    return new GA4Tracker(dispatcherProvider, trackingDelay, ga4FirebaseAnalytics, gA4EventTransformer, trackingFeatureV3, testManager, gdprCheck, trackingCoroutineScope);
  }
}
