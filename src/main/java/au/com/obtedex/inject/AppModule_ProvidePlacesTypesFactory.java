/*
 * Turns a SharedPreferences obtained from its provider into a StringPreference by delegating to
 * AppModule.providePlacesTypes at each get(). The preference key and default are chosen by the
 * module; this factory only wires the input and enforces a non-null result.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePlacesTypesFactory implements Factory<StringPreference> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvidePlacesTypesFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreference get() {
    return providePlacesTypes(module, sharedPreferencesProvider.get());
  }

  public static AppModule_ProvidePlacesTypesFactory create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvidePlacesTypesFactory(module, sharedPreferencesProvider);
  }

  public static StringPreference providePlacesTypes(AppModule instance,
      SharedPreferences sharedPreferences) {
    // If the module returns null, Preconditions.checkNotNull throws NullPointerException with this
    // message rather than passing null on to injection sites.
    return Preconditions.checkNotNull(instance.providePlacesTypes(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
