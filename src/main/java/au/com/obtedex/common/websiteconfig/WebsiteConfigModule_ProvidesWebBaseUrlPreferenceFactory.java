/*
 * Builds a StringPreference over the global preferences for the PREF_WEB_BASE_URL key, with
 * DEFAULT_WEB_BASE_URL as its default. It calls WebsiteConfigModule.providesWebBaseUrlPreference
 * with the SharedPreferences its provider gives. Each get makes a new StringPreference, which the
 * web base URL factory then reads, falling back to the default when the value is blank.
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
 * The web base URL setting in the global preferences file.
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
public final class WebsiteConfigModule_ProvidesWebBaseUrlPreferenceFactory implements Factory<StringPreference> {
  // Provider of the global preferences file, asked again on each get.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private WebsiteConfigModule_ProvidesWebBaseUrlPreferenceFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreference get() {
    return providesWebBaseUrlPreference(sharedPreferencesProvider.get());
  }

  public static WebsiteConfigModule_ProvidesWebBaseUrlPreferenceFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WebsiteConfigModule_ProvidesWebBaseUrlPreferenceFactory(sharedPreferencesProvider);
  }

  // Throws NullPointerException only on a null result.
  public static StringPreference providesWebBaseUrlPreference(SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(WebsiteConfigModule.providesWebBaseUrlPreference(sharedPreferences));
  }
}
