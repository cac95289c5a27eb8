/*
 * Wraps the global preferences, taken from the provider on each get, in a new StringPreference for
 * the PREF_BOUNCE_BASE_URL key with DEFAULT_BOUNCE_BASE_URL as its default. It does this by
 * calling WebsiteConfigModule.providesBounceBaseUrlPreference. The bounce base URL factory reads
 * this preference to get the URL itself.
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

/**
 * The bounce base URL setting in the global preferences file.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebsiteConfigModule_ProvidesBounceBaseUrlPreferenceFactory implements Factory<StringPreference> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private WebsiteConfigModule_ProvidesBounceBaseUrlPreferenceFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreference get() {
    return providesBounceBaseUrlPreference(sharedPreferencesProvider.get());
  }

  public static WebsiteConfigModule_ProvidesBounceBaseUrlPreferenceFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WebsiteConfigModule_ProvidesBounceBaseUrlPreferenceFactory(sharedPreferencesProvider);
  }

  // Static, so a caller that already holds the SharedPreferences can build the preference without
  // a factory instance. The null check throws NullPointerException only if the module returned
  // null.
  public static StringPreference providesBounceBaseUrlPreference(SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(WebsiteConfigModule.providesBounceBaseUrlPreference(sharedPreferences));
  }
}
