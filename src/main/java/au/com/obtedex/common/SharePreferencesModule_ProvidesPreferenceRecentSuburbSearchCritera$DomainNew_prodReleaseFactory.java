/*
 * Exposes SharePreferencesModule.providesPreferenceRecentSuburbSearchCritera$DomainNew_prodRelease
 * as a Factory returning a @Named StringPreference. create() keeps a SharedPreferences provider.
 * get() resolves it on each call and hands the result to the static provide method, which calls
 * the module and fails on a null result. The factory itself holds nothing else.
 */
package au.com.obtedex.common;

import android.content.SharedPreferences;
import com.valdavio.domain.data.api.StringPreference;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * A typed preference over the user file; the module method names its key and default.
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
public final class SharePreferencesModule_ProvidesPreferenceRecentSuburbSearchCritera$DomainNew_prodReleaseFactory implements Factory<StringPreference> {
  // Lazily read, once per get(). The string lives in whichever SharedPreferences this provider
  // returns at that moment.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private SharePreferencesModule_ProvidesPreferenceRecentSuburbSearchCritera$DomainNew_prodReleaseFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreference get() {
    // Provider first, module second; if either throws, no StringPreference is returned.
    return providesPreferenceRecentSuburbSearchCritera$DomainNew_prodRelease(sharedPreferencesProvider.get());
  }

  public static SharePreferencesModule_ProvidesPreferenceRecentSuburbSearchCritera$DomainNew_prodReleaseFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharePreferencesModule_ProvidesPreferenceRecentSuburbSearchCritera$DomainNew_prodReleaseFactory(sharedPreferencesProvider);
  }

  // checkNotNullFromProvides guarantees a non-null StringPreference or throws
  // NullPointerException.
  public static StringPreference providesPreferenceRecentSuburbSearchCritera$DomainNew_prodRelease(SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(SharePreferencesModule.providesPreferenceRecentSuburbSearchCritera$DomainNew_prodRelease(sharedPreferences));
  }
}
