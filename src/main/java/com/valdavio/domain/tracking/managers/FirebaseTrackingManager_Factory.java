/*
 * Dagger factory for FirebaseTrackingManager, built from the Application and the FirebaseAnalytics
 * instance. get() reads both providers on every call and constructs a new manager through
 * newInstance, in constructor order. Keeping a single manager for the Singleton scope recorded in
 * the metadata is up to the component that holds this factory.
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
public final class FirebaseTrackingManager_Factory implements Factory<FirebaseTrackingManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FirebaseTrackingManager_Factory(Provider<Application> applicationProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseTrackingManager get() {
    // Both providers are read on each call, and the factory stores nothing but the providers
    // themselves.
    return newInstance(applicationProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static FirebaseTrackingManager_Factory create(Provider<Application> applicationProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FirebaseTrackingManager_Factory(applicationProvider, firebaseAnalyticsProvider);
  }

  public static FirebaseTrackingManager newInstance(Application application, FirebaseAnalytics firebaseAnalytics) {
    return new FirebaseTrackingManager(application, firebaseAnalytics);
  }
}
