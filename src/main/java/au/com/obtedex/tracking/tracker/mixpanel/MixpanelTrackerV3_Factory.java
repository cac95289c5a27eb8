/*
 * Builds MixpanelTrackerV3 from ten providers covering dispatching, a delay, an event transformer,
 * the Mixpanel client, A/B test and experiment models, a labs feature flag, tracking and GDPR
 * checks, and a coroutine scope. create stores the providers without resolving any of them. get
 * resolves all ten in constructor order, and newInstance forwards the resolved values to the
 * constructor. It mirrors the GA4 tracker factory, sharing its dispatcher, delay, test manager,
 * feature, GDPR and scope dependencies and adding the Mixpanel-specific ones.
 */
package au.com.obtedex.tracking.tracker.mixpanel;

import au.com.obtedex.featureflag.experiment.FirebaseExperimentsModelV2;
import au.com.obtedex.feature.featureflag.DomainLabsFeature;
import au.com.obtedex.featureflag.remote.firebaseabtesting.AbTestManager;
import au.com.obtedex.tracking.setup.GdprCheckV3;
import au.com.obtedex.tracking.setup.TrackingFeatureV3;
import au.com.obtedex.tracking.util.TrackingDispatcherProvider;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The two qualifiers listed here tag the Long delay and the CoroutineScope; both must be bound
 * under those qualifiers for this tracker to be built.
 */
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
public final class MixpanelTrackerV3_Factory implements Factory<MixpanelTrackerV3> {
  private final Provider<TrackingDispatcherProvider> dispatcherProvider;

  // Held as a boxed Long and unboxed in get; a null from this provider would raise
  // NullPointerException before the tracker is constructed.
  private final Provider<Long> trackingDelayProvider;

  private final Provider<MixpanelEventTransformer> mixpanelEventTransformerProvider;

  // Supplies the MixpanelAPI client, which is handed straight to the tracker; this factory does no
  // setup on it.
  private final Provider<MixpanelAPI> mixpanelProvider;

  private final Provider<AbTestManager> testManagerProvider;

  private final Provider<DomainLabsFeature> domainLabsFeatureProvider;

  // Supplies the experiments model alongside testManagerProvider, so the tracker receives both an
  // AbTestManager and a FirebaseExperimentsModelV2.
  private final Provider<FirebaseExperimentsModelV2> firebaseExperimentsModelV2Provider;

  private final Provider<TrackingFeatureV3> trackingFeatureV3Provider;

  private final Provider<GdprCheckV3> gdprCheckProvider;

  private final Provider<CoroutineScope> trackingCoroutineScopeProvider;

  // Private, so instances come only from create; all ten fields are final and set once here.
  private MixpanelTrackerV3_Factory(Provider<TrackingDispatcherProvider> dispatcherProvider,
      Provider<Long> trackingDelayProvider,
      Provider<MixpanelEventTransformer> mixpanelEventTransformerProvider,
      Provider<MixpanelAPI> mixpanelProvider, Provider<AbTestManager> testManagerProvider,
      Provider<DomainLabsFeature> domainLabsFeatureProvider,
      Provider<FirebaseExperimentsModelV2> firebaseExperimentsModelV2Provider,
      Provider<TrackingFeatureV3> trackingFeatureV3Provider, Provider<GdprCheckV3> gdprCheckProvider,
      Provider<CoroutineScope> trackingCoroutineScopeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.trackingDelayProvider = trackingDelayProvider;
    this.mixpanelEventTransformerProvider = mixpanelEventTransformerProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.testManagerProvider = testManagerProvider;
    this.domainLabsFeatureProvider = domainLabsFeatureProvider;
    this.firebaseExperimentsModelV2Provider = firebaseExperimentsModelV2Provider;
    this.trackingFeatureV3Provider = trackingFeatureV3Provider;
    this.gdprCheckProvider = gdprCheckProvider;
    this.trackingCoroutineScopeProvider = trackingCoroutineScopeProvider;
  }

  @Override
  public MixpanelTrackerV3 get() {
    return newInstance(dispatcherProvider.get(), trackingDelayProvider.get(), mixpanelEventTransformerProvider.get(), mixpanelProvider.get(), testManagerProvider.get(), domainLabsFeatureProvider.get(), firebaseExperimentsModelV2Provider.get(), trackingFeatureV3Provider.get(), gdprCheckProvider.get(), trackingCoroutineScopeProvider.get());
  }

  public static MixpanelTrackerV3_Factory create(
      Provider<TrackingDispatcherProvider> dispatcherProvider,
      Provider<Long> trackingDelayProvider,
      Provider<MixpanelEventTransformer> mixpanelEventTransformerProvider,
      Provider<MixpanelAPI> mixpanelProvider, Provider<AbTestManager> testManagerProvider,
      Provider<DomainLabsFeature> domainLabsFeatureProvider,
      Provider<FirebaseExperimentsModelV2> firebaseExperimentsModelV2Provider,
      Provider<TrackingFeatureV3> trackingFeatureV3Provider, Provider<GdprCheckV3> gdprCheckProvider,
      Provider<CoroutineScope> trackingCoroutineScopeProvider) {
    return new MixpanelTrackerV3_Factory(dispatcherProvider, trackingDelayProvider, mixpanelEventTransformerProvider, mixpanelProvider, testManagerProvider, domainLabsFeatureProvider, firebaseExperimentsModelV2Provider, trackingFeatureV3Provider, gdprCheckProvider, trackingCoroutineScopeProvider);
  }

  // Direct construction path that takes resolved values; trackingDelay is a primitive long here,
  // so a delay such as 1000 arrives unboxed and cannot be null.
  public static MixpanelTrackerV3 newInstance(TrackingDispatcherProvider dispatcherProvider,
      long trackingDelay, MixpanelEventTransformer mixpanelEventTransformer,
      MixpanelAPI mixpanel, AbTestManager testManager, DomainLabsFeature domainLabsFeature,
      FirebaseExperimentsModelV2 firebaseExperimentsModelV2,
      TrackingFeatureV3 trackingFeatureV3, GdprCheckV3 gdprCheck,
      CoroutineScope trackingCoroutineScope) {
    return new MixpanelTrackerV3(dispatcherProvider, trackingDelay, mixpanelEventTransformer, mixpanel, testManager, domainLabsFeature, firebaseExperimentsModelV2, trackingFeatureV3, gdprCheck, trackingCoroutineScope);
  }
}
