/*
 * Dagger factory for FabricTrackingManager, built from the Application and the FirebaseAnalytics
 * instance. Each get() reads both providers and constructs a new manager through newInstance,
 * passing the values in constructor order. The Singleton scope in the metadata means the component
 * holding this factory keeps just one manager. The factory itself stores nothing but its two
 * providers.
 */
package com.valdavio.domain.tracking.managers;

import android.app.Application;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FabricTrackingManager_Factory implements Factory<FabricTrackingManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FabricTrackingManager_Factory(Provider<Application> applicationProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FabricTrackingManager get() {
    // Application comes first and FirebaseAnalytics second, matching the FabricTrackingManager
    // constructor that newInstance calls.
    return newInstance(applicationProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static FabricTrackingManager_Factory create(Provider<Application> applicationProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FabricTrackingManager_Factory(applicationProvider, firebaseAnalyticsProvider);
  }

  public static FabricTrackingManager newInstance(Application application, FirebaseAnalytics firebaseAnalytics) {
    return new FabricTrackingManager(application, firebaseAnalytics);
  }
}
