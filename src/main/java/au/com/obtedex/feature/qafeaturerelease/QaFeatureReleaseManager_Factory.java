/*
 * Dagger factory that builds a QaFeatureReleaseManager from a SharedPreferences provider. create
 * wraps the provider; every get call asks the provider again and constructs a new manager, so this
 * factory caches nothing. newInstance builds one directly from given preferences.
 */
package au.com.obtedex.feature.qafeaturerelease;

import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;

@DaggerGenerated
public final class QaFeatureReleaseManager_Factory implements Factory<QaFeatureReleaseManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Private, so instances come only from create.
   */
  private QaFeatureReleaseManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public QaFeatureReleaseManager get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static QaFeatureReleaseManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new QaFeatureReleaseManager_Factory(sharedPreferencesProvider);
  }

  public static QaFeatureReleaseManager newInstance(SharedPreferences sharedPreferences) {
    return new QaFeatureReleaseManager(sharedPreferences);
  }
}
