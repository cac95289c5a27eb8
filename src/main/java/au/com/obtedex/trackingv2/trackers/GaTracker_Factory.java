/*
 * Creates GaTracker objects from seven dependencies: the tracking context, an analytics Tracker,
 * SearchModel, GdprModel, FirebaseExperimentsModel, InAppExperimentConfig and a coroutine scope.
 * Each is held as a provider, set once through the constructor or create. get resolves all seven
 * in the order they appear in the GaTracker constructor and passes them to newInstance. Because
 * get always ends in a constructor call, repeated calls return distinct GaTracker objects, though
 * the values inside them may be shared if their providers return the same instance.
 */
package au.com.obtedex.trackingv2.trackers;

import au.com.obtedex.common.model.FirebaseExperimentsModel;
import au.com.obtedex.common.model.GdprModel;
import au.com.obtedex.common.model.searchservice.SearchModel;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import com.valdavio.domain.abtesting.InAppExperimentConfig;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GaTracker_Factory implements Factory<GaTracker> {
  private final Provider<DomainTrackingContext> domainTrackingContextProvider;

  /**
   * This Tracker is the Google Analytics for Android type from com.google.android.gms.analytics, a
   * separate type from the GaTracker this factory builds.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<SearchModel> searchModelProvider;

  private final Provider<GdprModel> gdprModelProvider;

  private final Provider<FirebaseExperimentsModel> firebaseExperimentsModelProvider;

  private final Provider<InAppExperimentConfig> inAppExperimentConfigProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public GaTracker_Factory(Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<Tracker> trackerProvider, Provider<SearchModel> searchModelProvider,
      Provider<GdprModel> gdprModelProvider,
      Provider<FirebaseExperimentsModel> firebaseExperimentsModelProvider,
      Provider<InAppExperimentConfig> inAppExperimentConfigProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.domainTrackingContextProvider = domainTrackingContextProvider;
    this.trackerProvider = trackerProvider;
    this.searchModelProvider = searchModelProvider;
    this.gdprModelProvider = gdprModelProvider;
    this.firebaseExperimentsModelProvider = firebaseExperimentsModelProvider;
    this.inAppExperimentConfigProvider = inAppExperimentConfigProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public GaTracker get() {
    // Every provider is queried on each call, so a provider that builds new objects gives each
    // GaTracker its own copy. An exception from any provider aborts construction before the
    // GaTracker constructor runs.
    return newInstance(domainTrackingContextProvider.get(), trackerProvider.get(), searchModelProvider.get(), gdprModelProvider.get(), firebaseExperimentsModelProvider.get(), inAppExperimentConfigProvider.get(), coroutineScopeProvider.get());
  }

  public static GaTracker_Factory create(
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<Tracker> trackerProvider, Provider<SearchModel> searchModelProvider,
      Provider<GdprModel> gdprModelProvider,
      Provider<FirebaseExperimentsModel> firebaseExperimentsModelProvider,
      Provider<InAppExperimentConfig> inAppExperimentConfigProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new GaTracker_Factory(domainTrackingContextProvider, trackerProvider, searchModelProvider, gdprModelProvider, firebaseExperimentsModelProvider, inAppExperimentConfigProvider, coroutineScopeProvider);
  }

  /**
   * Argument order must stay aligned with the GaTracker constructor; all seven types differ, so a
   * swapped argument fails to compile rather than silently miswiring.
   */
  public static GaTracker newInstance(DomainTrackingContext domainTrackingContext, Tracker tracker,
      SearchModel searchModel, GdprModel gdprModel,
      FirebaseExperimentsModel firebaseExperimentsModel,
      InAppExperimentConfig inAppExperimentConfig, CoroutineScope coroutineScope) {
    return new GaTracker(domainTrackingContext, tracker, searchModel, gdprModel, firebaseExperimentsModel, inAppExperimentConfig, coroutineScope);
  }
}
