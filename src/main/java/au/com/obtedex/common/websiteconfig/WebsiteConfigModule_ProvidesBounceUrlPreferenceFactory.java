/*
 * Builds a StringPreference from the SharedPreferences the provider returns, by delegating to
 * WebsiteConfigModule.providesBounceUrlPreference. get() fetches SharedPreferences from the
 * provider on every call and returns whatever the module builds, with no caching in this class.
 */
package au.com.obtedex.common.websiteconfig;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.StringPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class WebsiteConfigModule_ProvidesBounceUrlPreferenceFactory implements Factory<StringPreference> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WebsiteConfigModule_ProvidesBounceUrlPreferenceFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreference get() {
    return providesBounceUrlPreference(sharedPreferencesProvider.get());
  }

  /**
   * Only wraps the provider, so no SharedPreferences are requested until get() runs.
   */
  public static WebsiteConfigModule_ProvidesBounceUrlPreferenceFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WebsiteConfigModule_ProvidesBounceUrlPreferenceFactory(sharedPreferencesProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws a NullPointerException, so
   * null is never injected.
   */
  public static StringPreference providesBounceUrlPreference(SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(WebsiteConfigModule.providesBounceUrlPreference(sharedPreferences));
  }
}
