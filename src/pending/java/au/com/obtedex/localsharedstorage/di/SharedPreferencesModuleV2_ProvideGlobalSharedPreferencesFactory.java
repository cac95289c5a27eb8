/*
 * Supplies a SharedPreferences built from the Application by
 * SharedPreferencesModuleV2.provideGlobalSharedPreferences. create() captures the module object
 * and an Application provider. Each get() resolves the Application and calls the module method
 * through the static helper.
 */
package au.com.obtedex.localsharedstorage.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The recorded javax Named qualifier means this SharedPreferences binding is told apart from other
 * SharedPreferences bindings by its name.
 */
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SharedPreferencesModuleV2_ProvideGlobalSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModuleV2 module;

  private final Provider<Application> applicationProvider;

  private SharedPreferencesModuleV2_ProvideGlobalSharedPreferencesFactory(
      SharedPreferencesModuleV2 module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideGlobalSharedPreferences(module, applicationProvider.get());
  }

  public static SharedPreferencesModuleV2_ProvideGlobalSharedPreferencesFactory create(
      SharedPreferencesModuleV2 module, Provider<Application> applicationProvider) {
    return new SharedPreferencesModuleV2_ProvideGlobalSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideGlobalSharedPreferences(SharedPreferencesModuleV2 instance,
      Application application) {
    // If the module method returns null, a NullPointerException is thrown here instead of the null
    // reaching the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalSharedPreferences(application));
  }
}
