/*
 * Builds the Facebook AppEventsLogger for the application. As a side effect, building it sets the
 * SDK's automatic app-event logging to the opposite of the "disableAllTracking" preference, read
 * at that moment. The binding is Singleton-scoped, so this happens when the logger is first built.
 * A later change to the preference does not reach the flag through this path.
 */
package au.com.obtedex.common;

import com.facebook.appevents.AppEventsLogger;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.data.api.BooleanPreference;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The Facebook app events logger.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackingModuleV2_ProvideFacebookAnalytics$DomainNew_prodReleaseFactory implements Factory<AppEventsLogger> {
  private final Provider<DomainApplication> appProvider;

  // This is the @Named("disableAllTracking") preference that the qualifier metadata records.
  private final Provider<BooleanPreference> disableAllTrackingProvider;

  private TrackingModuleV2_ProvideFacebookAnalytics$DomainNew_prodReleaseFactory(Provider<DomainApplication> appProvider, Provider<BooleanPreference> disableAllTrackingProvider) {
    this.appProvider = appProvider;
    this.disableAllTrackingProvider = disableAllTrackingProvider;
  }

  @Override
  public AppEventsLogger get() {
    // The application is resolved before the preference. Both are ready before the SDK flag is set
    // and the logger is made.
    return provideFacebookAnalytics$DomainNew_prodRelease(appProvider.get(), disableAllTrackingProvider.get());
  }

  public static TrackingModuleV2_ProvideFacebookAnalytics$DomainNew_prodReleaseFactory create(Provider<DomainApplication> appProvider, Provider<BooleanPreference> disableAllTrackingProvider) {
    return new TrackingModuleV2_ProvideFacebookAnalytics$DomainNew_prodReleaseFactory(appProvider, disableAllTrackingProvider);
  }

  public static AppEventsLogger provideFacebookAnalytics$DomainNew_prodRelease(DomainApplication app, BooleanPreference disableAllTracking) {
    // The module method is internal in Kotlin, so it is reached under its mangled Java name. A
    // null logger throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(TrackingModuleV2.provideFacebookAnalytics$DomainNew_prodRelease(app, disableAllTracking));
  }
}
