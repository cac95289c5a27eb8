/*
 * Dagger factory for FacebookTrackingManager, whose only dependency is the Facebook
 * AppEventsLogger. Each get() reads the logger provider and builds a new manager through
 * newInstance. The Singleton scope in the metadata is what keeps one manager, and so one logger,
 * in use.
 */
package com.valdavio.domain.tracking.managers;

import com.facebook.appevents.AppEventsLogger;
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
public final class FacebookTrackingManager_Factory implements Factory<FacebookTrackingManager> {
  private final Provider<AppEventsLogger> loggerProvider;

  public FacebookTrackingManager_Factory(Provider<AppEventsLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FacebookTrackingManager get() {
    return newInstance(loggerProvider.get());
  }

  public static FacebookTrackingManager_Factory create(Provider<AppEventsLogger> loggerProvider) {
    return new FacebookTrackingManager_Factory(loggerProvider);
  }

  public static FacebookTrackingManager newInstance(AppEventsLogger logger) {
    return new FacebookTrackingManager(logger);
  }
}
