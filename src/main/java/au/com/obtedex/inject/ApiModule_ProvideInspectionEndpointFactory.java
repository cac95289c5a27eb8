/*
 * Produces a String by passing a StringPreference from its provider to
 * ApiModule.provideInspectionEndpoint. Each get() fetches the preference, calls the module again,
 * and returns the result only if it is non-null.
 */
package au.com.obtedex.inject;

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
public final class ApiModule_ProvideInspectionEndpointFactory implements Factory<String> {
  private final ApiModule module;

  private final Provider<StringPreference> stringPreferenceProvider;

  public ApiModule_ProvideInspectionEndpointFactory(ApiModule module, Provider<StringPreference> stringPreferenceProvider) {
    this.module = module;
    this.stringPreferenceProvider = stringPreferenceProvider;
  }

  @Override
  public String get() {
    // The StringPreference is obtained at call time, so the factory never holds one between calls.
    return provideInspectionEndpoint(module, stringPreferenceProvider.get());
  }

  public static ApiModule_ProvideInspectionEndpointFactory create(ApiModule module, Provider<StringPreference> stringPreferenceProvider) {
    return new ApiModule_ProvideInspectionEndpointFactory(module, stringPreferenceProvider);
  }

  public static String provideInspectionEndpoint(ApiModule instance, StringPreference stringPreference) {
    // A null module result raises NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideInspectionEndpoint(stringPreference));
  }
}
