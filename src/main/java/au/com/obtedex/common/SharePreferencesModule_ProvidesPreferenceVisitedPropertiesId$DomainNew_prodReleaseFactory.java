/*
 * Supplies a StringPreference bound under a javax.inject.Named qualifier by handing a
 * SharedPreferences instance to the static SharePreferencesModule provider method. The provider is
 * stored at construction and read only when get() runs, so the SharedPreferences is resolved
 * lazily on each request.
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

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SharePreferencesModule_ProvidesPreferenceVisitedPropertiesId$DomainNew_prodReleaseFactory implements Factory<StringPreference> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharePreferencesModule_ProvidesPreferenceVisitedPropertiesId$DomainNew_prodReleaseFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreference get() {
    return providesPreferenceVisitedPropertiesId$DomainNew_prodRelease(sharedPreferencesProvider.get());
  }

  public static SharePreferencesModule_ProvidesPreferenceVisitedPropertiesId$DomainNew_prodReleaseFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharePreferencesModule_ProvidesPreferenceVisitedPropertiesId$DomainNew_prodReleaseFactory(
        sharedPreferencesProvider);
  }

  public static StringPreference providesPreferenceVisitedPropertiesId$DomainNew_prodRelease(
      SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null preference from this path.
    return Preconditions.checkNotNullFromProvides(SharePreferencesModule.providesPreferenceVisitedPropertiesId$DomainNew_prodRelease(sharedPreferences));
  }
}
