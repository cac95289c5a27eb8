/*
 * Creates NativeAdsFeatureImpl instances for dependency injection, reading a SharedPreferences
 * dependency through the provider stored at construction.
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
public final class NativeAdsFeatureImpl_Factory implements Factory<NativeAdsFeatureImpl> {
  /**
   * Held for the factory's lifetime and queried once per get call.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NativeAdsFeatureImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NativeAdsFeatureImpl get() {
    // Nothing is cached here: each call fetches the preferences again and returns a new
    // NativeAdsFeatureImpl.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static NativeAdsFeatureImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NativeAdsFeatureImpl_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds the feature straight from an already resolved SharedPreferences, the same path get
   * takes after calling the provider.
   */
  public static NativeAdsFeatureImpl newInstance(SharedPreferences sharedPreferences) {
    return new NativeAdsFeatureImpl(sharedPreferences);
  }
}
