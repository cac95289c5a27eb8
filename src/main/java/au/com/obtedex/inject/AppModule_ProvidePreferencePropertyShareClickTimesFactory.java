/*
 * Dagger factory for the IntegerPreference that the module's
 * providePreferencePropertyShareClickTimes builds from a SharedPreferences. get() takes a
 * SharedPreferences from its provider, and the static method passes it to the module, throwing
 * NullPointerException if the module returns null.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;
import com.valdavio.domain.data.api.IntegerPreference;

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
public final class AppModule_ProvidePreferencePropertyShareClickTimesFactory implements Factory<IntegerPreference> {
  private final AppModule module;

  // The preference is built on whatever SharedPreferences instance this provider yields, and that
  // instance is fetched anew on each get().
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvidePreferencePropertyShareClickTimesFactory(AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IntegerPreference get() {
    return providePreferencePropertyShareClickTimes(module, sharedPreferencesProvider.get());
  }

  public static AppModule_ProvidePreferencePropertyShareClickTimesFactory create(AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvidePreferencePropertyShareClickTimesFactory(module, sharedPreferencesProvider);
  }

  public static IntegerPreference providePreferencePropertyShareClickTimes(AppModule instance, SharedPreferences sharedPreferences) {
    // Only a null result is rejected; the preference's stored value is not read here.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencePropertyShareClickTimes(sharedPreferences));
  }
}
