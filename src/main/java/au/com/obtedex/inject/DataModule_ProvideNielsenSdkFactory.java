/*
 * Builds an AppSdk from two inputs, the Application and a BooleanPreference, each pulled from its
 * own provider and handed to DataModule.provideNielsenSdk. How the preference shapes the SDK
 * set-up is decided inside the module. A null result is rejected with a NullPointerException.
 */
package au.com.obtedex.inject;

import android.app.Application;
import com.nielsen.app.sdk.AppSdk;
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
public final class DataModule_ProvideNielsenSdkFactory implements Factory<AppSdk> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  // Second argument to the module method; it is read on every get().
  private final Provider<BooleanPreference> booleanPreferenceProvider;

  public DataModule_ProvideNielsenSdkFactory(DataModule module, Provider<Application> applicationProvider, Provider<BooleanPreference> booleanPreferenceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.booleanPreferenceProvider = booleanPreferenceProvider;
  }

  @Override
  public AppSdk get() {
    // Arguments are evaluated left to right, so the Application is resolved before the
    // BooleanPreference, and each call runs the module's set-up again.
    return provideNielsenSdk(module, applicationProvider.get(), booleanPreferenceProvider.get());
  }

  public static DataModule_ProvideNielsenSdkFactory create(DataModule module, Provider<Application> applicationProvider, Provider<BooleanPreference> booleanPreferenceProvider) {
    return new DataModule_ProvideNielsenSdkFactory(module, applicationProvider, booleanPreferenceProvider);
  }

  public static AppSdk provideNielsenSdk(DataModule instance, Application application, BooleanPreference booleanPreference) {
    // Argument order must match the module signature: application first, then preference.
    return Preconditions.checkNotNullFromProvides(instance.provideNielsenSdk(application, booleanPreference));
  }
}
