/*
 * Produces a String by passing the Application to DataModule.provideGoogleApiServerClientId, so
 * the value is derived from the app at run time rather than fixed in this class.
 */
package au.com.obtedex.inject;

import android.app.Application;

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
public final class DataModule_ProvideGoogleApiServerClientIdFactory implements Factory<String> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideGoogleApiServerClientIdFactory(DataModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    // The Application is fetched each time, so each call recomputes the string through the module.
    return provideGoogleApiServerClientId(module, applicationProvider.get());
  }

  public static DataModule_ProvideGoogleApiServerClientIdFactory create(DataModule module, Provider<Application> applicationProvider) {
    return new DataModule_ProvideGoogleApiServerClientIdFactory(module, applicationProvider);
  }

  public static String provideGoogleApiServerClientId(DataModule instance, Application application) {
    // A null id causes a NullPointerException; an empty string is not checked and passes through.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleApiServerClientId(application));
  }
}
