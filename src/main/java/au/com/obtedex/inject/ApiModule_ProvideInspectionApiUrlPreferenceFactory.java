/*
 * Builds a StringPreference from SharedPreferences through
 * ApiModule.provideInspectionApiUrlPreference. get() resolves the SharedPreferences provider and
 * passes the result to the static helper. It returns the module's value once that value passes the
 * null check. The factory stores only the module and the provider, and both are final.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;
import com.valdavio.domain.data.api.StringPreference;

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
public final class ApiModule_ProvideInspectionApiUrlPreferenceFactory implements Factory<StringPreference> {
  private final ApiModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApiModule_ProvideInspectionApiUrlPreferenceFactory(ApiModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreference get() {
    // The provider is resolved on each call. If it throws, the module method is never reached.
    return provideInspectionApiUrlPreference(module, sharedPreferencesProvider.get());
  }

  public static ApiModule_ProvideInspectionApiUrlPreferenceFactory create(ApiModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApiModule_ProvideInspectionApiUrlPreferenceFactory(module, sharedPreferencesProvider);
  }

  public static StringPreference provideInspectionApiUrlPreference(ApiModule instance, SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInspectionApiUrlPreference(sharedPreferences));
  }
}
