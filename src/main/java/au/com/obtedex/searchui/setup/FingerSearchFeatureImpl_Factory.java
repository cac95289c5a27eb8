/*
 * Supplies FingerSearchFeatureImpl objects to the injection graph from a SharedPreferences
 * provider that is handed to create or the constructor.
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
public final class FingerSearchFeatureImpl_Factory implements Factory<FingerSearchFeatureImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FingerSearchFeatureImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FingerSearchFeatureImpl get() {
    // Asks the provider for SharedPreferences on every call and builds a fresh
    // FingerSearchFeatureImpl, so any scoping or reuse must come from whatever wraps this factory.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static FingerSearchFeatureImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FingerSearchFeatureImpl_Factory(sharedPreferencesProvider);
  }

  /**
   * Lets code that already holds a SharedPreferences build the feature without going through a
   * provider.
   */
  public static FingerSearchFeatureImpl newInstance(SharedPreferences sharedPreferences) {
    return new FingerSearchFeatureImpl(sharedPreferences);
  }
}
