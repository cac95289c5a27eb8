/*
 * Hands Dagger a StringPreference that FeaturesModule builds from the SharedPreferences behind the
 * global preferences provider. Every get() repeats the lookup and the module call, and the result
 * must be non-null or a NullPointerException is thrown.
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
public final class FeaturesModule_ProvideNoteTagsSharedPrefFactory implements Factory<StringPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> globalPreferencesProvider;

  // Only references are kept, so construction reads nothing from the provider.
  public FeaturesModule_ProvideNoteTagsSharedPrefFactory(FeaturesModule module, Provider<SharedPreferences> globalPreferencesProvider) {
    this.module = module;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public StringPreference get() {
    return provideNoteTagsSharedPref(module, globalPreferencesProvider.get());
  }

  public static FeaturesModule_ProvideNoteTagsSharedPrefFactory create(FeaturesModule module, Provider<SharedPreferences> globalPreferencesProvider) {
    return new FeaturesModule_ProvideNoteTagsSharedPrefFactory(module, globalPreferencesProvider);
  }

  // Static form for callers that already hold the SharedPreferences; a null from the module is
  // rejected with NullPointerException.
  public static StringPreference provideNoteTagsSharedPref(FeaturesModule instance, SharedPreferences globalPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideNoteTagsSharedPref(globalPreferences));
  }
}
