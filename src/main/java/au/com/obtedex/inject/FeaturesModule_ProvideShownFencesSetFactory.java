/*
 * Supplies Dagger with the StringSetPreference that FeaturesModule.provideShownFencesSet builds on
 * the global SharedPreferences. get() fetches the preferences from its provider and passes them,
 * with the module, to the static method, which is the only place the module is called. No value is
 * kept between calls.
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
public final class FeaturesModule_ProvideShownFencesSetFactory implements Factory<StringSetPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> globalPrefProvider;

  public FeaturesModule_ProvideShownFencesSetFactory(FeaturesModule module, Provider<SharedPreferences> globalPrefProvider) {
    this.module = module;
    this.globalPrefProvider = globalPrefProvider;
  }

  @Override
  public StringSetPreference get() {
    return provideShownFencesSet(module, globalPrefProvider.get());
  }

  public static FeaturesModule_ProvideShownFencesSetFactory create(FeaturesModule module, Provider<SharedPreferences> globalPrefProvider) {
    return new FeaturesModule_ProvideShownFencesSetFactory(module, globalPrefProvider);
  }

  public static StringSetPreference provideShownFencesSet(FeaturesModule instance, SharedPreferences globalPref) {
    // A null result from the module throws NullPointerException here rather than reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideShownFencesSet(globalPref));
  }
}
