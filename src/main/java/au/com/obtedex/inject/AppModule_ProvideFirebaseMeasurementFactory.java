/*
 * Dagger factory that yields a FirebaseAnalytics object from the module's
 * provideFirebaseMeasurement, passing it the Application that the given provider returns. get()
 * asks that provider for the Application on every call and builds nothing itself. The static
 * method makes the module call and does the null check.
 */
package au.com.obtedex.inject;

import android.app.Application;
import com.google.firebase.analytics.FirebaseAnalytics;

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
public final class AppModule_ProvideFirebaseMeasurementFactory implements Factory<FirebaseAnalytics> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideFirebaseMeasurementFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseMeasurement(module, applicationProvider.get());
  }

  public static AppModule_ProvideFirebaseMeasurementFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideFirebaseMeasurementFactory(module, applicationProvider);
  }

  public static FirebaseAnalytics provideFirebaseMeasurement(AppModule instance, Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseMeasurement(application));
  }
}
