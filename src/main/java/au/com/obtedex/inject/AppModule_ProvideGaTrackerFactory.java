/*
 * Dagger factory for a Tracker. get() takes the Application from its provider and passes it, with
 * the stored module, to the static provideGaTracker. That method calls the module and throws
 * NullPointerException if the module returns null.
 */
package au.com.obtedex.inject;

import android.app.Application;
import com.google.android.gms.analytics.Tracker;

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
public final class AppModule_ProvideGaTrackerFactory implements Factory<Tracker> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideGaTrackerFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Tracker get() {
    // The Application is fetched when get() runs, not at construction; the constructor only stores
    // the provider.
    return provideGaTracker(module, applicationProvider.get());
  }

  public static AppModule_ProvideGaTrackerFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideGaTrackerFactory(module, applicationProvider);
  }

  public static Tracker provideGaTracker(AppModule instance, Application application) {
    // Only a null Tracker is rejected; the object the module returns is passed through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideGaTracker(application));
  }
}
