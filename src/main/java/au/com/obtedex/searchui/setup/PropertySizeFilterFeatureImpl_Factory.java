/*
 * Builds PropertySizeFilterFeatureImpl for Dagger from a provider of SharedPreferences. The
 * qualifier metadata records that the injected preferences carry a @Named qualifier. create wraps
 * the provider once, and each get() then builds a new implementation through newInstance.
 */
package au.com.obtedex.searchui.setup;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PropertySizeFilterFeatureImpl_Factory implements Factory<PropertySizeFilterFeatureImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PropertySizeFilterFeatureImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PropertySizeFilterFeatureImpl get() {
    // The provider is asked on every call, not at construction, so the preferences are resolved
    // only when an instance is wanted.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PropertySizeFilterFeatureImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PropertySizeFilterFeatureImpl_Factory(sharedPreferencesProvider);
  }

  public static PropertySizeFilterFeatureImpl newInstance(SharedPreferences sharedPreferences) {
    return new PropertySizeFilterFeatureImpl(sharedPreferences);
  }
}
