/*
 * Supplies FacebookTracker instances: the stored providers for the tracking context, GdprModel,
 * AppEventsLogger and coroutine scope are resolved on every get call and passed to newInstance,
 * which constructs a fresh FacebookTracker each time. The factory holds no other state, and the
 * providers' get methods run only when a tracker is requested, not when the factory is built.
 */
package au.com.obtedex.trackingv2.trackers;

import au.com.obtedex.common.model.GdprModel;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FacebookTracker_Factory implements Factory<FacebookTracker> {
  private final Provider<DomainTrackingContext> trackingProvider;

  private final Provider<GdprModel> gdprModelProvider;

  /**
   * This field supplies the AppEventsLogger, which becomes the tracker argument of newInstance.
   */
  private final Provider<AppEventsLogger> trackerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public FacebookTracker_Factory(Provider<DomainTrackingContext> trackingProvider,
      Provider<GdprModel> gdprModelProvider, Provider<AppEventsLogger> trackerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.trackingProvider = trackingProvider;
    this.gdprModelProvider = gdprModelProvider;
    this.trackerProvider = trackerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public FacebookTracker get() {
    return newInstance(trackingProvider.get(), gdprModelProvider.get(), trackerProvider.get(), coroutineScopeProvider.get());
  }

  public static FacebookTracker_Factory create(Provider<DomainTrackingContext> trackingProvider,
      Provider<GdprModel> gdprModelProvider, Provider<AppEventsLogger> trackerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new FacebookTracker_Factory(trackingProvider, gdprModelProvider, trackerProvider, coroutineScopeProvider);
  }

  /**
   * Constructs directly without the providers, for callers that already hold all four values.
   */
  public static FacebookTracker newInstance(DomainTrackingContext tracking, GdprModel gdprModel,
      AppEventsLogger tracker, CoroutineScope coroutineScope) {
    return new FacebookTracker(tracking, gdprModel, tracker, coroutineScope);
  }
}
