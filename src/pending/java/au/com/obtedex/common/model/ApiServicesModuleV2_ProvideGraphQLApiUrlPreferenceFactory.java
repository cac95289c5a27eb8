/*
 * Supplies Dagger with the StringPreference bound under the GraphQLApiUrl and Named qualifiers.
 * Each get() takes a SharedPreferences from its provider and hands it to
 * ApiServicesModuleV2.provideGraphQLApiUrlPreference through the static helper. The factory keeps
 * no result of its own, so the module method runs again on every get() call.
 */
package au.com.obtedex.common.model;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.StringPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata(value = {"com.valdavio.domain.basefeature.api.GraphQLApiUrl", "javax.inject.Named"})
@ScopeMetadata
public final class ApiServicesModuleV2_ProvideGraphQLApiUrlPreferenceFactory implements Factory<StringPreference> {
    // Holding the provider rather than the SharedPreferences means the preferences are only
    // resolved when get() runs.
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public ApiServicesModuleV2_ProvideGraphQLApiUrlPreferenceFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public StringPreference get() {
        return provideGraphQLApiUrlPreference(sharedPreferencesProvider.get());
    }

    // Static entry point for Dagger's component code; it only wraps the provider and does not call
    // it.
    public static ApiServicesModuleV2_ProvideGraphQLApiUrlPreferenceFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
        return new ApiServicesModuleV2_ProvideGraphQLApiUrlPreferenceFactory(sharedPreferencesProvider);
    }

    // Null from the module method throws NullPointerException here instead of handing a null
    // preference to classes injected with the GraphQL URL.
    public static StringPreference provideGraphQLApiUrlPreference(SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNullFromProvides(ApiServicesModuleV2.provideGraphQLApiUrlPreference(sharedPreferences));
    }
}
