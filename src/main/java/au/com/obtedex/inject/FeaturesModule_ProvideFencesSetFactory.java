/*
 * Supplies a StringSetPreference to Dagger. get() fetches a SharedPreferences from its provider,
 * passes it to FeaturesModule.provideFencesSet and rejects a null result. Nothing is cached, so
 * each request builds anew.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.StringSetPreference;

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
public final class FeaturesModule_ProvideFencesSetFactory implements Factory<StringSetPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> globalPrefProvider;

  // No lookup happens at construction; the provider is read in get().
  public FeaturesModule_ProvideFencesSetFactory(FeaturesModule module, Provider<SharedPreferences> globalPrefProvider) {
    this.module = module;
    this.globalPrefProvider = globalPrefProvider;
  }

  @Override
  public StringSetPreference get() {
    return provideFencesSet(module, globalPrefProvider.get());
  }

  public static FeaturesModule_ProvideFencesSetFactory create(FeaturesModule module, Provider<SharedPreferences> globalPrefProvider) {
    return new FeaturesModule_ProvideFencesSetFactory(module, globalPrefProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null.
  public static StringSetPreference provideFencesSet(FeaturesModule instance, SharedPreferences globalPref) {
    return Preconditions.checkNotNullFromProvides(instance.provideFencesSet(globalPref));
  }
}
