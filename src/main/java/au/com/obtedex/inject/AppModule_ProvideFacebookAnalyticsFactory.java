/*
 * Supplies an AppEventsLogger by fetching an Application and a BooleanPreference from their
 * providers and passing both to AppModule.provideFacebookAnalytics, which builds a new logger for
 * the application. Both providers are asked on every get(), in argument order, and no logger is
 * cached here. The static create and provide methods let callers build the factory or call the
 * module with values they already hold.
 */
package au.com.obtedex.inject;

import android.app.Application;
import com.facebook.appevents.AppEventsLogger;
import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideFacebookAnalyticsFactory implements Factory<AppEventsLogger> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<BooleanPreference> booleanPreferenceProvider;

  public AppModule_ProvideFacebookAnalyticsFactory(AppModule module, Provider<Application> applicationProvider, Provider<BooleanPreference> booleanPreferenceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.booleanPreferenceProvider = booleanPreferenceProvider;
  }

  @Override
  public AppEventsLogger get() {
    return provideFacebookAnalytics(module, applicationProvider.get(), booleanPreferenceProvider.get());
  }

  public static AppModule_ProvideFacebookAnalyticsFactory create(AppModule module, Provider<Application> applicationProvider, Provider<BooleanPreference> booleanPreferenceProvider) {
    return new AppModule_ProvideFacebookAnalyticsFactory(module, applicationProvider, booleanPreferenceProvider);
  }

  public static AppEventsLogger provideFacebookAnalytics(AppModule instance, Application application, BooleanPreference booleanPreference) {
    // A null logger from the module throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookAnalytics(application, booleanPreference));
  }
}
