/*
 * Creates a BooleanPreference for Dagger by calling FeaturesModule.isShowVendorAdvertising with a
 * SharedPreferences and the Application, each fetched from its provider when get() runs. The
 * factory holds only the module and two providers, so every request repeats both lookups and the
 * module call.
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.content.SharedPreferences;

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
public final class FeaturesModule_IsShowVendorAdvertisingFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> mUserPrefsProvider;

  private final Provider<Application> appProvider;

  // The m-prefixed provider is stored as given; no lookup happens in the constructor.
  public FeaturesModule_IsShowVendorAdvertisingFactory(FeaturesModule module, Provider<SharedPreferences> mUserPrefsProvider, Provider<Application> appProvider) {
    this.module = module;
    this.mUserPrefsProvider = mUserPrefsProvider;
    this.appProvider = appProvider;
  }

  @Override
  public BooleanPreference get() {
    // Preferences are resolved before the Application, following argument order.
    return isShowVendorAdvertising(module, mUserPrefsProvider.get(), appProvider.get());
  }

  public static FeaturesModule_IsShowVendorAdvertisingFactory create(FeaturesModule module, Provider<SharedPreferences> mUserPrefsProvider, Provider<Application> appProvider) {
    return new FeaturesModule_IsShowVendorAdvertisingFactory(module, mUserPrefsProvider, appProvider);
  }

  // A null result from the module throws NullPointerException here rather than reaching the
  // injection site.
  public static BooleanPreference isShowVendorAdvertising(FeaturesModule instance, SharedPreferences mUserPrefs, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.isShowVendorAdvertising(mUserPrefs, app));
  }
}
